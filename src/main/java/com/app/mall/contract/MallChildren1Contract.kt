/*
 * Declares the presenter and view interfaces for a mall home page. Presenter exposes four calls:
 * an Activity-taking init, onResume, a countdown start and a goods page fetch that can include
 * ads. View declares many section callbacks for backgrounds, broadcasts, search, floating buttons,
 * goods lists, spikes, coupons and gift data. All but three callbacks have empty default bodies,
 * so an implementer overrides only the sections it shows.
 */
package com.app.mall.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.TenBillionListEntity

interface MallChildren1Contract : BaseContract {
    interface Presenter : BasePresenter<View> {
        /**
         * needShowAd is the only input, and doDtkList and doHorizonDtkList receive items wrapped
         * in GoodsEntityWithAd.
         */
        fun getDtkGoodsListPage(needShowAd: Boolean)
        fun onResume()
        fun init(mActivity: Activity)
        fun startDownCount()
    }


    interface View : BaseView {
        /**
         * One of the three abstract View members, with getTenBillionList and doBrandGoods, that
         * every implementer must override.
         */
        fun getKittehCoinList(list: List<KittehListEntity>?)
        /**
         * id defaults to null, so callers may omit it. Kotlin does not let overriding functions
         * restate that default.
         */
        fun getTenBillionList(data: List<TenBillionListEntity>?, id: String? = null)
        /**
         * The empty body makes this optional to override, and calling it on a view that does not
         * override it does nothing.
         */
        fun groupList(data: List<GroupGoodsListEntity>?) {

        }
        fun doShakeCoupon(list: List<HdkGoodsEntity>?, list2: List<HdkGoodsEntity>?) {

        }
        fun kinKongList(goodsList: List<KinKongCateEntity>?) {

        }
        fun doActivity(type: Int) {
        }
        fun doBackGround(entity: ShopUIEntity) {

        }
        fun doRollingBroadcast(list: List<AdvertiEntity>) {

        }

        fun doList(list: List<ShopUIEntity>?, entity: ShopUIEntity?) {

        }

        fun doSearchQuery(entity: ShopUIEntity, data: List<SearchKeyEntity>?) {

        }

        fun doFloatingButton(entity: ShopUIEntity) {

        }

        fun doDtkList(list: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>) {

        }

        fun doHorizonDtkList(
            horizGoodsSrcId: String,
            list: List<GoodsEntityWithAd<DtkGoodsEntity>>
        ) {

        }

        /**
         * type is a non-null string passed alongside the nullable goods-config list.
         */
        fun doBottomGoodsSrc(data: List<MainIndexGoodsConfigEntity>?, type: String) {

        }

        fun doSpikeModule(entity: XSQGDtkGoodsEntity) {

        }

        /**
         * Abstract: unlike its neighbours, it has no body, so implementers must provide it.
         */
        fun doBrandGoods(data: PPJXGoodsEntity?)
        fun doTmallCouponGoods(data: List<TmallCouponListEntity>?) {

        }

        /**
         * Receives a nullable single gift entity and a nullable list of the same type.
         */
        fun taoGiftPassTimeData(taoGiftEntity: MallTaoGiftEntity?, goodsList: List<MallTaoGiftEntity>?) {

        }

        fun taoGiftListData(goodsList: List<MallTaoGiftEntity>?) {

        }
        fun setCountTime(){}
        /**
         * Overloads the no-argument setCountTime. Both have empty defaults, so each must be
         * overridden separately to take effect.
         */
        fun setCountTime(hour: Int, mine: Int, sec: Int){}

    }
}
