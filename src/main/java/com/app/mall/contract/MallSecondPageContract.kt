/*
 * Contract for a second-level mall page: the View builds sections from single ShopUIEntity items,
 * page config, brand goods, coupons and bottom goods, and the presenter typed on it fetches config
 * by page code, loads bottom goods by an Int type and adjusts a LinearLayout's alignment. Apart
 * from getToRight, nothing here returns a value, so results reach the page only through the View
 * callbacks.
 */
package com.app.mall.contract

import android.widget.LinearLayout
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.ShopUIEntity

/**
 * 简介:爆款 & 特卖 页面的契约接口
 */
interface MallSecondPageContract {
    /**
     * Callbacks for the page; onConfigData gets a non-null title and config list but nullable
     * share title and image, and the brand goods, coupon and bottom goods data may all be null, so
     * each of those callbacks must handle a missing value.
     */
    interface MallSecondPageView : BaseView {
        /**
         * 添加 金刚位布局
         */
        fun addSquareMenuView(shopUiItem: ShopUIEntity)

        /**
         * 添加吸顶错广告
         */
        fun doFloatingButton(shopUiItem: ShopUIEntity)

        /**
         * 页面背景
         */
        fun doBackGround(shopUiItem: ShopUIEntity)

        /**
         * 处理一级页面配置的数据
         */
        fun onConfigData(
            activityTitle: String,
            shareTitle: String?,
            shareImage: String?,
            configList: List<ShopUIEntity>
        )

        /**
         * 页面 金刚位数据
         */
        fun doSecondCateList(shopUiItem: ShopUIEntity)

        /**
         * 处理品牌精选商品
         */
        fun doBrandGoods(data: PPJXGoodsEntity?)

        /**
         * 处理大额券
         */
        fun doTmallCouponGoods(data: List<TmallCouponListEntity>?)


        /**
         * 处理获取当前分类是否还有数据
         */
        fun doSecondCateData(isEmpty: Boolean)


        /**
         * 获取今日推荐数据
         * @param2 当前pageNo
         */
        fun doBottomGoodsSrc(data: List<MainIndexGoodsConfigEntity>?, toString: String)
    }

    /**
     * setImageToLeft and setImageToRight both accept a null LinearLayout, so implementations must
     * check it before use; getToRight is the only method in this contract that returns a value,
     * the Boolean alignment state.
     */
    interface MallSecondPagePresenter : BasePresenter<MallSecondPageView> {
        /**
         * 爆款
         */
        fun fetchConfigData(pageCode: String?)

        /**
         * 特卖
         */
        fun fetchConfigDataType(pageCode: String?)


        /**
         * 获取商品数据
         */
        fun getBottomGoodsDataSrc(produceGoodsType: Int)

        /**
         * 方式一 修改布局控件居左还是居右
         */
        fun setImageToLeft(llBottom: LinearLayout?)

        /**
         * 方式二 修改布局控件居左还是居右
         */
        fun setImageToRight(llBottom: LinearLayout?)


        /**
         * 获取收费类型的控件展示状态,是否为居右状态
         *
         */
        fun getToRight():Boolean


        //清除Runnable
        fun stopHandler()

    }
}
