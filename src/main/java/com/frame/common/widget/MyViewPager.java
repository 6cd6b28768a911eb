/*
 * An XBanner whose height follows its first child's natural height, but is never less than 120 dp.
 */
package com.frame.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.frame.core.utils.DisplayUtils;
import com.stx.xhb.xbanner.XBanner;

import org.jetbrains.annotations.NotNull;

public class MyViewPager extends XBanner {

    public MyViewPager(@NonNull @NotNull Context context) {
        super(context);
    }

    public MyViewPager(@NonNull @NotNull Context context,
            @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度取第一个子View的高度，最小120dp
        int measuredHeightMeasureSpec = DisplayUtils.dpToPx(120);
        if(getChildCount()>0){
            View view = this.getChildAt(0);
            // The child is measured with no vertical limit, so its reported height is the height
            // it wants.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            measuredHeightMeasureSpec=h>measuredHeightMeasureSpec?h:measuredHeightMeasureSpec;
        }

        // EXACTLY forces the banner to the chosen height whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeightMeasureSpec, MeasureSpec.EXACTLY));


    }
}
