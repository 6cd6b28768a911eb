/*
 * A presenter for a goods-list screen that turns the screen's requests into server calls and hands
 * the results back through the attached view. Every request goes through startTask with a success
 * callback and an error callback, and both reach the screen only through the nullable mView. So
 * attachView must run first, and after detachView any late response does nothing. getGoodsList
 * either opens a promotion link, after an invite-code and auth check, or loads a rank list. The
 * other list methods page through results and return the server's list_id so the next page can be
 * requested.
 */
package com.frame.common.ui.presenter

import android.app.Activity
import android.text.TextUtils
import app.dorriro.trade.auth.ApiHelper
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.contract.PddShopGoodsListContract
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.RetrofitUtil
import io.reactivex.functions.Consumer

class PddShopGoodsListPresenter : BaseAppPresenter(), PddShopGoodsListContract.Presenter {
    /**
     * Set by attachView and cleared by detachView. Every callback uses safe calls on it, so a
     * response that arrives while no view is attached has no effect.
     */
    private var mView: PddShopGoodsListContract.View? = null

    /**
     * 拼多多相关页面跳转
     * @param type 0.1.9包邮 1.今日爆款 2.品牌清仓 4.专属商城
     */
    private fun getChannelTwo(activity: Activity, type: String, showName: String) {
        // The server turns the channel type into promotion URLs, and only the first entry of
        // url_list is used. A missing schema or web-view URL is passed on as an empty string.
        mView?.showLoading(true)
        val appParm = PddGoodsEntity.param()
        appParm.channel_type = type
        startTask(
            RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .getChannelTwo(appParm), { baseResponse ->
                mView?.hideLoading()
                if (baseResponse.isOk) {
                    val response =
                        baseResponse.data.cms_promotion_url_generate_response.url_list[0]
                    ToActivityUtils.goToPdd(
                        activity,
                        response.single_url_list?.schema_url ?: "",
                        response.single_url_list?.we_app_web_view_url ?: ""
                    )
                } else {
                    // A response that is not ok only shows the server message, and no page is
                    // opened.
                    mView?.showToast(baseResponse.message)
                }
            }, { throwable ->
                mView?.showToast(throwable.message)
                mView?.hideLoading()
            })
    }

    /**
     * Unlike getChannelTwo, this sends the type as resource_type, and it opens the result in
     * WebViewActivity with showName as the title.
     */
    private fun getChannel(activity: Activity, type: String, showName: String) {
        mView?.showLoading(true)
        val appParm = PddGoodsEntity.param()
        appParm.resource_type = type
        startTask(
            RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .getChannel(appParm), { baseResponse ->
                mView?.hideLoading()
                if (baseResponse.isOk) {
                    val data = baseResponse.data
                    val cmsPromotionUrlGenerateResponse =
                        data.resource_url_response
                    val singleUrlList = cmsPromotionUrlGenerateResponse.single_url_list
                    // The web-view URL wins when it is present and not blank. For example, a
                    // we_app_web_view_url of "" falls through to single_url_list.url.
                    val url = if (singleUrlList != null &&
                        !singleUrlList.we_app_web_view_url.isNullOrBlank()
                    ) {
                        singleUrlList.we_app_web_view_url
                    } else {
                        singleUrlList?.url
                    }
                    WebViewActivity.create(activity, showName, url)
                } else {
                    mView?.showToast(baseResponse.message)
                }
            }, { throwable ->
                mView?.showToast(throwable.message)
                mView?.hideLoading()
            })
    }

    override fun getGoodsList(activity: Activity,type: String, page: Int, listId: String?) {
        // Type "13" loads the rank list directly with no auth check. Every other type must first
        // pass checkInviteCodeAndAuth.
        if (type=="13"){
            getRankList(page,listId)
        }else{
            ApiHelper.getInstance()
                .checkInviteCodeAndAuth(activity,true,true,false,true, Consumer {
                    // When the check reports false, nothing further happens here.
                    if (it){
                        // A type not listed below, such as "14", passes the check and then does
                        // nothing.
                        when(type){
                            "11" -> {
                                getChannelTwo(
                                    activity,
                                    "0",
                                    "1.9包邮"
                                )
                            }
                            "12" -> {
                                getChannelTwo(
                                    activity,
                                    "1",
                                    "今日爆款"
                                )
                            }
                            "18" -> {
                                getChannelTwo(
                                    activity,
                                    "2",
                                    "品牌清仓"
                                )
                            }
                            "20" -> {
                                // This is the only branch that goes through getChannel, so its
                                // link opens in the in-app WebViewActivity instead of goToPdd.
                                getChannel(
                                    activity,
                                    "39996",
                                    "百亿补贴"
                                )
                            }
                            "19" -> {
                                getFreeOrder(activity)
                            }
                            "16" -> {
                                getChannelTwo(
                                    activity,
                                    "4",
                                    "专属商城"
                                )
                            }
                            "17" -> {
                                getDayRedPack(activity)
                            }

                        }
                    }
                }, Consumer {
                    // This is the error consumer of the auth check; it only shows the message.
                    mView?.showToast(it.message)
                })
        }
    }

    /**
     * Sends a parameter object with no fields set. The response must be ok and carry non-null data
     * before url_list is read.
     */
    private fun getDayRedPack(activity: Activity){
        mView?.showLoading(true)
        val appParm = PddGoodsEntity.param()
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .getDayRedPack(appParm), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk && baseResponse.data!=null) {
                val response = baseResponse.data.rp_promotion_url_generate_response.url_list[0]
                // Here mobile_url is the fallback, not we_app_web_view_url as in the other channel
                // methods.
                ToActivityUtils.goToPdd(activity, response?.schema_url?:"", response?.mobile_url?:"")
            }else {
                mView?.showToast(baseResponse.message)
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })
    }

    /**
     * Follows the same flow as getDayRedPack, but reads lottery_url_response and its
     * single_url_list.
     */
    private fun getFreeOrder(activity: Activity){
        mView?.showLoading(true)
        val appParm = PddGoodsEntity.param()
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .getFreeOrder(appParm), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk) {
                val data = baseResponse.data
                val response = data.lottery_url_response.url_list[0]
                ToActivityUtils.goToPdd(activity, response?.single_url_list?.schema_url?:"", response?.single_url_list?.we_app_web_view_url?:"")
            } else {
                mView?.showToast(baseResponse.message)
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })
    }

    private fun getRankList(page: Int, listId: String?){
        mView?.showLoading(true)
        val limit = "10"
        // The page size is fixed at 10. So page 1 gives offset "0" and page 3 gives offset "20".
        val offset = ((page - 1) * 10).toString()
        val appParm = PddGoodsEntity.param()
        appParm.channel_type = "5"
        appParm.limit = limit
        appParm.list_id = listId
        appParm.offset = offset
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .getRankList(appParm), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk) {
                // The goods come from goods_basic_detail_response, but the list id for the next
                // page is read from goods_search_response. It becomes an empty string when that
                // part is missing.
                mView?.doList(
                    baseResponse.data.goods_basic_detail_response.list,
                    baseResponse.data?.goods_search_response?.list_id?:""
                )
            } else {
                mView?.showToast(baseResponse.message)
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })
    }

    override fun getGoodsListType(
        page: Int,
        code: String?,listId: String?,
        needAd: Boolean
    ) {
        // The loading indicator appears only when listId is empty, which is the first load. Later
        // pages load without it.
        if(TextUtils.isEmpty(listId)){
            mView?.showLoading(true)
        }
        val appParm = PddGoodsEntity.param1()
        appParm.cat_id = code
        appParm.pageIndex = page.toString() //页数
        appParm.pageSize = "10"
        appParm.list_id = listId //列表id
        // Only goods with a coupon are requested.
        appParm.isWith_coupon = true
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .selectPddGoodsListPage(appParm), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk) {
                // With needAd, the goods are handed to ApiHelper.loadAdList with the arguments 1,
                // 10 and page-1. The list it returns through the consumer is what reaches the
                // view.
                if (needAd){
                    ApiHelper.getInstance().loadAdList(1,10,page-1,
                        baseResponse.data.goods_search_response.goods_list, Consumer {
                            mView?.doListWithAd(it,baseResponse.data?.goods_search_response?.list_id?:"")
                        })
                }else{
                    mView?.doListWithAd(
                        ApiHelper.getInstance().buildGoodsList(
                        baseResponse.data.goods_search_response.goods_list),
                        baseResponse.data?.goods_search_response?.list_id?:""
                    )
                }
            } else {
                // When the response is not ok, the view gets an empty list and an empty list id. A
                // thrown error only shows a toast and hides the loading indicator; doListWithAd is
                // not called then.
                mView?.doListWithAd(
                    ArrayList(),
                    ""
                )
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })
    }

    override fun getGoodsListSearch(
        page: Int,
        keyWord: String?,
        order: String?,
        list_id: String?,
        isCoupon: Boolean
    ) {
        // The loading indicator appears only for page 1 or lower, so paging does not block the
        // screen.
        if (page<2){
            mView?.showLoading(true)
        }
        val appParm = PddGoodsEntity.param()
        // This maps the screen's order codes to the server's sort_type; for example, order "3"
        // sends sort_type "5". Null or any other value leaves sort_type unset.
        when (order) {
            "1" -> appParm.sort_type = "0"
            "2" -> appParm.sort_type = "6"
            "3" -> appParm.sort_type = "5"
            "4" -> appParm.sort_type = "4"
            "5" -> appParm.sort_type = "3"
        }
        appParm.keyword = keyWord
        appParm.pageIndex = page.toString()
        appParm.list_id = list_id
        appParm.pageSize = "10"
        appParm.isWith_coupon = isCoupon
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .selectPddGoodsListPage(appParm), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk) {
                mView?.doListWithAd(
                    ApiHelper.getInstance().buildGoodsList(
                        baseResponse.data.goods_search_response.goods_list),baseResponse.data?.goods_search_response?.list_id?:""
                )
            } else {
                mView?.doListWithAd(
                    ArrayList(),
                    ""
                )
            }
        }, { throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)
            // On a thrown error the view also gets an empty list, so its loading state can end.
            mView?.doListWithAd(
                ArrayList(),
                ""
            )
        })
    }

    /**
     * Also starts the banner request, so two calls run in parallel. Each one calls hideLoading on
     * its own.
     */
    override fun getGridList() {
        getBannerList()
        val appParm = GridListEntity.param()
        appParm.genre = "PDD"
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .appSelectNavigationList(appParm), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk) {
                mView?.doGridList(baseResponse.data)
            } else {
                mView?.showToast(baseResponse.message)
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })

    }

    override fun getGridRules() {
        getBannerList()
        val singParmWithId = SingParmWithId()
        singParmWithId.setGenre("PDD")
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .appGoodsRules(singParmWithId), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk) {
                mView?.doGridRules(baseResponse.data)
            } else {
                // Every failure path still calls doGridRules with null, so the view always gets an
                // answer.
                mView?.doGridRules(null)
                mView?.showToast(baseResponse.message)
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
            mView?.doGridRules(null)
        })
    }

    /**
     * No loading indicator is shown. A null or empty category list calls the no-argument
     * doTitleList instead of passing an empty list.
     */
    override fun getTitle() {
        val appParm = PddGoodsEntity.param()
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .selectPddCategoryDerailAppList(appParm), { baseResponse ->
            if (baseResponse.isOk) {
                if (baseResponse.data.isNullOrEmpty()) {
                    mView?.doTitleList()
                } else {
                    mView?.doTitleList(baseResponse.data)
                }
            } else {
                mView?.showToast(baseResponse.message)
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
        })
    }

    override fun getGenerateRecords(mActivity: Activity) {
        // Both consumers are empty, so this presenter ignores the result. Any visible effect comes
        // from ApiHelper itself.
        ApiHelper.getInstance().checkInviteAndAuthWithCache(mActivity,false,true, Consumer {  }, Consumer {  })
    }

    /**
     * Runs as a side request of getGridList and getGridRules, with the same genre "PDD".
     */
    private fun getBannerList() {
        val appParm = BannerListEntity.param()
        appParm.genre = "PDD"
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .selectSlideshowList(appParm), { baseResponse ->
            mView?.hideLoading()
            if (baseResponse.isOk) {
                mView?.doBannerList(baseResponse.data)
            } else {
                mView?.showToast(baseResponse.message)
            }
        }, { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })
    }

    override fun detachView() {
        // The base class detaches first, and then the view reference is dropped so that pending
        // callbacks no longer reach the screen.
        super.detachView()
        this.mView = null
    }

    override fun attachView(view: PddShopGoodsListContract.View?) {
        // Replaces any view that was attached before; there is no null check.
        this.mView = view
    }
}
