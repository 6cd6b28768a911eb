/*
 * Shows a coupon-received dialog whose width is the screen width minus 80dp. Its confirm button
 * passes 1 to the optional consumer set by setResultConsumer and then dismisses, while the close
 * icon only dismisses.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View
import app.base.ui.dialog.BaseDialog
import app.ui.dialog.DensityUtils
import com.app.mall.R
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import io.reactivex.functions.Consumer

class CouponGetDialog(context: Context) : BaseDialog(context, ScreenUtil(context).getScreenSize("width") - DensityUtils.dp2px(80.0f)) {
    var toCheckConsumer: Consumer<Int>? = null

    override fun getLayoutRes(): Int {
        return R.layout.layout_coupon_get_dialog
    }

    override fun bindView(rootView: View?) {
        // The consumer runs before dismiss; without one, the button only closes the dialog.
        rootView?.findViewById<View>(R.id.tv_sure)?.setOnClickListener {
            toCheckConsumer?.accept(1)
            dismiss()
        }
        if (ShapeUtils.isNeedChange())
            ShapeUtils.changeViewBackground(rootView?.findViewById(R.id.tv_sure), 4, 6)
        rootView?.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setResultConsumer(checkConsumer: Consumer<Int>): CouponGetDialog {
        toCheckConsumer = checkConsumer
        return this
    }
}
