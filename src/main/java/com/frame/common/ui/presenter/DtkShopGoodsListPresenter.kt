/*
 * Loads goods lists, search results, category navigation and banners from two sources and hands
 * them to a nullable view. A goods-list request takes its sort code from the data source type and
 * a paging cursor kept in minId, and a later request reads the values that earlier responses left
 * in mDataSourceType and minId. When a response brings no items with code "0700008", the presenter
 * switches to source 2, clears the list and asks the view to refresh, so the next request goes to
 * the other source. Goods results can have ad entries merged in before they reach the view.
 */
package com.frame.common.ui.presenter

import app.dorriro.trade.auth.PermissionRequester
import app.mall.shared.core.presenter.price.DtkGoodsRequester
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.TotalEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.contract.DtkShopGoodsListContract
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class DtkShopGoodsListPresenter : BaseAppPresenter(), DtkShopGoodsListContract.Presenter {
    private var mView: DtkShopGoodsListContract.View? = null
    /**
     * Starts at 1 and is set to 2 only by the "0700008" branch below. Nothing here sets it back to
     * 1, so the switch lasts for the life of this presenter.
     */
    var mDataSourceType = 1
    /**
     * Paging cursor sent with each goods request and replaced by the min_id of each response. It
     * falls back to "1" when the response has none, which restarts the cursor.
     */
    var minId = "1"

    /**
     * Banner request for the TAOBAO genre. A non-ok status or a network error shows a toast
     * instead of passing banners to the view.
     */
    private fun getBannerList() {

        val param = BannerListEntity.param()
        param.genre = "TAOBAO"
        startTask(
            RetrofitUtil.getInstance().createApi(
                CommonServerApi::class.java
            ).selectSlideshowList(param),
            Consumer<BaseResponse<List<BannerListEntity>>> {
                mView?.hideLoading()
                when {
                    it.isOk -> {
                        mView?.doBannerList(it.data)

                    }

                    else -> {
                        mView?.showToast(it.message)
                    }
                }
            }, Consumer {
                mView?.showToast(it.message)
                mView?.hideLoading()
            }
        )
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsList(
        page: Int,
        keyWord: String?,
        cid: String?,
        subcid: String?,
        secondCid: String?,
        order: String?,
        needShowAd: Boolean
    ) {
        mView?.showLoading(true)

        var sort = ""
        // The same order value gives a different sort code per source. For example, order "2"
        // sends "5" on source 1 and "2" on source 2. Order "4" sends "2" on source 1 and "4" on
        // source 2. Any other order, including null, sends an empty sort.
        when (order) {
            "1" -> {
                sort = "0"
            }

            "2" -> {
                if (mDataSourceType == 1) {
                    sort = "5"
                } else {
                    sort = "2"
                }
            }

            "3" -> {
                sort = if (mDataSourceType == 1) "6" else "2"
            }

            "4" -> {
                sort = if (mDataSourceType != 1) "4" else "2"
            }

            "5" -> {
                sort = if (mDataSourceType != 1) "7" else "2"
            }

            else -> {
                sort = ""
            }
        }

        val param = DtkGoodsEntity.DtkGoodsParam()
        param.cids = cid
        param.subcid = subcid
        param.keyword = keyWord
        param.cid = secondCid
        param.sort = sort
        param.pageSize = "10"
        param.pageId = page.toString()
        // Fixed request sizes: each page asks for 10 items, and back is also sent as "10".
        param.back = "10"
        param.minId = minId
        DtkGoodsRequester.loadDtkGoods(param,
            mDataSourceType,
            Consumer<DtkGoodsEntity> {
                mView?.hideLoading()
                // The cursor is updated before the list is checked, so an empty response still
                // moves it.
                minId =
                    if (it.min_id.isNullOrEmpty()) "1" else it.min_id
                if (it.dataList != null && it.dataList!!.isNotEmpty()) {
                    // With ads, the list reaches the view later through the loadAdList callback,
                    // using the zero-based page index (page - 1). Without ads, the list is wrapped
                    // at once by buildGoodsList.
                    if (needShowAd) {
                        PermissionRequester.getInstance().loadAdList(
                            1, 10, page - 1, it.dataList,
                            Consumer<List<GoodsEntityWithAd<DtkGoodsEntity>>> { t ->
                                mView?.doListWithAd(t)
                            })
                    } else {
                        mView?.doListWithAd(PermissionRequester.getInstance().buildGoodsList(it.dataList))
                    }

                } else {
                    // An empty list with any other code, or a request error, gives the view
                    // nothing new, so it keeps its current list and only loading is hidden.
                    when (it.respondCode) {
                        "0700008" -> { // switch to the other data source and let the view reload
                            mDataSourceType = 2
                            mView?.doListWithAd(ArrayList())
                            mView?.refresh()
                        }

                        else -> {

                        }
                    }
                }

            }, Consumer {
                mView?.hideLoading()
            })

    }

    override fun getSearchGoodsList(
        page: Int, keyWord: String?, order: String?, isBizSceneId: Boolean?
    ) {
        var sort: String = ""
        // The order values here map to named sort strings rather than source-dependent codes.
        // Order "1", null or any unmatched value leaves sort empty.
        when (order) {
            "1" -> {
                sort = ""
            }

            "2" -> {
                sort = "total_sales_des"
            }

            "3" -> {
                sort = "total_sales_asc"
            }

            "4" -> {
                sort = "price_des"
            }

            "5" -> {
                sort = "price_asc"
            }

        }
        mView?.showLoading(true)
        val param = DtkGoodsEntity.DtkGoodsParam()
        param.keyWords = keyWord
        param.pageSize = "10"
        param.sort = sort
        param.pageId = page.toString()
        if (isBizSceneId == true) {
            param.bizSceneId = "2"
        }
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .selectDtkSearchGoods(param),
            Consumer<BaseResponse<TotalEntity<DtkGoodsEntity>>> {
                mView?.hideLoading()
                // A non-ok status and a network error both give the view an empty list, so a
                // failure looks the same as no results.
                if (it.isOk) {
                    mView?.doList(it.data.list)
                } else {
                    mView?.doList(ArrayList())
                }
            },
            Consumer<Throwable> {
                mView?.hideLoading()
                mView?.doList(ArrayList())
            })
    }

    override fun selectTbCategoryList() {
        // The banner request starts alongside the navigation request. Both callbacks hide loading,
        // whichever finishes first, yet this method never shows loading itself.
        getBannerList()
        val param = GridListEntity.param()
        param.genre = "TAOBAO"
        startTask(
            RetrofitUtil.getInstance().createApi(
                CommonServerApi::class.java
            ).appSelectNavigationList(param),
            Consumer<BaseResponse<List<GridListEntity>>> {
                mView?.hideLoading()
                // Only a non-empty navigation list reaches the view; otherwise the server message
                // is toasted.
                if (it.isOk && it.data != null && !it.data.isNullOrEmpty()) {
                    val list = ArrayList<DtkGoodsEntity>()
                    // Each navigation item becomes a DtkGoodsEntity with only cname and id set.
                    // The result goes to the same doList callback that search results use.
                    it.data?.forEach() { item ->
                        val c = DtkGoodsEntity()
                        c.cname = item.showName
                        c.id = item.id
                        list.add(c)
                    }
                    mView?.doList(list)
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer {
                mView?.hideLoading()
            }
        )
    }

    override fun attachView(view: DtkShopGoodsListContract.View?) {
        mView = view
    }

    private fun refresh() {}
}
