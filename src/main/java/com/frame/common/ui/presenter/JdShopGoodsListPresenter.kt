/*
 * Loads goods lists, category titles, a navigation grid, goods rules and banner slides for a goods
 * screen, and passes each result to the attached view. Every request builds a CommonServerApi
 * through RetrofitUtil and runs it with startTask, with one callback for a response and one for a
 * failure. A response whose isOk is false ends in a toast with its message. Results reach the view
 * only between attachView and detachView. The grid and rules loaders also start the banner request
 * before their own.
 */
package com.frame.common.ui.presenter

import app.dorriro.trade.auth.ApiHelper
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.contract.JdShopGoodsListContract
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.RetrofitUtil
import io.reactivex.functions.Consumer

class JdShopGoodsListPresenter : BaseAppPresenter(), JdShopGoodsListContract.Presenter {
    /**
     * Nullable because every callback reaches the view through ?., so a response that arrives
     * after detachView is dropped.
     */
    private var mView: JdShopGoodsListContract.View? = null

    override fun attachView(view: JdShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * Page size is always "10", and the page number is sent as a string.
     */
    override fun getGoodsListType(page: Int, code: String?, needAd: Boolean) {
        mView?.showLoading(true)
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).selectJdGoodsListPage(JdGoodsEntity.param().apply {
            cid1 =  code
            pageIndex =  page.toString()
            pageSize =  "10"
        }),{
            mView?.hideLoading()
            if (!it.isOk) {
                mView?.showToast(it.message)
                return@startTask
            }

            if(needAd){
                // The loader receives page - 1, so page 1 is passed as 0. The merged list comes
                // back later through the Consumer, not as a return value.
                ApiHelper.getInstance().loadAdList(1, 10, page - 1, it.data.data,object : Consumer<List<GoodsEntityWithAd<JdGoodsEntity>>> {
                    override fun accept(e: List<GoodsEntityWithAd<JdGoodsEntity>>) {
                        mView?.doListWithAd(e)
                    }
                })
            }else{
                mView?.doListWithAd(ApiHelper.getInstance().buildGoodsList(it.data.data))
            }

        },{
            // A failure sends an empty list through doList, while a response uses doListWithAd.
            val result = ArrayList<JdGoodsEntity>()
            mView?.doList(result)
            mView?.hideLoading()
        })
    }

    override fun getGoodsListSearch(page: Int, keyWord: String?, order: String?, isCoupon:Boolean) {
        mView?.showLoading(true)

        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).selectJdGoodsListPage(JdGoodsEntity.param().apply {
            keyword =  keyWord
            pageIndex =  page.toString()
            pageSize =  "10"
            // "2"/"3": by 30-day order count, "4"/"5": by price (descending/ascending)
            when(order){
                "2"->{
                    sort = "desc"
                    sortName = "inOrderCount30Days"
                }
                "3"->{
                    sort = "asc"
                    sortName = "inOrderCount30Days"
                }
                "4"->{
                    sort = "desc"
                    sortName = "price"
                }
                "5"->{
                    sort = "asc"
                    sortName = "price"
                }
            }
            // When isCoupon is false the field is left unset; it is never sent as "0".
            if(isCoupon){
                this.isCoupon = "1"
            }

        }),{
            mView?.hideLoading()
            if (!it.isOk) {
                mView?.showToast(it.message)
                return@startTask
            }

            mView?.doListWithAd(ApiHelper.getInstance().buildGoodsList(it.data.data))

        },{
            // Unlike getGoodsListType, a failure here sends the empty list through doListWithAd.
            mView?.doListWithAd(ArrayList())
            mView?.hideLoading()
        })

    }

    /**
     * Shows no loading indicator and never hides one.
     */
    override fun getTitle() {
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).selectJdCategoryDerailAppList(JdGoodsEntity.param()), {
            if (!it.isOk) {
                mView?.showToast(it.message)
                return@startTask
            }

            // Null or empty data calls the doTitleList overload that takes no arguments.
            if(it.data.isNullOrEmpty()){
                mView?.doTitleList()
            }else{
                mView?.doTitleList(it.data)
            }

        },{
            mView?.showToast(it.message)
        })
    }

    override fun getGridList() {
        // The banner request is started first, and both response callbacks call hideLoading, so
        // whichever finishes first hides the indicator.
        getBannerList()
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).appSelectNavigationList(GridListEntity.param().apply {
            genre = "JD"
        }), {
            mView?.hideLoading()
            if (!it.isOk) {
                mView?.showToast(it.message)
                return@startTask
            }

            mView?.doGridList(it.data)

        },{
            mView?.showToast(it?.message)
            mView?.hideLoading()
        })
    }

    override fun getGridRules() {
        getBannerList()
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).appGoodsRules(SingParmWithId().apply {
            genre = "JD"
        }), {
            mView?.hideLoading()
            if (!it.isOk) {
                // Both the error and failure paths still call doGridRules(null) before the toast,
                // so the view gets a rules callback on every outcome.
                mView?.doGridRules(null)
                mView?.showToast(it.message)
                return@startTask
            }

            mView?.doGridRules(it.data)

        },{
            mView?.doGridRules(null)
            mView?.showToast(it?.message)
            mView?.hideLoading()
        })
    }

    /**
     * Used by both getGridList and getGridRules, so the banner list reloads whenever either one
     * runs.
     */
    private fun getBannerList() {
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).selectSlideshowList(BannerListEntity.param().apply {
            genre = "JD"
        }), {
            mView?.hideLoading()
            if (!it.isOk) {
                mView?.showToast(it.message)
                return@startTask
            }

            mView?.doBannerList(it.data)

        },{
            mView?.showToast(it?.message)
            mView?.hideLoading()
        })
    }
}
