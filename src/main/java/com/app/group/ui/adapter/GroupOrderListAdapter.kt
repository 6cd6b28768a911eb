/*
 * Binds one group-buy order to a list row. Common fields are filled first, then every optional
 * control is hidden, and the when on orderStatus turns on only the controls that status needs.
 * Reward text picks coupon or redMoney amounts from noWinIsCoupon. Four child views are registered
 * for item-child clicks, which the adapter's listener handles.
 */
package com.app.group.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.group.R
import com.app.group.entity.GroupOrderEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class GroupOrderListAdapter : BaseQuickAdapter<GroupOrderEntity, BaseViewHolder>(R.layout.item_group_index_order) {
    override fun convert(helper: BaseViewHolder?, item: GroupOrderEntity?) {

        //1=待付款2=拼团中3=待发货4=待收货5=未拼中6=已完成7=已取消
        GlideImageUtil.loadCenterCropImage(mContext, item?.bannerImgs?.split(",")?.get(0), helper?.getView<ImageView>(R.id.ivOrder))
        helper?.setText(R.id.tvOrderTime, "下单时间:${DateUtils.timestampToDateString(item?.createTime)}")
        helper?.setText(R.id.tvOrderName, item?.poolName)
        // issueNum is shown as "第N期"; tvOrderCount stays hidden unless the status branch makes it
        // visible.
        helper?.setText(R.id.tvOrderCount, "第${item?.issueNum}期")
        helper?.setText(R.id.tvOrderMoney, LocalStringUtils.moneyFenToyuan(item?.buyMoney))
        helper?.setText(R.id.tvOrderMoney2, LocalStringUtils.moneyFenToyuan(item?.payMoney))

        // The label and amount use the same noWinIsCoupon == "2" test, choosing
        // noWinCouponTask.couponMoney over redMoney; they are filled on every bind but only status
        // 5 shows them.
        helper?.setText(R.id.tvOrderReward2, if (item?.noWinIsCoupon == "2") "未拼中奖励补贴券" else "未拼中奖励")
        helper?.setText(R.id.tvOrderReward, "¥${if (item?.noWinIsCoupon == "2") LocalStringUtils.moneyFenToyuan(item?.noWinCouponTask?.couponMoney) else LocalStringUtils.moneyFenToyuan(item?.redMoney)}")

        var tvOrderCount = helper?.getView<TextView>(R.id.tvOrderCount)
        var tvOrderReward2 = helper?.getView<TextView>(R.id.tvOrderReward2)
        var tvOrderReward = helper?.getView<TextView>(R.id.tvOrderReward)
        var tvDrawBack = helper?.getView<TextView>(R.id.tvOrderDrawBack)
        var tvOrderPay = helper?.getView<TextView>(R.id.tvOrderPay)
        var tvOrderReceive = helper?.getView<TextView>(R.id.tvOrderReceive)
        var tvOrderWl = helper?.getView<TextView>(R.id.tvOrderWl)
        var tvShare = helper?.getView<TextView>(R.id.tvShare)
        var llPinUser = helper?.getView<LinearLayout>(R.id.llPinUser)


        // This is the baseline for a recycled holder: all optional controls start hidden so none
        // carries over from the previously bound order; tvOrderCount is INVISIBLE rather than GONE
        // and keeps its space.
        tvOrderWl?.visibility = View.GONE
        tvOrderReward2?.visibility = View.GONE
        tvOrderReward?.visibility = View.GONE
        tvDrawBack?.visibility = View.GONE
        tvOrderPay?.visibility = View.GONE
        tvOrderReceive?.visibility = View.GONE
        llPinUser?.visibility = View.GONE
        tvShare?.visibility = View.GONE
        tvOrderCount?.visibility = View.INVISIBLE

        // Recolouring depends only on ShapeUtils.isGroupChange(), not on the order status.
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvOrderState), 1)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvOrderReward), 1)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvRemainUser), 1)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvOrderPay), 4, 4)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvShare), 4, 4)
        }

        // Each branch sets the state label and only the controls that status adds; a null or
        // unlisted status matches no branch, keeps the baseline above and does not set
        // tvOrderState.
        when (item?.orderStatus) {
            1 -> { //待付款
                helper?.setText(R.id.tvOrderState, "待付款")
                tvOrderCount?.visibility = View.INVISIBLE
                tvOrderPay?.visibility = View.VISIBLE
            }
            2 -> { //拼团中
                helper?.setText(R.id.tvOrderState, "拼团中")
                llPinUser?.visibility = View.VISIBLE
                tvShare?.visibility = View.VISIBLE
                tvOrderCount?.visibility = View.VISIBLE
                tvOrderReward2?.visibility = View.GONE
                tvOrderReward?.visibility = View.GONE

                tvOrderPay?.visibility = View.GONE
                // Shows the joined count over total, e.g. userNum 3 and total 5 gives "3/5".
                helper?.setText(R.id.tvRemainUser, "${item?.userNum}/${item?.total}")
            }
            3 -> { //待发货
                helper?.setText(R.id.tvOrderState, "待发货")
                tvOrderCount?.visibility = View.VISIBLE
                tvOrderPay?.visibility = View.GONE
                llPinUser?.visibility = View.GONE
            }
            4 -> { //已发货
                helper?.setText(R.id.tvOrderState, "待收货")
                tvOrderReceive?.visibility = View.VISIBLE
                tvOrderWl?.visibility = View.VISIBLE
                // "查看物流" only when isNeed() == 1 and isCoupon() is not "2"; all other cases show
                // "发货详情".
                tvOrderWl?.text = if (item?.isNeed() == 1 && item?.isCoupon() != "2") "查看物流" else "发货详情"

                tvOrderPay?.visibility = View.GONE
                llPinUser?.visibility = View.GONE

            }
            // This is the only status that shows the reward label, the reward amount and
            // tvOrderDrawBack.
            5 ->{//未拼中
                helper?.setText(R.id.tvOrderState, "未拼中")
                tvOrderCount?.visibility = View.VISIBLE
                tvOrderReward2?.visibility = View.VISIBLE
                tvOrderReward?.visibility = View.VISIBLE
                tvDrawBack?.visibility = View.VISIBLE
                tvOrderPay?.visibility = View.GONE
                llPinUser?.visibility = View.GONE

            }
            6 -> { //已完成
                helper?.setText(R.id.tvOrderState, "已完成")

                tvOrderCount?.visibility = View.VISIBLE
                tvOrderPay?.visibility = View.GONE
                llPinUser?.visibility = View.GONE
            }
            7 -> { //已取消
                helper?.setText(R.id.tvOrderState, "已取消")
                tvOrderPay?.visibility = View.GONE
                // Cancelled orders collapse tvOrderCount with GONE instead of the INVISIBLE
                // baseline.
                tvOrderCount?.visibility = View.GONE
                llPinUser?.visibility = View.GONE
            }
        }
        // These are registered on every bind whatever the status, so clicks on these four views
        // reach the adapter's item-child click listener whenever the view is visible.
        helper?.addOnClickListener(R.id.tvOrderReceive)
        helper?.addOnClickListener(R.id.tvOrderWl)
        helper?.addOnClickListener(R.id.tvOrderDrawBack)
        helper?.addOnClickListener(R.id.tvShare)
    }
}
