package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.ShopGoodsListContract
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.entity.SearchRankEntity
import com.app.mall.entity.SearchSuggestionEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.AdEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class ShopGoodsListPresenter: BaseAppPresenter(),ShopGoodsListContract.Presenter{


    /**
     * Set by attachView and cleared by detachView; every callback reaches the view through a safe
     * call, so results arriving while it is null are dropped.
     */
    private var mView: ShopGoodsListContract.View? = null

    /**
     * Filled only by getSearchQueeDatas and never handed to the view, so callers read it directly
     * once that request has finished.
     */
    var searchHotKeys: MutableList<SearchKeyEntity> =  mutableListOf()


    override fun detachView() {
        super.detachView()
        mView = null
    }


    /**
     * On success the history is fetched again through getHistoryWord so the view shows the list
     * after the deletion; loading is hidden on both the success and error paths.
     */
    override fun getDelHistoryWord() {
        mView?.showLoading()
        val map = SearchSuggestionEntity.param()
        startTask(MallApp.instance.service.deleteSearchWord(map),
            Consumer<BaseResponse<SearchSuggestionEntity>> {
                mView?.hideLoading()
                mView?.showToast(it.message)
                if (it.isOk) {
                    mView?.doSuc()
                    getHistoryWord()
                }
            }, Consumer { mView?.hideLoading() })
    }

    /**
     * Requests the first page of 10 history words; it shows no loading state, and request errors
     * are ignored.
     */
    override fun getHistoryWord() {

        val map = SearchSuggestionEntity.param()
        map.pageIndex = "1"
        map.pageSize = "10"
        startTask(MallApp.instance.service.selectHistorySearchWordList(map),
            Consumer<BaseResponse<TotalEntity<SearchSuggestionEntity>>> {

                if (it.isOk) {

                    if (it.data?.list != null) {
                        //去重之后
                        val set = LinkedHashSet<SearchSuggestionEntity>()
                        // A LinkedHashSet keeps the first copy of each entry in its original
                        // order, as judged by the entity's equals and hashCode; for example [a, b,
                        // a] becomes [a, b], written back into the same list.
                        set.addAll(it.data?.list!!)
                        it.data?.list!!.clear()
                        it.data?.list!!.addAll(set)
                    }

                    // This is reached whenever isOk is true; a successful response with no list
                    // shows an empty history.
                    mView?.doHistoryWord(it.data?.list ?: emptyList())
                }
            }, Consumer { })

    }

    /**
     * Failures from the server or the request both toast a message, while a successful response
     * passes the suggestion list to the view unchanged.
     */
    override fun getSearch(keyWord: String?) {

        val map = SearchSuggestionEntity.param()
        map.keyWords = keyWord
        startTask(MallApp.instance.service.selectDtkSearchSuggestion(map),
            Consumer<BaseResponse<MutableList<SearchSuggestionEntity>>> {
                mView?.hideLoading()
                if (it.isOk) {
                    mView?.doSearchList(it.data)
                }else {
                    mView?.showToast(it.message)
                }
            }, Consumer {
                mView?.showToast(it.message)
                mView?.hideLoading()

            })

    }

    fun getSearchQueeDatas() {
        // Cleared before the request, so the list stays empty until a successful response arrives
        // and remains empty if the request fails.
        searchHotKeys.clear()

        startTask(MallApp.instance.service.appsearchQueeList(RequestParams()),
            Consumer<BaseResponse<List<SearchKeyEntity>>> {
                mView?.hideLoading()
                if (it.isOk) {
                    searchHotKeys.addAll(it.data)
                }
            }, Consumer { it.printStackTrace() })
    }

    override fun searchAd() {
       startTask(MallApp.instance.service.searchAd(RequestParams()),
           Consumer<BaseResponse<MutableList<AdEntity>>> {
               if (it.isOk) {
                   // Null or empty data is replaced by a new empty list, so the view is always
                   // called on success and can clear its old ads.
                   if (it.data != null && !it.data.isEmpty()) {
                       mView?.doSearchAdList(it.data)
                   }else {
                       mView?.doSearchAdList(mutableListOf())
                   }
               }
           }, Consumer {  })
    }

    /**
     * Asks for the first page of 10 ranked words; like searchAd, it turns null or empty data into
     * an empty list and ignores errors.
     */
    override fun searchHotRank() {
        val map = SearchSuggestionEntity.param()
        map.pageIndex = "1"
        map.pageSize = "10"
        startTask(MallApp.instance.service.searchHotRank(map),
            Consumer<BaseResponse<MutableList<SearchRankEntity>>> {
                if (it.isOk) {
                    if (it.data != null && !it.data.isEmpty()) {
                        mView?.doHistoryRankWord(it.data)
                    }else {
                        mView?.doHistoryRankWord(mutableListOf())
                    }
                }
            }, Consumer {  })
    }

    fun selectDtkTop() {
        val map = SearchSuggestionEntity.param()
        startTask(MallApp.instance.service.selectDtkTop(map),
            Consumer<BaseResponse<SearchSuggestionEntity>> {
                if (it.isOk) {
                    // Only the hotWords field of the returned entity is passed on; non-ok
                    // responses are ignored.
                    mView?.doSelectDtkTop(it.data.hotWords)
                }
            }, Consumer { it.printStackTrace() })
    }

    /**
     * Must be called before any request, or its results reach no view.
     */
    override fun attachView(view: ShopGoodsListContract.View?) {
        this.mView = view
    }

}
