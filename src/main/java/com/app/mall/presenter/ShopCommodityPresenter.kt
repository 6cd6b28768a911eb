/*
 * Drives a goods plate screen for its view. On the first page it fetches plate settings to build
 * banners and share info, then fetches the paged goods list; later pages fetch only the list. The
 * view is set by attachView and cleared by detachView, and every callback reaches it through the
 * nullable mView, so results that arrive after detach are dropped. getList picks which response
 * field holds the goods according to the platform type the response reports.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.ShopCommodityContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.AllGoodsEntity
import com.frame.common.entity.ThemeEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class ShopCommodityPresenter : BaseAppPresenter(), ShopCommodityContract.Presenter {
    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * On page 1 the list request is started only from inside the plate request's callbacks, so it
     * runs after that request ends, whether the plate request succeeds, has no posters or fails.
     */
    override fun getGoodsList(page: Int, id: String?) {
        mView?.showLoading(true)
        if (page == 1) {
            startTask(
                MallApp.instance.service.selectGoodsPlate(ThemeEntity.param().apply {
                    this.id = id
                }),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        val data = it.data!!
                        if (!data.posterImg.isNullOrEmpty()) {
                            // posterImg is a comma-separated string; empty pieces are skipped
                            // below, so "a.png,,b.png" gives two banners.
                            val imgs = data.posterImg!!.split(",")
                            val list: MutableList<ThemeEntity> = mutableListOf()
                            imgs.forEach {
                                if (it.isNotEmpty()) {
                                    list.add(ThemeEntity().apply {
                                        // Colours are read from the response data, so each banner
                                        // carries the values returned for this plate rather than
                                        // the new entity's defaults.
                                        this.colour = data.colour
                                        this.colourA = data.colourA
                                        this.colourB = data.colourB
                                        this.poster = it
                                        this.poster = it
                                    })
                                }
                            }
                            mView?.doBannerList(list, data.style)
                            mView?.showShareParm(data.shareTitle, data.shareSubhead, data.shareImg)
                            getList(page, id)
                            // Returning here skips the fallback below, which would otherwise add a
                            // placeholder banner and call getList a second time.
                            return@Consumer
                        }
                    }
                    // No poster images: show a single placeholder banner
                    mView?.doBannerList(arrayListOf(ThemeEntity()), it.data?.style ?: 1)
                    getList(page, id)
                }, Consumer {
                    // The goods list is still loaded when the plate request fails.
                    getList(page, id)
                    mView?.hideLoading()
                    it.printStackTrace()
                })
        } else {
            getList(page, id)
        }
    }

    /**
     * Each request asks for 10 items per page, with the page index and size sent as strings.
     */
    private fun getList(page: Int, id: String?) {
        startTask(MallApp.instance.service.appSelectGoodsPlatecopy(ThemeEntity.param().apply {
            this.id = id
            this.pageIndex = page.toString()
            this.pageSize = "10"
        }), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                it.data.let { data ->
                    when (data.type) {
                        MoneyCaltHelper.Platfroms.SN.name -> mView?.doList(data.data?.querySearchcommodity ?: arrayListOf(), data.type)
                        MoneyCaltHelper.Platfroms.WPH.name -> mView?.doList(data.data?.goodsInfoList ?: arrayListOf(), data.type)
                        MoneyCaltHelper.Platfroms.JD.name -> mView?.doList(if (data.data?.data.isNullOrEmpty()) data.data?.list ?: arrayListOf() else data.data?.data ?: arrayListOf(), data.type)
                        MoneyCaltHelper.Platfroms.PDD.name -> mView?.doList(data.data?.goods_search_response?.goods_list ?: arrayListOf(), data.type)
                        MoneyCaltHelper.Platfroms.HDK.name -> mView?.doList(if (data.data?.data.isNullOrEmpty()) data.data?.list ?: arrayListOf() else data.data?.data ?: arrayListOf(), data.type)
                        MoneyCaltHelper.Platfroms.DTK.name -> mView?.doList(if (data.data?.data.isNullOrEmpty()) data.data?.list ?: arrayListOf() else data.data?.data ?: arrayListOf(), data.type)
                        "ZT" -> mView?.doList(it.data.data?.list ?: arrayListOf(), data.type)
                        else -> mView?.doList(it.data.list ?: arrayListOf(), data.type)
                    }
                }
            } else {
                // A non-OK response still gives the view an empty list, tagged with the type "TB",
                // and then shows the server message.
                mView?.doList(arrayListOf(), "TB")
                mView?.showToast(it.message)
            }
        }, Consumer {
            // A request error also gives an empty "TB" list, but shows no message.
            it.printStackTrace()
            mView?.doList(arrayListOf(), "TB")
            mView?.hideLoading()
        })
    }

    /**
     * Set by attachView and nulled in detachView; all uses are safe calls, so nothing is shown
     * when no view is attached.
     */
    private var mView: ShopCommodityContract.View? = null
    override fun attachView(view: ShopCommodityContract.View?) {
        this.mView = view
    }


}
