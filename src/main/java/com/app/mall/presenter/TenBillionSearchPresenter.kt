/*
 * Backs a search screen: it fetches activity info and a paged goods list through the app service
 * via startTask, and keeps a most-recent-first history of at most ten search keywords as JSON in
 * SPUtils under one key. Results reach the view only through mView, which is null before
 * attachView and after detachView, so responses arriving then are dropped by the safe calls.
 * savaKeyWord writes the list that getKeyWords reads back.
 */
package com.app.mall.presenter

import android.app.Activity
import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.TenBillionSearchContract
import com.app.mall.entity.SearchSuggestionEntity
import com.app.mall.entity.TenBillionActivityRequest
import com.app.mall.entity.TenBillionRequest
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer

class TenBillionSearchPresenter : BasePresenter(), TenBillionSearchContract.Presenter {
    private val SEARCH_HISTORY = "TEN_BILLION_SEARCH_HISTORY"
    private var mView: TenBillionSearchContract.View? = null
    private var mActivity: Activity? = null

    override fun attachView(view: TenBillionSearchContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        this.mView = null
    }

    /**
     * 获取活动信息
     */
    override fun getTenBillionGoodsActivity(id: String?) {
        val param = TenBillionActivityRequest(id)

        // A non-ok response and a failed request both report null, so the view gets exactly one
        // getTenBillionActivity call per request.
        startTask(MallApp.instance.service.getTenBillionGoodsActivity(param), Consumer {
            if (it.isOk) {
                mView?.getTenBillionActivity(it.data)
            } else {
                mView?.getTenBillionActivity(null)
            }
        }, Consumer { mView?.getTenBillionActivity(null) })
    }

    /**
     * 获取商品列表
     */
    override fun getTenBillionGoodsList(page: String?, keyWord: String?, subsidyActivityId: String?) {
        val request = TenBillionRequest()
        request.subsidyActivityId = subsidyActivityId
        // A null page falls back to the first page, "1".
        request.pageIndex = page ?: "1"
        request.goodsName = keyWord
        // This showLoading is matched by hideLoading in both the success and the error consumer.
        mView?.showLoading(true)
        startTask(MallApp.instance.service.getTenBillionGoodsList(request), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.getTenBillionList(it.data?.list)
            } else {
                mView?.showToast(it.message)
                // After the toast the view also receives null, the same result as a request error.
                mView?.getTenBillionList(null)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
            mView?.getTenBillionList(null)
        })
    }

    /**
     * 保存输入框关键字
     */
    fun savaKeyWord(keyWord: String?) {
        // `as?` yields null when the stored value is not a String; a null parse result is replaced
        // by an empty list below.
        val spString = SPUtils.get(SEARCH_HISTORY, "") as? String

        var keyStringList: ArrayList<SearchSuggestionEntity> = GsonUtils.jsonToArrayList(spString, SearchSuggestionEntity::class.java) ?: ArrayList()

        val removeList = ArrayList<SearchSuggestionEntity>()

        //判断SP存过的搜索历史纪录数量是否大于十条, 大于十条取前十条
        if (keyStringList.size > 9) {
            keyStringList.toList().forEachIndexed { index, searchSuggestionEntity ->
                if (index < 10) {
                    removeList.add(searchSuggestionEntity)
                }
            }

            if (removeList.isNotEmpty()) keyStringList = removeList
        }

        val filterList = ArrayList<SearchSuggestionEntity>()

        keyStringList.filterTo(filterList) {
            keyWord == it.searchWord
        }

        //先判断是不是有相同的字段，如果有先移除
        if (filterList.isEmpty()) {
            if (keyStringList.size > 9) keyStringList.removeAt(keyStringList.size - 1)

            val entity = SearchSuggestionEntity()
            entity.searchWord = keyWord
            keyStringList.add(0, entity)

            val addstring = Gson().toJson(keyStringList)
            SPUtils.put(SEARCH_HISTORY, addstring)
        } else {
            val sameList = ArrayList<SearchSuggestionEntity>()
            keyStringList.filterTo(sameList) {
                keyWord == it.searchWord
            }
            // For a known keyword, only the first matching entry is removed and a fresh one is put
            // at the front, so it becomes the most recent without changing the size; e.g. "shoes"
            // at index 4 ends at index 0. A null keyword matches entries whose searchWord is null.
            keyStringList.remove(sameList[0])

            val entity = SearchSuggestionEntity()
            entity.searchWord = keyWord
            keyStringList.add(0, entity)

            val addstring = Gson().toJson(keyStringList)
            SPUtils.put(SEARCH_HISTORY, addstring)
        }
    }

    fun getKeyWords(): ArrayList<SearchSuggestionEntity>? {
        val spString = SPUtils.get(SEARCH_HISTORY, "") as? String
        // Unlike savaKeyWord, there is no empty-list fallback here, so callers may get null.
        val keyString = GsonUtils.jsonToArrayList(spString, SearchSuggestionEntity::class.java)
        return keyString
    }
}
