/*
 * Defines the view/presenter pair for a coupon screen: the presenter requests coupon counts,
 * publish, sell, buy and failed lists, and edits the price or title of a coupon or takes it down,
 * and the view receives the results through its callbacks. A presenter is bound to this View type
 * through BaseContract.BasePresenter.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import com.app.mall.entity.CashCouponNumEntity
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity

interface TraceRecordContract {
    /**
     * The three data callbacks are abstract, while the edit and take-down callbacks have empty
     * default bodies, so an implementer overrides only those it reacts to.
     */
    interface View: BaseContract.BaseView{
        fun getList(data: CouponStraceEntity?)
        fun getFailList(data : CouponStraceFailEntity?)
        fun getCashNum(data: CashCouponNumEntity?)

        /**
         * @desc 修改标题
         */
        fun onEditTitleSuccess(titleT: String,position : Int){
        }
        /**
         * @desc 修改价格返回
         */
        fun onDownPriceSuccess(position : Int,priceFen : Int){
        }

        /**
         * @desc 下架商品
         */
        fun onDownGoods(position : Int){
        }
    }

    interface Presenter: BaseContract.BasePresenter<View> {
        // 获取领券总数
        fun getCouponNum(type: Int)

        fun getCouponPublishList(orderBy: String?, pageIndex: Int, pageSize: Int)

        fun getCouponSellList(page: Int, size: Int)

        fun getCouponBuyList(page: Int, size: Int)

        // 检测优惠券发布
        fun checkCashShelves(page: Int, size: Int)
        // 检测优惠券失败
        fun checkCashCopFail(page: Int, size: Int)
        /**
         * @desc 编辑价格
         */

        fun downPrice(id : String,priceFen : Int,position : Int)
        /**
         * @desc 编辑标题
         */
        fun editCop(id : String ,title :String,position : Int)
        /**
         * @desc 下架
         */
        fun downCop(id : String,position : Int)
    }
}
