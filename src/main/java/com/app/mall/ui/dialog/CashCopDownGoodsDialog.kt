/*
 * Confirmation dialog that is as wide as the screen minus 40, as ScreenUtil measures it, and
 * closes on a back press or an outside touch. The confirm button reports true to resultConsumer
 * and then dismisses. The cancel button only dismisses.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View
import app.base.ui.dialog.BaseDialog
import com.app.mall.R
import com.frame.core.utils.ScreenUtil
import io.reactivex.functions.Consumer

class CashCopDownGoodsDialog (context: Context): BaseDialog(context, ScreenUtil(context).getScreenSize("width") - 40) {
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
    override fun getLayoutRes(): Int = R.layout.layout_cop_down_goods

    override fun bindView(v: View?) {
        v?.findViewById<View>(R.id.tv_sure)?.setOnClickListener {
            // Cancelling, an outside touch or a back press never calls the consumer, so a caller
            // only hears about confirmation.
            resultConsumer?.accept(true)
            dismiss()
        }
        v?.findViewById<View>(R.id.tv_cancle)?.setOnClickListener {
            dismiss()
        }
    }
    var resultConsumer: Consumer<Boolean>? = null
    /**
     * Returns this so the listener can be chained onto the constructor call.
     */
    fun setResultListener(consumer: Consumer<Boolean>):CashCopDownGoodsDialog{
        resultConsumer = consumer
        return this
    }

}
