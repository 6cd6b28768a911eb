/*
 * Loads a page of goods from selectTqgGoodsData for the attached view, after turning the view's
 * order code into the request's sort value. Each request asks for ten items per page and ends with
 * doList, passing an empty list whenever data is missing or the call fails. detachView clears the
 * view so late callbacks do nothing.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.TQGShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class TQGShopGoodsListPresenter : BaseAppPresenter(), TQGShopGoodsListContract.Presenter {


    private var mView: TQGShopGoodsListContract.View? = null


    override fun attachView(view: TQGShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsList(pageId: Int, order: String) {
        mView?.showLoading(true)
        val apiService = MallApp.instance.service
        // Maps order codes to sort values, for example order "2" sends sort "5". Codes "4" and "5"
        // both send "2", and any other code leaves sort as an empty string.
        var sortType = ""
        when (order) {
            "1" -> {
                sortType = "0"
            }
            "2" -> {
                sortType = "5"
            }
            "3" -> {
                sortType = "6"
            }
            "4" -> {
                sortType = "2"
            }
            "5" -> {
                sortType = "2"
            }
        }
        val param = DtkGoodsEntity.DtkGoodsParam()
        // Page id and page size travel as strings, and the page size is fixed at ten.
        param.pageId = pageId.toString()
        param.pageSize = "10"
        param.sort = sortType

        startTask(
            apiService.selectTqgGoodsData(param)
            , Consumer<BaseResponse<TotalEntity<DtkGoodsEntity>>> {
                mView?.hideLoading()
                // A response that is not ok, or has no data or list, still yields an empty list,
                // so the view always gets an answer.
                if (it.isOk && it.data != null && it.data.list != null) {
                    mView?.doList(it.data.list)
                } else {
                    mView?.doList(arrayListOf())
                }
            }, Consumer {
                mView?.doList(arrayListOf())
                mView?.showToast(it.message)
                mView?.hideLoading()
            })
    }
}
