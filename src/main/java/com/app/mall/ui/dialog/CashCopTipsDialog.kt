/*
 * Notice dialog that renders, as HTML, the transactionNotice of a coupon configuration stored as
 * JSON in preferences under "CASH_COUPON_CONFIG". The confirm button and the close icon both just
 * dismiss it.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import app.ui.dialog.DensityUtils
import com.app.mall.R
import com.frame.common.entity.CouponConfigEntity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.htmltext.HtmlTextView

/**
 * The 80dp margin is converted to pixels, so the side gap scales with screen density.
 */
class CashCopTipsDialog(context: Context) : BaseDialog(context,ScreenUtil(context).getScreenSize("width")- DensityUtils.dpToPx(80f)) {
    var tvContent: HtmlTextView? = null

    override fun getLayoutRes(): Int {
        return R.layout.layout_cc_tips_dialog
    }

    override fun bindView(v: View?) {
        tvContent = v?.findViewById(R.id.htvContent)
        // A missing key yields "", and if parsing returns null the let block is skipped, leaving
        // the layout's default text.
        GsonUtils.parseJSON(SPUtils.get("CASH_COUPON_CONFIG", "") as String?, CouponConfigEntity::class.java)?.let {
            tvContent?.setHtmlText(it.transactionNotice)
        }
        // The confirm button is recolored only when ShapeUtils.isNeedChange reports true.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(v?.findViewById<TextView>(R.id.tv_sure), 2)
        }
        v?.findViewById<View>(R.id.tv_sure)?.setOnClickListener {
            dismiss()
        }
        v?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }

}
