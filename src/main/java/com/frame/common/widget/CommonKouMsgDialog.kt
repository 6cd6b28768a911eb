/*
 * Shows a coupon card dialog that renders a UserMealEntity and opens a web page for it when the
 * get button is tapped. fillDatas stores the entity and fills the amount and usage-condition
 * texts. It needs bindView to have run first, since the views start null. The get button acts only
 * once an entity is stored, a context exists, the tap is not a fast repeat and the login check
 * passes.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.frame.common.R
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserMealEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.LocalStringUtils

import app.base.ui.dialog.BaseDialog

class CommonKouMsgDialog(context: Context?, width: Int) : BaseDialog(
    context, width
) {
    private var ivClose: ImageView? = null
    private var tvContent: TextView? = null
    private var type = 0
    override fun getLayoutRes(): Int = R.layout.layout_msg_kou_dialog

    private var onChargeResultListener: OnChargeResultListener? = null
    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): CommonKouMsgDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    private fun initClickView() {
        ivClose?.setOnClickListener {
            this@CommonKouMsgDialog.dismiss()
        }
        ivGet?.setOnClickListener {
            // The null check on userMealEntity means taps before a fillDatas call with a non-null
            // entity do nothing.
            if (!ClickUtils.isFastDoubleClick() && mContext != null && userMealEntity != null) {
                // When isToLogin returns false the tap ends here and the dialog stays open.
                if (!LoginInfo.getInstance().isToLogin(mContext)) {
                    return@setOnClickListener
                }
                WebViewActivity.create(mContext, "省钱月卡", ConstUrlHelper.getMonthCardCouponUrl(mContext, userMealEntity?.id))
                // Dismissal waits one second after launching the page, posted on ivGet.
                ivGet?.postDelayed({ this@CommonKouMsgDialog.dismiss() }, 1000L)
            }
        }
    }

    private var ivGet: ImageView? = null
    private var tvGet: TextView? = null
    override fun bindView(v: View) {
        ivClose = v.findViewById(R.id.ivClose)
        ivGet = v.findViewById(R.id.ivGet)
        tvContent = v.findViewById(R.id.tv_content)
        tvGet = v.findViewById(R.id.tvGet)
        initClickView()
    }

    private var userMealEntity: UserMealEntity? = null
    fun fillDatas(type: Int? = 0, userMealEntity: UserMealEntity?): CommonKouMsgDialog {
        this.type = type ?: 0
        this.userMealEntity = userMealEntity
        tvContent?.text = LocalStringUtils.moneyFenToyuanWOP(userMealEntity?.couponMoney)
        if (tvGet != null) {
            // Null or non-numeric useCondition becomes 0.0 and shows the no-threshold text; a
            // value such as 500 is positive and shows the prefix, the formatted amount and the
            // suffix.
            val d = userMealEntity?.useCondition?.toDoubleOrNull() ?: 0.0
            if (d <= 0) tvGet?.text = "无门槛"
            else tvGet?.text = '满'.toString() + LocalStringUtils.moneyFenToyuanWOP(userMealEntity?.useCondition) + "元可用"
        }
        return this
    }

    interface OnChargeResultListener {
        fun onSelectCash(id: String?)
    }
}
