/*
 * Shows one partner's profile card: avatar, level image, name, order count, monthly and total
 * commission, and registration time. bindView keeps the inflated root in v and fills it from the
 * constructor's entity. setData can be called again later to refill the same views, but it does
 * nothing until v is set. Tapping the container dismisses the dialog.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.app.mine.entity.PartnerEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class PartnerDialog(val context: Context?, private var partnerEntity: PartnerEntity?,width:Int,height:Int) :
    BaseDialog(context,width,height) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_partner
    }
    var comDialogResultListener: ComDialogResultListener? = null
    /**
     * Stores the root before calling setData, because setData returns early while v is null.
     */
    override fun bindView(v: View?) {
        this.v = v
        partnerEntity?.let {
            setData(it)
        }
    }
    private var v: View? = null

    fun setData(data: PartnerEntity?){
        val view = v ?: return
        GlideImageUtil.loadUserHead(mContext, data?.icon, view.findViewById<ImageView>(R.id.ivUser))
        GlideImageUtil.loadFitCenterImage(mContext, data?.userLvlImg, view.findViewById<ImageView>(R.id.tvUserLevel))
        val llChat = view.findViewById<LinearLayout>(R.id.llChat)
        // The chat area and order-count text are restyled only when ShapeUtils.isNeedChange() is
        // true. Otherwise the layout's own look stays.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llChat, 4, 22)
            ShapeUtils.changeTvColor(view.findViewById<TextView>(R.id.tvUserNum), 1)
        }
        val clContainer = view.findViewById<ConstraintLayout>(R.id.clContainer)
        clContainer?.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvUserName)?.text = data?.nickName
        // A null orderNum shows as 0, so null gives "0单".
        view.findViewById<TextView>(R.id.tvUserNum)?.text = "${data?.orderNum ?: 0}单"
        view.findViewById<TextView>(R.id.tvTeamMoney)?.text = LocalStringUtils.moneyFenToyuan(data?.monthUserCommission)
        // The exact string "0" skips moneyFenToyuan and shows "0.00". Any other value, null
        // included, goes through moneyFenToyuan.
        view.findViewById<TextView>(R.id.tvTeamTotalMoney)?.text =
            if ("0".equals(data?.userCommission)) "0.00" else LocalStringUtils.moneyFenToyuan(data?.userCommission)
        val createTime = data?.createTime
        // With a null or empty createTime, the time view keeps whatever the layout defines.
        if (!createTime.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvTime)?.text =
                "注册时间:${DateUtils.timestampToDateString(data?.createTime ?: "")}"
        }
    }
    interface ComDialogResultListener {
        fun onSure()
        fun onCancle()
    }
}
