/*
 * Keeps a reference to the detail screen's view between attachView and detachView, clearing it
 * before the base class detaches.
 */
package com.frame.common.presenter

import com.frame.common.base.BaseAppPresenter
import com.frame.common.contract.GoodsDateDetailContract
import com.frame.common.entity.GoodDateDetailParams

class GoodsDateDetailPresenter : BaseAppPresenter(), GoodsDateDetailContract.Presenter {
    var mView: GoodsDateDetailContract.View? = null
    override fun attachView(view: GoodsDateDetailContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun getData(params: GoodDateDetailParams?) {

    }
}
