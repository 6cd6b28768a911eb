/*
 * Shows a layout-only dialog with no listener that closes when its cl_layout container is tapped.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.dialog.BaseDialog
import com.frame.common.R

class PartnerDataDialog(val context: Context?,width: Int,height: Int)
    : BaseDialog(context,width,height) {
    override fun getLayoutRes(): Int = R.layout.dialog_partner_data

    /**
     * Null-safe lookup: a null view or a missing cl_layout leaves no click handler attached.
     */
    override fun bindView(v: View?) {
        v?.findViewById<ConstraintLayout>(R.id.cl_layout)?.setOnClickListener {
            dismiss()
        }
    }
}
