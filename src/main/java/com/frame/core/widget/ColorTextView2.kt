/*
 * Same self-styling text view as ColorTextView, but the background is always
 * shape_white_corners_2_fill in both branches. Only the text color depends on
 * ShapeUtils.isNeedChange(): ShapeUtils sets it when true, and color_ff002b is used otherwise.
 * Every constructor calls init.
 */
package com.frame.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.frame.core.R
import com.frame.core.utils.ShapeUtils

class ColorTextView2 : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defaultStyleAttr: Int) : super(context, attributeSet, defaultStyleAttr) {
        init(context)
    }

    /**
     * Runs after the super constructor, so XML textColor and background values are overwritten.
     */
    private fun init(context: Context?) {
        context?.apply {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(this@ColorTextView2,1)
                // Unlike ColorTextView, the background is not delegated to ShapeUtils here.
                background =
                        ContextCompat.getDrawable(this,R.drawable.shape_white_corners_2_fill)
            }else{
                setTextColor(ContextCompat.getColor(this, R.color.color_ff002b))
                background =
                        ContextCompat.getDrawable(this,R.drawable.shape_white_corners_2_fill)
            }
        }
    }
}
