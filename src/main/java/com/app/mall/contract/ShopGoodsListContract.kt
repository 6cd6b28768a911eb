/*
 * Contract for the search screen: the Presenter searches a keyword, reads or deletes history words
 * and loads hot rank and search ads, and the View gets suggestions, history, rank words, a Dtk top
 * string list, ad entities, a success signal and a Pdd auth URL.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.SearchRankEntity
import com.app.mall.entity.SearchSuggestionEntity
import com.frame.common.entity.AdEntity

interface ShopGoodsListContract : BaseContract {
    interface View : BaseView {
        fun doSearchList(list: List<SearchSuggestionEntity>)
        fun doHistoryWord(list: List<SearchSuggestionEntity>)
        fun doHistoryRankWord(list: List<SearchRankEntity>)
        fun doSuc()
        fun showPddAuth(url:String)
        fun doSelectDtkTop(list:List<String>)
        fun doSearchAdList(list: List<AdEntity>)
    }

    interface Presenter : BasePresenter<View> {
        fun getSearch(keyWord: String?)
        fun getDelHistoryWord()
        fun getHistoryWord()
        fun searchHotRank()
        fun searchAd()
    }
}
