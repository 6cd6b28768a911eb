/*
 * Shows a modal dialog whose two buttons each notify an optional listener and then close it.
 * bindView finds the buttons, turns off the usual ways of closing the dialog and attaches the
 * click handlers.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.frame.common.R
import com.frame.core.utils.ShapeUtils
import app.base.ui.dialog.BaseDialog

class HotFixSuccessDialog(
        context: Context?,
        width: Int,
        height: Int
) :
    BaseDialog(context, width, height) {
    val context: Context?

    private var tvCanCel: TextView? = null
    private var tvSure: TextView? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_hot_fix_success
    }

    override fun bindView(v: View?) {
        tvCanCel = v?.findViewById(R.id.tvCanCel)
        tvSure = v?.findViewById(R.id.tvSure)
        // These calls turn off cancelling by outside touch or back press, so the two buttons are
        // the way to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mDialog.setDismissible(false)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
        // The listener is called before dismiss(). If no listener is set, tapping only closes the
        // dialog.
        tvCanCel?.setOnClickListener {
            comDialogResultListener?.onCancle()
            dismiss()
        }
        tvSure?.setOnClickListener {
            comDialogResultListener?.onSure()
            dismiss()
        }
    }

    /**
     * Read when a button is tapped, so it can be set or replaced after bindView has run.
     */
    var comDialogResultListener: ComDialogResultListener? = null

    interface ComDialogResultListener {
        fun onCancle()
        fun onSure()
    }

    init {
        this.context = context
    }
}
