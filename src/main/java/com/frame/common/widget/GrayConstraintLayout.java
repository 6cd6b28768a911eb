/*
 * Wraps ConstraintLayout so that, when AppComUtils turns graying on, the view and its children are
 * drawn through a layer whose paint drops all color saturation. The filter is set up only in the
 * constructor, but each draw checks the flag again.
 */
package com.frame.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.frame.core.utils.AppComUtils;

/**
 * @funcation  置灰的ConstraintLayout
 */
public class GrayConstraintLayout extends ConstraintLayout{

    private final Paint grayPaint = new Paint();

    public GrayConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(AppComUtils.INSTANCE.isSetGrayCColor()){
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 turns every color into a shade of gray.
            cm.setSaturation(0);
            grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        }
    }

    // 这个方法会对每一个子view发生作用
    @Override
    public void dispatchDraw(Canvas canvas) {
        if(AppComUtils.INSTANCE.isSetGrayCColor()){
            // 通过一个图层操作
            canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
        }
        super.dispatchDraw(canvas);
        if(AppComUtils.INSTANCE.isSetGrayCColor()){
            canvas.restore();
        }
    }

    //这个方法会对自己自身先发生作用，然后直接上面的dispatchDraw
    @Override
    public void draw(Canvas canvas) {
        // super.draw also calls dispatchDraw, so the children pass through a layer nested inside
        // this one.
        if(AppComUtils.INSTANCE.isSetGrayCColor()){
            canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
        }
        super.draw(canvas);
        if(AppComUtils.INSTANCE.isSetGrayCColor()){
            canvas.restore();
        }
    }

}
