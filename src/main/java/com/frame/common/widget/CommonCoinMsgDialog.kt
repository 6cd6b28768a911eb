/*
 * Shows a message dialog built from layout_common_msg_coin_dialog, with an optional title, button
 * labels and a message that is shown either as HTML or as rendered text. bindView finds the views,
 * wires the close and button clicks and makes tvContent scrollable. fillDatas then fills the views
 * and returns the dialog so calls can be chained, which only works once bindView has run. Every
 * button here just dismisses the dialog, and tvSure does nothing when mContext is null.
 */
package com.frame.common.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.frame.common.R
import com.frame.core.widget.htmltext.HtmlTextView

import ui.htmltext.span.HtmlRenderer
import app.base.ui.dialog.BaseDialog

class CommonCoinMsgDialog(context: Context?, width: Int) : BaseDialog(context, width) {

    interface OnChargeResultListener {
        fun onSelectCash(id: String?)
    }

    private var type = 0
    private var selectedId: String? = null

    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null
    private var tvHtmlText: HtmlTextView? = null
    private var ivClose: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null

    private fun initClickView() {

        ivClose?.setOnClickListener {
            dismiss()
        }
        tvSure?.setOnClickListener {
            // When mContext is null, the click returns early and the dialog stays open.
            mContext?:return@setOnClickListener
            dismiss()
        }
        tvCancel?.setOnClickListener {
              dismiss()
        }
    }

    override fun bindView(v: View) {
        tvCancel = v.findViewById(R.id.tv_cancel)
        tvSure = v.findViewById(R.id.tv_sure)
        tvContent = v.findViewById(R.id.tv_content)
        tvTitle = v.findViewById(R.id.tv_title)
        ivClose = v.findViewById(R.id.ivClose)
        tvHtmlText = v.findViewById(R.id.tvHtmlText)
        initClickView()
        // Lets long content scroll inside tvContent instead of being clipped.
        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
    }


    /**
     * Null or empty titles, sure and cancel keep the layout's text. A null type is stored as 0.
     */
    fun fillDatas(type: Int? = 0, msg: String? = null, titles: String? = null, sure: String? = null, cancel: String? = null, selectedId: String? = null): CommonCoinMsgDialog {
        this.type = type ?: 0
        this.selectedId = selectedId
        // Type 2 shows msg as HTML and hides the plain content view; any other type, including
        // null, goes through HtmlRenderer instead.
        if (type != null && type == 2) {
            tvHtmlText?.visibility = View.VISIBLE
            tvContent?.visibility = View.GONE
            tvHtmlText?.setHtmlText(msg)
        } else {
            // An empty msg leaves tvContent's current text. Otherwise HtmlRenderer renders msg
            // into tvContent.
            if (msg.isNullOrEmpty()) {
                //不需改动
            } else {
                tvContent?.let {
                    HtmlRenderer.from(msg).into(it)
                }
            }
        }
        if (titles.isNullOrEmpty()) {
            //不需改动
        } else {
            tvTitle?.text = titles
        }
        if (sure.isNullOrEmpty()) {
            //不需改动
        } else {
            tvSure?.text = sure
        }
        if (cancel.isNullOrEmpty()) {
            //不需改动
        } else {
            tvCancel?.text = cancel
        }
        return this
    }


    override fun getLayoutRes() = R.layout.layout_common_msg_coin_dialog

    private var onChargeResultListener: OnChargeResultListener? = null

    /**
     * Returns this so the call chains with fillDatas.
     */
    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): CommonCoinMsgDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

}
