/*
 * Fetches a price-comparison goods list for a keyword and page from the common server API and
 * hands the view a list of Goods, or null when there is nothing to show. The view reference is set
 * by attachView and cleared by detachView. Every callback goes through the nullable mView, so a
 * response that arrives after detach reaches no view. Raw response entries go through createData,
 * which picks a per-platform builder from each entry's type.
 */
package com.frame.common.ui.presenter

import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.CutPriceComparisonParams
import com.frame.common.entity.SearchClipbordResultEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.contract.AllShopGoodsListContract
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.MoneyCaltHelper.Platfroms
import com.frame.core.entity.Goods
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GsonUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer

class AllShopGoodsListPresenter : BaseAppPresenter(),
    AllShopGoodsListContract.Presenter {
    private var mView: AllShopGoodsListContract.View? = null

    /**
     * Maps each entry to a Goods by the platform parsed from its type string. Entries with a null
     * type, an unparsable type or a platform not listed here are skipped, so the result can be
     * shorter than the input or empty.
     */
    private fun createData(data: ArrayList<SearchClipbordResultEntity>?): ArrayList<Goods> {
        val list = ArrayList<Goods>()
        data?.forEach { item ->
            val goods = when (item.type?.let { MoneyCaltHelper.parsePlatform(it) }) {
                null -> return@forEach
                // These three platforms share one builder, so they produce the same Goods shape.
                Platfroms.TAOBAO,
                Platfroms.HDK,
                Platfroms.DTK -> item.createTbGoodsItem()
                Platfroms.JD -> item.createJdGoodsItem()
                Platfroms.PDD -> item.createPddGoodsBijiaItem()
                Platfroms.WPH -> item.createWphGoodsItem()
                Platfroms.SN -> item.createSNGoodsBijiaItem()
                else -> return@forEach
            }
            list.add(goods)
        }
        return list
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsList(
        pageIndex: Int,
        keyWord: String?,
        sort: String?,
        sortName: String?,
        isBizSceneId: Boolean?
    ) {
        // The full-screen loading state is shown only for the first page (pageIndex 0 or 1), so
        // later pages load without it.
        if (pageIndex <= 1) {
            mView?.showLoading(true)
        }
        val param = CutPriceComparisonParams(keyWord, pageIndex.toString(), sort, sortName)
        if (isBizSceneId == true) {
            param.bizSceneId = "2"
        }
        startTask(
            RetrofitUtil.getInstance().createApi(
                CommonServerApi::class.java
            ).appCutPriceComparison(param),
            Consumer<BaseResponse<List<SearchClipbordResultEntity>>> {
                mView?.hideLoading()
                // A failed status, empty data and an empty converted list all end with
                // getGoodsList(null), so the view cannot tell these cases apart.
                if (it.isOk) {
                    if (it.data == null || it.data!!.isEmpty()) {
                        mView?.getGoodsList(null)
                        return@Consumer
                    }
                    // The data is serialised back to JSON and parsed again to get a concrete
                    // ArrayList of the entity type before mapping.
                    val list = GsonUtils.jsonToArrayList(
                        Gson().toJson(it.data), SearchClipbordResultEntity::class.java
                    )
                    if (list == null || list.isEmpty()) {
                        mView?.getGoodsList(null)
                        return@Consumer
                    }
                    mView?.getGoodsList(createData(list))
                } else {
                    mView?.getGoodsList(null)
                }
            }, Consumer {
                mView?.hideLoading()
                // A failed request only hides loading and shows the error text; getGoodsList is
                // not called, and nothing is toasted when the message is null.
                it.message?.let { it1 -> mView?.showToast(it1) }
            }
        )
    }

    override fun attachView(view: AllShopGoodsListContract.View?) {
        mView = view
    }
}
