/*
 * Renders coupon rows whose look depends on one adapter-wide copStatus value rather than on each
 * item. Status 1 gets the highlight colour, the usable background, a visible button and a validity
 * range. Status 2 shows the time the coupon was used, and any other status shows the range with
 * the used styling. Amounts arrive in fen and are converted to yuan for display. Clicking the
 * button routes by the coupon's scope type.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView
import com.app.mine.R
import com.app.mine.ui.UserCopGoodsShopListActivityMine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.UserCopItemEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils

class UserCopAdapter : BaseQuickAdapter<UserCopItemEntity, BaseViewHolder>(R.layout.layout_user_cop_item, null) {

    /**
     * Shared by every row and read only during binding, so rows already on screen keep their old
     * look until they are bound again after this changes.
     */
    var copStatus = 1

    override fun convert(helper: BaseViewHolder?, item: UserCopItemEntity?) {

        item?.apply {
            helper!!.setText(R.id.tv_act_name, taskName)

            helper.setText(R.id.tv_go, "去使用")
            helper.getView<TextView>(R.id.tv_act_name).setTextColor(if (copStatus == 1) mContext.resources.getColor(R.color.app_color) else mContext.resources.getColor(R.color.color_333))

            helper.getView<View>(R.id.lly_cop_container).setBackgroundResource(if (copStatus == 1) R.mipmap.bg_user_cop_price else R.mipmap.ic_cop_used)
            helper.setText(R.id.tv_act_team, "来自群 $tname($tid)")
            helper.setText(R.id.tv_cop_price, LocalStringUtils.moneyFenToyuan(couponMoney))

            // The button is visible only in status 1; in other states it is GONE, though its click
            // listener is still attached below.
            helper.setGone(R.id.tv_go, copStatus == 1)
            // A missing, empty or non-positive threshold reads as no minimum; otherwise the fen
            // value is formatted into a 满…使用 label.
            helper.setText(R.id.tv_condition, if (useCondition.isNullOrEmpty() || useCondition!!.toDouble() <= 0) "无金额门槛" else "满${LocalStringUtils.moneyFenToyuanByFormat(useCondition)}使用")
            helper.setText(R.id.tv_act_date, when (copStatus) {
                // Begin and end are parsed with different input patterns, date only versus date
                // plus minutes, and both are reduced to yyyy.MM.dd.
                1 -> "${DateUtils.dateStrToDateStr(useBeginTime,"yyyy-MM-dd","yyyy.MM.dd")}-${DateUtils.dateStrToDateStr(useEndTime,"yyyy-MM-dd HH:mm","yyyy.MM.dd")}"
                2 -> "${DateUtils.dateStrToDateStr(useTime,"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd HH:mm:ss")} 已使用"
                else -> "${DateUtils.dateStrToDateStr(useBeginTime,"yyyy-MM-dd","yyyy.MM.dd")}-${DateUtils.dateStrToDateStr(useEndTime,"yyyy-MM-dd HH:mm","yyyy.MM.dd")}"
            })

            helper.getView<TextView>(R.id.tv_go).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Scope 1 or 2 opens the goods list for this couponTaskId, scope 3 routes to
                    // the main activity with argument 1, and other scopes do nothing.
                    when (useScopeType) {
                        1,2 -> {         //专用：指定商品专用、指定商品分类专用
                            UserCopGoodsShopListActivityMine.start(mContext, couponTaskId.toString())
                        }
                        3 -> {           //通用：通用
                            RouterManager.Main.routerToMainAct(1)
                        }
                        else -> {}
                    }
                }
            })
        }
    }
}
