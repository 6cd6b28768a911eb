/*
 * Shows a notice dialog whose body text is formatted with the app name. It reports the close icon
 * as onCancle and the confirm button as onSure to an optional listener. Each handler calls the
 * listener first and then dismisses, so the dialog closes whether or not a listener is set.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.frame.common.R
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.ShapeUtils

class NoticeDialog(
    val context: Context?,
    width: Int,
    height: Int
) : BaseDialog(context, width, height) {

    override fun getLayoutRes(): Int = R.layout.dialog_notice

    var comDialogResultListener: ComDialogResultListener? = null
    private var ivClose: ImageView? = null
    private var tvAgreementPart1: TextView? = null
    private var tvSure: TextView? = null
    private var tvTitle: TextView? = null

    override fun bindView(view: View?) {
        ivClose = view?.findViewById(R.id.iv_close)
        tvAgreementPart1 = view?.findViewById(R.id.tvAgreementPart1)
        tvSure = view?.findViewById(R.id.tvSure)
        tvTitle = view?.findViewById(R.id.tvTitle)
        ivClose?.setOnClickListener {
            comDialogResultListener?.onCancle()
            dismiss()
        }
        tvSure?.setOnClickListener {
            comDialogResultListener?.onSure()
            dismiss()
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
        // Turns off cancelling. Unlike LocationPermissionDialog, no outside-touch or dismissible
        // flag is set here.
        setCancelable(false)
        tvAgreementPart1?.text =
            String.format(BaseApp.instance.getString(R.string.notice_part3), TTAdManagerHolder.getAppName(BaseApp.instance))

    }

    interface ComDialogResultListener {
        fun onSure()

        fun onCancle()
    }
}
