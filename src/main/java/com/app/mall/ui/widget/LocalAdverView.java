/*
 * Vertical LinearLayout. The one- and two-argument constructors chain to the three-argument one,
 * so the orientation is set whether the view is built in code or inflated from XML.
 */
package com.app.mall.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 本地生活秒杀条目的容器：LocalLifeSecAdapter 以它为父 View 创建条目，条目竖直排列
 */
public class LocalAdverView extends LinearLayout {

    public LocalAdverView(Context context) {
        this(context, null);
    }

    public LocalAdverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalAdverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
