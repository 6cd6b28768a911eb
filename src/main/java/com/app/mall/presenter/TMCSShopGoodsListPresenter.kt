/*
 * Loads one page of goods from selectTmcsGoodsData for the attached view. getGoodsList shows
 * loading, sends the page id and hides loading on every outcome. detachView clears the view so
 * late callbacks do nothing.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.TMCSShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class TMCSShopGoodsListPresenter : BaseAppPresenter(), TMCSShopGoodsListContract.Presenter {


    private var mView: TMCSShopGoodsListContract.View? = null


    override fun attachView(view: TMCSShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsList(pageIdTemp: Int) {
        mView?.showLoading(true)
        val apiService = MallApp.instance.service
        val pm = RequestListParm()
        pm.pageId = pageIdTemp

        startTask(
                apiService.selectTmcsGoodsData(pm)
                , Consumer<BaseResponse<TotalEntity<DtkGoodsEntity>>> {
            mView?.hideLoading()
            // A response that is not ok hides loading but skips doList, so the view keeps whatever
            // it showed before.
            if (it.isOk) {
                val list = arrayListOf<DtkGoodsEntity>()
                // Copying into a fresh list guarantees doList gets a non-null list, which is empty
                // when data or its list is missing.
                if (it.data != null && it.data.list != null && !it.data.list.isEmpty())
                    list.addAll(it.data.list)
                mView?.doList(list)
            }
        }, Consumer {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }
}
