/*
 * Extends the SmartRefresh library layout with three methods that only call finishRefresh,
 * setOnRefreshListener and setEnableRefresh and return their RefreshLayout result.
 */
package com.frame.common.widget.smart;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新控件，供 Java 列表页调用
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout 明民爱明诚由自民业() {
        return finishRefresh();
    }

    public RefreshLayout 民民国等自明谐法(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    public RefreshLayout 等公正公(boolean enabled) {
        return setEnableRefresh(enabled);
    }
}
