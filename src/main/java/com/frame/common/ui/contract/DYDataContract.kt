/*
 * Declares three view and presenter pairs, for live lists, goods lists and goods details. Each
 * presenter is typed to its view through BaseContractNotice, so an implementation holds that view
 * and reports results through its callbacks. DYGoodsPresenterImpl implements the goods pair. It
 * calls onGoodsList, onTagsList, onGoodsRankList and onLiveGoodsList even on failure, so a view
 * can always stop its loading state there.
 */
package com.frame.common.ui.contract

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.resources.ids3.base.BaseContract
import com.frame.common.entity.DYGoodsDetEntityNew
import com.frame.common.entity.DYGoodsListEntity
import com.frame.common.entity.DYGoodsRankListEntity
import com.frame.common.widget.MarqueeTextView
import com.frame.core.entity.DYCatageEntity
import com.frame.core.entity.DYLiveOrginalEntity
import com.frame.core.entity.DyListConfigEntity
import com.frame.core.entity.DyNewGoodsListEntity

interface DYDataContract : BaseContract {


    interface DYLiveListPresenter : BaseContract.BaseContractNotice<DYLivesView> {
        fun getLiveList(page: Int, keywords: String?)
        fun getDyConfigData()
    }

    interface DYLivesView : BaseContract.BaseView {
        fun onLiveList(datas: MutableList<DYLiveOrginalEntity>)
        fun getDyConfigData(data: DyListConfigEntity?)
    }

    interface DYGoodsPresenter : BaseContract.BaseContractNotice<DYGoodsView> {

        fun getGoodsList(page: Int, catId: String?, keywords: String?)
        /**
         * Rank-list overload: minId arrives as a string and the implementation parses it, and the
         * results come back through onGoodsRankList rather than onGoodsList.
         */
        fun getGoodsList(minId: String,
                         cateId: String?,
                         sortId: String?,
                         back: String?)

        fun getTags(type: Int)
        fun getLiveGoodsList(fragmentActivity: FragmentActivity, buyinId: String?)

    }

    interface DYGoodsView : BaseContract.BaseView {
        /**
         * mid is the min_id returned by the server after a success, or 1 after any failure in
         * DYGoodsPresenterImpl.
         */
        fun onGoodsList(datas: MutableList<DYGoodsListEntity>, mid: Int)

        fun onLiveGoodsList(datas: DyNewGoodsListEntity?)

        /**
         * Has an empty default body, so views that never request tags need not override it.
         */
        fun onTagsList(datas: MutableList<DYCatageEntity>) {}
        fun onGoodsRankList(datas: MutableList<DYGoodsRankListEntity>?, mid: Int)
    }

    interface DYGoodsDetPresenter : BaseContract.BaseContractNotice<DYGoodsDetView> {
        /**
         * 获取商品信息
         */
        fun getGoodsDet(goodsId: String)

        /**
         * Receives the MarqueeTextView itself instead of answering through a DYGoodsDetView
         * callback.
         */
        fun getMarqueeData(mActivity: Activity?, mqvView: MarqueeTextView, type: String?)

        /**
         * 是否收藏
         */
        fun selectWhetherCollect(goodsId: String)

        /**
         * 点击收藏
         */
        fun toggleCollectGoods(context: Context, goodsId: String, isCollected: Boolean)
    }

    interface DYGoodsDetView : BaseContract.BaseView {
        /**
         * 获取商品详情
         */
        fun onGoodsDet(data: DYGoodsDetEntityNew)
        fun doIsCollect(isCollected: Boolean)
        fun doDetImgList(datas: MutableList<String>)
    }
}
