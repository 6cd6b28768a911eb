/*
 * Shows a non-cancelable tips dialog whose body is HTML loaded through
 * PermissionRequester.loadUserTbPunish. bindView finds the views, turns off back and outside-touch
 * dismissal, starts the load and makes tvSure and ivClose simply dismiss. Both load callbacks post
 * to the main looper before touching tvAgreementPart1. A null, empty or failed result falls back
 * to the mine_order_refuse_remind string. setData only sets the title, and it must come after
 * bindView to take effect.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.frame.common.R
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.htmltext.HtmlTextView

import app.dorriro.trade.auth.PermissionRequester
import app.base.ui.dialog.BaseDialog

class CashCouponTipsDialog(context: Context?, width: Int, height: Int) : BaseDialog(context, width, height) {
    val context:Context?

    init {
        this.context = context
    }
    private var msg:String? = null
    private var type:Int = 0

    private var tvSure: TextView? = null
    private var tvTitles: TextView? = null
    private var ivClose: ImageView? = null
    private var tvAgreementPart1: HtmlTextView? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindView(v: View?) {
        tvSure = v?.findViewById(R.id.tvSure)
        tvAgreementPart1 = v?.findViewById(R.id.tvAgreementPart1)
        tvTitles = v?.findViewById(R.id.tvTitles)
        ivClose = v?.findViewById(R.id.ivClose)
        setCanceledOnTouchOutside(false)
        // With cancelling turned off, the tvSure and ivClose clicks below are the only ways this
        // class closes the dialog.
        setCancelable(false)

        if(ShapeUtils.isNeedChange())
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        mDialog.setDismissible(false)


        tvSure?.setOnClickListener {
            dismiss()
        }

        ivClose?.setOnClickListener {
            dismiss()
        }
        // 获取说明文本，为空或失败时显示默认提示
        PermissionRequester.getInstance().loadUserTbPunish({
             var content = it
            // Inside this Runnable, it still refers to the loaded text, the same value as content.
            Handler(Looper.getMainLooper()).post {
                if(content == null || content.isEmpty()) {
                    tvAgreementPart1?.setHtmlText(mContext?.getString(R.string.mine_order_refuse_remind))
                } else {
                    tvAgreementPart1?.setHtmlText(it)
                }

            }
        },{
            Handler(Looper.getMainLooper()).post {
                tvAgreementPart1?.setHtmlText(mContext?.getString(R.string.mine_order_refuse_remind))
            }
        })

    }
    public interface ComDialogResultListener{
        fun onSure();
        fun onCancle()
    }
    var comDialogResultListener:ComDialogResultListener? = null


    override fun getLayoutRes(): Int {
        return R.layout.dialog_cash_coupon_tips
    }


    fun setData(title:String?, msg:String?, type:Int) {
        this.msg = msg
        this.type = type

        // A null or empty title leaves whatever the layout already shows in tvTitles.
        if(title == null || title.isEmpty()) {

        } else {
            tvTitles?.text = title
        }


    }



}
