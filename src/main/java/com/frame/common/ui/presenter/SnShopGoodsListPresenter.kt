/*
 * Loads data for a shop goods list screen by building a request parameter object, sending it
 * through CommonServerApi with startTask, and passing the result or an error message to the
 * attached view. The view lives in mView and is reached only through safe calls, so responses that
 * arrive after detachView do nothing. getGridRules and getGridList each start a banner request
 * alongside their own request. getGoodsListType chooses one of two list queries whose data comes
 * back as a JSON string and is parsed here with Gson, while keyword search gets its list already
 * typed in the response.
 */
package com.frame.common.ui.presenter

import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.contract.SnShopGoodsListContract
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.reactivex.functions.Consumer
import org.json.JSONException

/**
 * 商城商品列表
 */

class SnShopGoodsListPresenter :BaseAppPresenter(),SnShopGoodsListContract.Presenter{

    /**
     * Set by attachView and cleared by detachView; every callback below reads it with ?. so a null
     * view turns each update into a no-op.
     */
    private var mView: SnShopGoodsListContract.View? = null

    override fun attachView(view: SnShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        // Cleared after the base teardown so later callbacks find no view to update.
        mView = null
    }

    override fun getTitle() {
        val parm = SnGoodsEntity.param()
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).commodityCategoryQuery(parm),
                Consumer {
                    if (it.isOk) {
                        // Null or empty data calls the no-argument doTitleList overload, so the
                        // view gets no list object rather than an empty one.
                        if (it.data.isNullOrEmpty()) {
                            mView?.doTitleList()
                        } else {
                            mView?.doTitleList(it.data)
                        }
                    } else {
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.showToast(it.message)
                })

    }

    override fun getGridRules(){
        // Starts a second, independent request; both it and the rules request call hideLoading, so
        // whichever returns first hides the indicator.
        getBannerList()

        val parm = SingParmWithId()
        parm.setGenre("SN")
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).appGoodsRules(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        mView?.doGridRules(it.data)
                    } else {
                        mView?.showToast(it.message)
                        // Both failure paths hand doGridRules a null, so the view must accept null
                        // here.
                        mView?.doGridRules(null)
                    }

                }, Consumer {
                    mView?.showToast(it.message)
                    mView?.hideLoading()
                    mView?.doGridRules(null)
                })
    }
    override fun getGridList(){

        getBannerList()

        val parm = GridListEntity.param()
        parm.setGenre("SN")
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).appSelectNavigationList(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        mView?.doGridList(it.data)

                    } else {
                        // Unlike getGridRules, failure here only shows a toast and never calls
                        // doGridList.
                        mView?.showToast(it.message)
                    }

                }, Consumer {
                    mView?.showToast(it.message)
                    mView?.hideLoading()
                })
    }

    override  fun getGoodsListType(page: Int, code: String?,type: Int){

        // Type 1 sends code as a category id; any other value, such as 0 or 2, sends it as an
        // elite id to the recommended query.
        if(type == 1){
            inverstmentCommodityQuery(page,code)
        }else{
            selectRecommendCommodityQuery(page,code)
        }
    }

    /***gson解析json数组**/
    private fun selectRecommendCommodityQuery(page: Int, code: String?){
        mView?.showLoading(true)
        val parm = SnGoodsEntity.param()
        parm.setEliteId(code)
        // Self-support is fixed at "0" and page size at "10"; page is sent as text, so page 3 goes
        // out as "3".
        parm.setSelfSupport("0")
        parm.setPageIndex(page.toString())
        parm.setPageSize("10")
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).selectRecommendCommodityQuery(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        try {
                            val listEntity :MutableList<SnGoodsEntity>  =  mutableListOf()
                            val parser = JsonParser()  //创建JSON解析器
                            // data is a string holding JSON; asJsonArray throws if it is not an
                            // array, and the catch below then sends an empty list.
                            val `object` = parser.parse(it.data) // 解析字符串化的json
                            val array: JsonArray = `object`.asJsonArray // 转数组
                            // For an empty array the range is 0..-1, so the loop never runs and
                            // doList receives an empty list.
                            for ( i in 0..array.size()-1){
                                var userBean:SnGoodsEntity = Gson().fromJson(array[i],SnGoodsEntity::class.java)
                                listEntity.add(userBean)
                            }
                            mView?.doList(listEntity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any parse failure still clears the list in the view instead of
                            // leaving the old items.
                            mView?.doList(mutableListOf())
                        }
                    }else{
                        // A not-ok response empties the list silently, with no toast.
                        mView?.doList(mutableListOf())
                    }

                },
                Consumer {
                    // On a network error the list is not touched; only a toast is shown and
                    // loading hidden.
                    mView?.showToast(it.message)
                    mView?.hideLoading()
                })
    }

    /***gson解析json数组**/
    private fun inverstmentCommodityQuery(page: Int, code: String?){
        mView?.showLoading(true)
        val parm = SnGoodsEntity.param()
        parm.setCategoryId(code)
        parm.setPageIndex(page.toString())
        // Page size matches the recommended query at "10" items per page.
        parm.setPageSize("10")
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).inverstmentCommodityQuery(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        try {
                            val listEntity :MutableList<SnGoodsEntity>  =  mutableListOf()
                            val parser = JsonParser()  //创建JSON解析器
                            val `object` = parser.parse(it.data) // 解析字符串化的json
                            val array: JsonArray = `object`.asJsonArray // 转数组
                            for ( i in 0..array.size()-1){
                                var userBean:SnGoodsEntity = Gson().fromJson(array[i],SnGoodsEntity::class.java)
                                listEntity.add(userBean)
                            }
                            mView?.doList(listEntity)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }else{
                        // A not-ok response here shows the message and leaves the current list
                        // unchanged.
                        mView?.showToast(it.message)
                    }

                },
                Consumer {
                    mView?.showToast(it.message)
                    mView?.hideLoading()
                })
    }



    override fun getGoodsListSearch(page: Int, keyWord: String?, order: String?,isCoupon :Boolean){

        // A null or empty keyword returns before any loading indicator or request.
        if(keyWord.isNullOrEmpty()){
            return
        }

        mView?.showLoading(true)
        val parm = SnGoodsEntity.param()
        parm.setKeyword(keyWord)
        parm.setPageIndex(page.toString())
        parm.setPageSize("10")
        // The coupon flag is sent as "1" for true and "0" for false.
        if (isCoupon) {
            parm.setCoupon("1")
        } else {
            parm.setCoupon("0")
        }
        order?.let {
            // Maps the screen's order code to the server sort type: "2" and "3" both become "2",
            // "4" becomes "3", "5" becomes "4"; any other value or a null order leaves the sort
            // type unset.
            when(it){
                "1" -> parm.setSortType("1")
                "2" -> parm.setSortType("2")
                "3" -> parm.setSortType("2")
                "4" -> parm.setSortType("3")
                "5" -> parm.setSortType("4")
            }
        }
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).searchCommodityQuery(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        // If the response is ok but data is null, loading is hidden and the list
                        // is not updated.
                        it.data?.let {
                            mView?.doList(it.querySearchcommodity)
                        }
                    }else{
                        mView?.showToast(it.message)
                    }

                },
                Consumer {
                    mView?.showToast(it.message)
                    mView?.hideLoading()
                })
    }

    /**
     * Always asks for the "SN" genre; on any outcome it hides loading, and on failure it shows a
     * toast without calling doBannerList.
     */
    private fun getBannerList(){
        val parm= BannerListEntity.param()
        parm.setGenre("SN")
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).selectSlideshowList(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        mView?.doBannerList(it.data)
                    } else {
                        mView?.showToast(it.message)
                    }
                }, Consumer {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }


}
