/*
 * Loads one page of goods for the attached view, optionally merging in ads. getGoodsList shows
 * loading, requests the page with a fixed size of 10, and passes the response to
 * GoodsListConsumer. That consumer hides loading, then either hands the raw items to ApiHelper's
 * ad loader, whose result GoodsListAdConsumer forwards to the view, or builds the list directly.
 * Failures and non-ok responses deliver an empty list. The view is set by attachView and cleared
 * by detachView, so callbacks that arrive later do nothing.
 */
package com.app.mall.presenter

import app.dorriro.trade.auth.ApiHelper
import com.app.mall.MallApp
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.ui.contract.Dtk2ShopGoodsListContract
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class Dtk2ShopGoodsListPresenter : BaseAppPresenter(), Dtk2ShopGoodsListContract.Presenter {


    /**
     * Null before attachView and after detachView, which is why every callback reaches the view
     * through safe calls.
     */
    private var mView: Dtk2ShopGoodsListContract.View? = null
    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsList(pageIndex: Int, needAd: Boolean) {
        mView?.showLoading(true)
        val param = DtkGoodsEntity.DtkGoodsParam()
        param.pageIndex = pageIndex.toString()
        // Fixed at 10 per page, the same count later passed to the ad loader.
        param.pageSize = "10"
        startTask(
            MallApp.instance.service.getTBkCnxhGoodsList(param),
            GoodsListConsumer(this, needAd,pageIndex),
            Consumer {
                it.printStackTrace()
                mView?.hideLoading()
                // A request error still ends in a doList call, with an empty list, just as a
                // non-ok response does.
                mView?.doList(ArrayList())
            })
    }

    /**
     * Keeps a reference to the presenter so the asynchronous response can reach its current view.
     */
    class GoodsListConsumer(val presenter: Dtk2ShopGoodsListPresenter, val needAd: Boolean,val pageIndex:Int) :
        Consumer<BaseResponse<DtkGoodsEntity>> {
        override fun accept(response: BaseResponse<DtkGoodsEntity>) {
            presenter.mView?.hideLoading()
            if (response.isOk()) {
                if (needAd) {
                    // The ad loader takes a zero-based page, so pageIndex 1 is passed as 0.
                    ApiHelper.getInstance().loadAdList(1, 10, pageIndex - 1, response.data.result_list.map_data,
                        GoodsListAdConsumer(this))
                } else {
                    presenter.mView?.doList(
                        ApiHelper.getInstance()
                            .buildGoodsList(response.data.result_list.map_data)
                    )
                }
            } else {
                presenter.mView?.doList(ArrayList())
            }
        }

        /**
         * Only forwards the merged list, since the outer consumer has already hidden loading.
         */
        class GoodsListAdConsumer(val consumer: GoodsListConsumer) :
            Consumer<List<GoodsEntityWithAd<DtkGoodsEntity>>> {
            override fun accept(list: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
                consumer.presenter.mView?.doList(
                    list
                )
            }
        }
    }

    override fun attachView(view: Dtk2ShopGoodsListContract.View?) {
        this.mView = view
    }
}
