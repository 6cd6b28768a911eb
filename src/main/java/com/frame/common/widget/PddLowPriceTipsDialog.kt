/*
 * Shows a tips dialog whose buttons report a choice as an Int code to an optional Consumer and
 * then close it. bindView wires every listener once the layout is inflated. The caller sets the
 * Consumer through setResultListener, which returns the dialog so the calls can be chained. Codes:
 * 1 from either buy view, 2 from the search button and 3 from the description text. The close icon
 * only dismisses. When ShapeUtils.isNeedChange() is true, a few views are recoloured.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import android.text.Html
import com.frame.common.R
import com.frame.core.utils.ShapeUtils
import io.reactivex.functions.Consumer

class PddLowPriceTipsDialog(context: Context) : BaseDialog(context) {
    /**
     * Null until setResultListener runs; while null, clicks still dismiss but report nothing.
     */
    private var resultConsumer: Consumer<Int>? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_pdd_lowprice_tips
    }

    override fun bindView(v: View?) {
        v?.findViewById<TextView>(R.id.tv_desc)?.run {
            // The font tag colours only the bracketed part of the text. The whole TextView is
            // clickable.
            text =
              Html.fromHtml("按照指引操作下单稳得返利，请详见<font  color=\"#FC0338\">《拼多多新规指引》</font>", 0)

            setOnClickListener {
                resultConsumer?.accept(3)
                dismiss()
            }
        }
        v?.findViewById<View>(R.id.btn_buy)?.setOnClickListener {
            resultConsumer?.accept(1)
            dismiss()
        }
        // Reports the same code 1 as btn_buy, so callers cannot tell which buy view was tapped.
        v?.findViewById<View>(R.id.tv_buy)?.setOnClickListener {
            resultConsumer?.accept(1)
            dismiss()
        }
        v?.findViewById<View>(R.id.imgClose)?.setOnClickListener {
            dismiss()
        }
        v?.findViewById<View>(R.id.btn_search)?.setOnClickListener {
            resultConsumer?.accept(2)
            dismiss()
        }

        // These calls run only when the flag is true; otherwise the layout's own colours stay.
        if (ShapeUtils.isNeedChange()) {
            v?.findViewById<TextView>(R.id.tvRemain)?.let {
                ShapeUtils.changeTvColor(it, 1)
            }
            v?.findViewById<ImageView>(R.id.ivLogo)?.let {
                ShapeUtils.changeIvColor(it, 1)
            }
            v?.findViewById<TextView>(R.id.btn_buy)?.let {
                ShapeUtils.changeViewBackground(it, 4, 5)
            }
            v?.findViewById<TextView>(R.id.btn_search)?.let {
                ShapeUtils.changeTvColor(it, 1)
                ShapeUtils.changeViewBackground(it, 6, 5)
            }
        }
    }

    /**
     * Replaces any Consumer set earlier; only the latest one receives codes.
     */
    fun setResultListener(consumer: Consumer<Int>): PddLowPriceTipsDialog {
        resultConsumer = consumer
        return this
    }

}
