/*
 * Scales its drawable uniformly so that it fills the padded view area with no empty gaps, cropping
 * the top or both sides but never the bottom. The three constructors force the MATRIX scale type.
 * After each measure, onMeasure rebuilds mMatrix from the drawable's intrinsic size and applies it
 * as imageMatrix.
 */
package com.frame.common.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * 显示在图片底部的imageview
 */
class BottomCropImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    private val mMatrix = Matrix()
    /**
     * 按比例缩放铺满视图：按宽缩放时底部对齐，按高缩放时水平居中
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (null == drawable) {
            return
        }
        // If scaleType is later changed away from MATRIX, the matrix is left alone and the
        // standard scale type applies.
        if (scaleType != ImageView.ScaleType.MATRIX) {
            return
        }
        val dwidth = drawable.intrinsicWidth
        val dheight = drawable.intrinsicHeight
        if (dwidth <= 0 || dheight <= 0) {
            return
        }
        var scale: Float
        var dx = 0f
        var dy = 0f
        mMatrix.reset()
        // Uses the size just measured by super.onMeasure, which is already set on the very
        // first measure.
        val vwidth = measuredWidth - paddingLeft - paddingRight
        val vheight = measuredHeight - paddingTop - paddingBottom
        // Compares aspect ratios through cross products. A 100x200 drawable in a 300x300 view
        // gives 30000 < 60000, so scale is 3, the scaled height is 600 and dy = -300, which cuts
        // 300px off the top. A 200x100 drawable fails the test, giving scale 3 and dx = (300 -
        // 600) / 2 = -150.
        if (dwidth * vheight < vwidth * dheight) {
            scale = vwidth.toFloat() / dwidth.toFloat()
            dy = vheight - dheight * scale
        } else {
            scale = vheight.toFloat() / dheight.toFloat()
            dx = (vwidth - dwidth * scale) * 0.5f
        }
        mMatrix.postScale(scale, scale)
        mMatrix.postTranslate(dx, dy)
        imageMatrix = mMatrix
    }
}
