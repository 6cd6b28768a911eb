/*
 * Shows a location-permission prompt that cannot be dismissed, with its title and body text filled
 * in with the app name, and reports the user's choice through an optional listener. The caller
 * sets comDialogResultListener before the user taps. Each button first calls the listener and then
 * dismisses, so the dialog closes even when no listener is set.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.frame.common.R
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.ShapeUtils

class LocationPermissionDialog(
    val context: Context?,
    width: Int,
    height: Int
) : BaseDialog(context, width, height) {
    override fun getLayoutRes(): Int = R.layout.dialog_location_permission

    var comDialogResultListener: ComDialogResultListener? = null

    private var tvCanCel: TextView? = null
    private var tvSure: TextView? = null
    private var tvAgreementPart3: TextView? = null
    private var tvTitles: TextView? = null

    override fun bindView(view: View?) {
        tvCanCel = view?.findViewById(R.id.tvCanCel)
        tvSure = view?.findViewById(R.id.tvSure)
        tvTitles = view?.findViewById(R.id.tvTitles)
        tvAgreementPart3 = view?.findViewById(R.id.tvAgreementPart3)
        // Back press and outside taps are both disabled, so the two buttons are the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mDialog.setDismissible(false)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
        tvCanCel?.setOnClickListener {
            comDialogResultListener?.onCancle()
            dismiss()
        }
        tvSure?.setOnClickListener {
            comDialogResultListener?.onSure()
            dismiss()
        }
        // Both string resources are format patterns that take the app name as their argument.
        tvAgreementPart3?.text =
            String.format(BaseApp.instance.getString(R.string.app_location_tips), TTAdManagerHolder.getAppName(BaseApp.instance))
        tvTitles?.text = String.format(BaseApp.instance.getString(R.string.string_location_per_title), TTAdManagerHolder.getAppName(BaseApp.instance))
    }


    interface ComDialogResultListener {
        fun onSure()

        fun onCancle()
    }
}
