/*
 * Fetches one page of goods from selectTmjxGoodsData and hands the list to the attached view.
 * Loading is hidden on every outcome, and detachView clears the view so later callbacks become
 * no-ops.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.TMJXShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class TMJXShopGoodsListPresenter : BaseAppPresenter(), TMJXShopGoodsListContract.Presenter {


    private var mView: TMJXShopGoodsListContract.View? = null

    override fun attachView(view: TMJXShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsList(pageIdT: Int) {
        mView?.showLoading(true)
        val apiService = MallApp.instance.service
        val param = RequestListParm()
        param.pageId = pageIdT
        startTask(apiService.selectTmjxGoodsData(param)
                , Consumer<BaseResponse<TotalEntity<DtkGoodsEntity>>> {
            mView?.hideLoading()
            if (it.isOk) {
                // The list is passed as returned, without the null checks used in the other list
                // presenters. A response that is not ok calls nothing further.
                mView?.doList(it.data.list)
            }
        }, Consumer {
            // A failed request clears the view's list with an empty one and shows no toast.
            mView?.doList(arrayListOf())
            mView?.hideLoading()
        })
    }

}
