/*
 * Shows a tips dialog whose views are wired in bindView: tapping the description, buy or search
 * view reports code 3, 1 or 2 to the consumer from setResultListener and then dismisses, while the
 * close image only dismisses.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.frame.common.R
import io.reactivex.functions.Consumer
import android.text.Html

class TaobaoLowPriceTipsDialog(context: Context) : BaseDialog(context) {

    /**
     * Null until setResultListener runs; taps before that still dismiss but report nothing.
     */
    private var resultConsumer: Consumer<Int>? = null

    override fun bindView(v: View?) {
        v?.findViewById<TextView>(R.id.tv_desc)?.let {
            // The font tag colors only the trailing title, but the click listener covers the whole
            // TextView.
            it.text = Html.fromHtml(
                "建议收藏再加购10分钟后再下单，如何避免低佣风险。具体详见<font  color=\"#FC0338\">《淘宝新规说明》</font>",
                0
            )
            it.setOnClickListener {
                resultConsumer?.accept(3)
                dismiss()
            }
        }
        v?.findViewById<View>(R.id.tv_btn_buy)?.let {
            it.setOnClickListener {
                resultConsumer?.accept(1)
                dismiss()
            }
        }
        v?.findViewById<View>(R.id.imgClose)?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
        v?.findViewById<View>(R.id.tv_btn_search)?.let {
            it.setOnClickListener {
                resultConsumer?.accept(2)
                dismiss()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_tb_lowprice_tips
    }

    /**
     * 1 下单购买
     * 2 搜索同款
     * 3 说明
     */
    fun setResultListener(consumer: Consumer<Int>): TaobaoLowPriceTipsDialog {
        resultConsumer = consumer
        return this
    }
}
