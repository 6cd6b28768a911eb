/*
 * Dialog that inflates layout_cop_edit at screen width minus 40 and closes on a back press or an
 * outside touch. bindView attaches no handlers.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View
import app.base.ui.dialog.BaseDialog
import com.app.mall.R
import com.frame.core.utils.ScreenUtil

class CashCopEditDialog(context: Context) : BaseDialog(context,ScreenUtil(context).getScreenSize("width")-40) {
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
    override fun getLayoutRes(): Int = R.layout.layout_cop_edit

    override fun bindView(v: View?) {


    }

}
