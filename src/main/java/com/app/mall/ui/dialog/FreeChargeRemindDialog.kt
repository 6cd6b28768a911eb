/*
 * Confirmation dialog whose text, button label, title and cancel visibility come from setContent;
 * it reports the choice as an integer through comDialogResultListener and then closes. bindView
 * looks up the views, so setContent takes effect only after binding. The stored type decides both
 * which buttons appear and the value each button reports.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mall.R
import com.frame.core.utils.ShapeUtils

/***
 * 免费领取
 */
class FreeChargeRemindDialog(val context: Context?, width: Int, height: Int) : BaseDialog(
    context, width, height, R.style.Dialog_BaseComDialog
) {
    private var tvContent: TextView? = null
    private var tvCanCel: TextView? = null
    private var tvSure: TextView? = null
    private var tvTitles: TextView? = null
    private var type = 0
    override fun bindView(v: View?) {
        tvContent = v?.findViewById<TextView>(R.id.tvContent)
        tvCanCel = v?.findViewById<TextView>(R.id.tvCanCel)
        tvSure = v?.findViewById<TextView>(R.id.tvSure)
        tvTitles = v?.findViewById<TextView>(R.id.tvTitles)

        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
        v?.findViewById<TextView>(R.id.tvCanCel)?.setOnClickListener { view ->
            setDimAmount(0f)
            // Cancel reports 0 when type is 2 and 1 otherwise, so type 1 cancel sends 1.
            comDialogResultListener?.onSure(if (type == 2) 0 else 1)
            dismiss()
        }

        v?.findViewById<TextView>(R.id.tvSure)?.setOnClickListener { view ->
            setDimAmount(0f)
            // Confirm reports 0 for type 1 and the type itself otherwise: type 2 gives 2, type 0
            // gives 0.
            comDialogResultListener?.onSure(if (type == 1) 0 else type)
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_free_charge
    }

    fun setContent(
        content: String?,
        type: Int?,
        sureStr: String? = null,
        title: String? = null
    ) {

        // A null type becomes 0, which hides the cancel button.
        this.type = type ?: 0
        // Null or empty strings leave the layout's own text in place.
        if (!content.isNullOrEmpty()) {
            tvContent?.text = content
        }
        if (!sureStr.isNullOrEmpty()) {
            tvSure?.text = sureStr
        }

        if (!title.isNullOrEmpty()) {
            tvTitles?.text = title
        }

        if (type == 1 || type == 2) {
            tvCanCel?.visibility = View.VISIBLE
        } else {
            tvCanCel?.visibility = View.GONE
        }

        // Only type 2 relabels the cancel button; type 1 keeps the layout's label.
        if (type == 2) {
            tvCanCel?.text = "取消"
        }
    }

    //    设置监听
    var comDialogResultListener: ComDialogResultListener? = null

    interface ComDialogResultListener {
        fun onSure(type: Int)
    }
}
