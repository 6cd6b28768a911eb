package com.app.mall.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.stx.xhb.xbanner.XBanner;

/**
 * The banner of the mall index pages; the fragments find it among the list rows by its type to
 * start and stop its auto play as it scrolls in and out of sight.
 */
public class IndexXBanner extends XBanner {

    public IndexXBanner(Context context) {
        super(context);
    }

    public IndexXBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexXBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
