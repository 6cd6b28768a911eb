/*
 * One-button notice showing the user's settlement method, closed by its confirm button.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mall.R
import com.frame.common.entity.LoginInfo
import com.frame.core.entity.BaseInfo

/***
 * 用户结算方式弹窗
 */
class GoodsSettleRemindDialog(val context: Context?, width: Int, height: Int) : BaseDialog(
    context, width, height, R.style.Dialog_BaseDialog
) {
    private var tvContent: TextView? = null
    /**
     * Must run before setContent, which writes into the view found here.
     */
    override fun bindView(v: View?) {
        tvContent = v?.findViewById<TextView>(R.id.tvContent)

        v?.findViewById<TextView>(R.id.tvSure)?.setOnClickListener { view ->
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_goods_settle
    }

    fun setContent(
        shareMoney: String?
    ) {
        // Logged-in users see their own settleTypeRemark; others see the takeRemark of the first
        // userLvlList entry.
        tvContent?.setText(if (LoginInfo.getInstance().isLogin) BaseInfo.getInstance().userInfo?.settleTypeRemark else BaseInfo.getInstance().userLvlList[0].takeRemark)
    }
}
