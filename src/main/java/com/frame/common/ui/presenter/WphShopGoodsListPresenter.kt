/*
 * Loads goods lists, category titles, navigation grids, banners and goods rules for a goods screen
 * and hands each result to an attached view. Each method builds a param object, calls
 * CommonServerApi through RetrofitUtil and passes the request to startTask with a success consumer
 * and an error consumer. Every callback reads the shared mView field, which attachView sets and
 * detachView clears, so any result that arrives after detach is dropped by the null checks.
 * getGridList and getGridRules also start the banner request, so each of them produces two
 * separate responses on the view.
 */
package com.frame.common.ui.presenter

import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.contract.WphShopGoodsListContract
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject

class WphShopGoodsListPresenter : BaseAppPresenter(), WphShopGoodsListContract.Presenter {
    override fun getGoodsListSearch(page: Int, keyWord: String?, order: String) {
        // A null or empty keyword returns before loading is shown, so no request is sent and the
        // view gets no callback.
        if (keyWord == null || keyWord.isEmpty()) {
            return
        }
        if (mView != null) {
            mView!!.showLoading(true)
        }
        val param = WphGoodsEntity.param()
        // Order codes map to a sort field and direction: "2" and "3" sort by SALES with order "1"
        // and "0", while "4" and "5" sort by PRICE the same way. "1", or any code not listed,
        // leaves both fields unset.
        when (order) {
            // default order: no sort field is sent
            "1" -> {
            }
            "2" -> {
                param.fieldName = "SALES"
                param.order = "1"
            }
            "3" -> {
                param.fieldName = "SALES"
                param.order = "0"
            }
            "4" -> {
                param.fieldName = "PRICE"
                param.order = "1"
            }
            "5" -> {
                param.fieldName = "PRICE"
                param.order = "0"
            }
        }
        param.keyword = keyWord
        // The page size is fixed at 20 and the page number is sent as text, so page 3 is sent as
        // "3".
        param.pageSize = "20"
        param.page = page.toString()
        val disposable = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .queryWithOauth(param)
        startTask(disposable, Consumer { response: BaseResponse<WphGoodsEntity> ->
            if (mView != null)
                mView!!.hideLoading()
            // An ok response passes the goods list, which is null when data is null. A failed
            // response or an error passes an empty list, so the view always gets a doList call
            // after the request.
            if (response.isOk) {
                if (mView != null)
                    mView!!.doList(response.data?.getGoodsInfoList())
            } else {
                if (mView != null) mView!!.doList(ArrayList())
            }
        }, Consumer<Throwable> {
            if (mView != null)
                mView!!.doList(ArrayList())
            if (mView != null)
                mView!!.hideLoading()
        })
    }

    override fun getGoodsListType(page: Int, jxCode: String?, channelType: String?) {
        if (mView != null)
            mView!!.showLoading(true)
        val param = WphGoodsEntity.param()
        // With an empty channelType, jxCode "xsgy" sends channelType "0" and sourceType "0", and
        // any other jxCode sends sourceType "1" with that jxCode. A non-empty channelType is sent
        // with sourceType "0", and jxCode is ignored.
        if (channelType == null || channelType.isEmpty()) {
            if (jxCode == "xsgy") {
                param.channelType = "0"
                param.sourceType = "0"
            } else {
                param.sourceType = "1"
                param.jxCode = jxCode
            }
        } else {
            param.channelType = channelType
            param.sourceType = "0"
        }
        param.pageSize = "20"
        param.page = page.toString()
        val disposable = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .vipGoodsList(param)
        // The data arrives as a raw JSON string. Only its goodsInfoList field is read, and each
        // element of that array is converted to a WphGoodsEntity by Gson.
        startTask(disposable, Consumer { response: BaseResponse<String> ->
            if (mView != null) mView!!.hideLoading()
            if (response.isOk) {
                try {
                    val list = ArrayList<WphGoodsEntity>()
                    val obj = JSONObject(response.data)
                    if (!obj.has("goodsInfoList")) {
                        if (mView != null) mView!!.doList(ArrayList())
                        // This return@Consumer leaves only the lambda after the view has been
                        // given an empty list.
                        return@Consumer
                    }
                    val goodsInfoListStr = obj.getString("goodsInfoList")
                    val jsonArray = JsonParser().parse(goodsInfoListStr).asJsonArray
                    for (i in 0 until jsonArray.size()) {
                        val goodsRules: WphGoodsEntity = Gson().fromJson(jsonArray[i], WphGoodsEntity::class.java)
                        list.add(goodsRules)
                    }
                    if (mView != null) mView!!.doList(list)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }, Consumer<Throwable> {
            if (mView != null)
                mView!!.hideLoading()
        })
    }

    override fun getGridList() {
        // The banner request is started first and runs on its own. Both requests hide loading and
        // show a toast with the server or exception message when they fail.
        getBannerList()
        val param = GridListEntity.param()
        param.genre = "WPH"
        val disposable = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .appSelectNavigationList(param)
        startTask(disposable, Consumer { response: BaseResponse<List<GridListEntity>> ->
            if (mView != null)
                mView!!.hideLoading()
            if (response.isOk) {
                if (mView != null) mView!!.doGridList(response.data)
            } else {
                if (mView != null)
                    mView!!.showToast(response.message)
            }
        }, Consumer { e: Throwable ->
            if (mView != null)
                mView!!.showToast(e.message)
            if (mView != null)
                mView!!.hideLoading()
        })
    }

    /**
     * Shared by getGridList and getGridRules. Both requests use the genre "WPH".
     */
    private fun getBannerList() {
        val param = BannerListEntity.param()
        param.genre = "WPH"
        val disposable = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .selectSlideshowList(param)
        startTask(disposable, Consumer { response: BaseResponse<List<BannerListEntity>> ->
            if (mView != null)
                mView!!.hideLoading()
            if (response.isOk) {
                if (mView != null) mView!!.doBannerList(response.data)
            } else {
                if (mView != null) mView!!.showToast(response.message)
            }
        }, Consumer { e: Throwable ->
            if (mView != null)
                mView!!.showToast(e.message)
            if ((mView != null))
                mView!!.hideLoading()
        })
    }

    override fun getGridRules() {
        getBannerList()
        val param: SingParmWithId = SingParmWithId()
        param.setGenre("WPH")
        val disposable = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .appGoodsRules(param)
        startTask(disposable, Consumer { response: BaseResponse<GoodsRulesEntity> ->
            if (mView != null)
                mView!!.hideLoading()
            if (response.isOk) {
                if (mView != null) mView!!.doGridRules(response.data)
            } else {
                // Failures also call doGridRules(null), so the view gets a result even when no
                // rules were loaded.
                if (mView != null)
                    mView!!.showToast(response.message)
                if (mView != null)
                    mView!!.doGridRules(null)
            }
        }, Consumer { e: Throwable ->
            if (mView != null)
                mView!!.showToast(e.message)
            if (mView != null)
                mView!!.hideLoading()
            if (mView != null)
                mView!!.doGridRules(null)
        })
    }

    override fun getTitle() {
        val param = WphGoodsEntity.param()
        val disposable = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .appSelectWphClassifyList(param)
        startTask(disposable, Consumer { response: BaseResponse<List<WphGoodsEntity>> ->
            if (mView != null)
                mView!!.hideLoading()
            if (response.isOk) {
                // A null or empty list calls the doTitleList overload that takes no arguments. A
                // non-ok response only hides loading.
                if (response.data.isNullOrEmpty()) {
                    if (mView != null)
                        mView!!.doTitleList()
                } else {
                    if (mView != null) mView!!.doTitleList(response.data)
                }
            }
        }, Consumer { e: Throwable ->
            if (mView != null)
                mView!!.showToast(e.message)
            if (mView != null) mView!!.hideLoading()
        })
    }

    /**
     * All callbacks above read this reference. It stays null until attachView is called.
     */
    private var mView: WphShopGoodsListContract.View? = null

    override fun attachView(view: WphShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        // The base detach runs first, and then the view is cleared so later responses skip every
        // view call.
        super.detachView()
        mView = null
    }

}
