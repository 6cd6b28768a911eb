/*
 * Text view that styles itself on construction. When ShapeUtils.isNeedChange() is true, ShapeUtils
 * sets the text color and background. Otherwise it uses the color color_ff002b and the drawable
 * shape_app_theme_fill_2_1. Every constructor calls init, so views made in code and views inflated
 * from XML get the same styling.
 */
package com.frame.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.frame.core.R
import com.frame.core.utils.ShapeUtils

class ColorTextView : AppCompatTextView {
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
     * Runs after the super constructor, so it replaces any textColor or background given in XML
     * attributes.
     */
    private fun init(context: Context?) {
        context?.apply {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(this@ColorTextView,1)
                ShapeUtils.changeViewBackground(this@ColorTextView,12,2)
            }else{
                setTextColor(ContextCompat.getColor(this, R.color.color_ff002b))
                background =
                        ContextCompat.getDrawable(this,R.drawable.shape_app_theme_fill_2_1)
            }
        }
    }
}
