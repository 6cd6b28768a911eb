/*
 * Lets a ListView act as a nested-scrolling child by forwarding every NestedScrollingChild method
 * to one NestedScrollingChildHelper bound to this view. The helper does the work of finding a
 * cooperating parent, passing pre-scroll, scroll and fling amounts to it and reporting what it
 * consumed. Only the two-argument constructor exists, which is the one layout inflation uses.
 * Nested scrolling is switched on there on Lollipop and later.
 */
package com.frame.core.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * 嵌套listview 实现双向
 * <p>
 * 子View可以调用一些NestedScrollingChild方法（如，startNestedScroll ， dispatchNestedPreScroll ），或者实现NestedScrollingChild接口，
 * 把滚动交给一个外部对象（如：协同布局，或一些别的布局）来处理，让父View同时也做出一些响应，让布局看起来很自然顺滑。
 * <p>
 * 两个比较关键的类NestedScrollingParent（父View可以实现这个接口），NestedScrollingChild（子View可以实现这个接口）。当
 * View没实现NestedScrollingChild（子View必须实现NestedScrollingChild接口）还实现了NestedScrollingParent提供的滚动事件，
 * 那么View的滚动将得不到协调控制。
 * <p>
 */

public class NestedListView extends ListView implements NestedScrollingChild {
    /**
     * 要使用支持嵌套滚动的View要依赖的功能类
     */
    private final NestedScrollingChildHelper scrollingHelper;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper must exist before any overridden NestedScrollingChild method is called,
        // because every one of them uses this field.
        scrollingHelper = new NestedScrollingChildHelper(this);//初始化NestedScrollingChildHelper，所有的接口方法都会调用到这里来
        // On versions below Lollipop this call is skipped, so the helper keeps its own default
        // until setNestedScrollingEnabled is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //这里就是设置支持嵌套滚动，注意，这个设置必须执行，不然Helper不会处理任何嵌套View
            setNestedScrollingEnabled(true);
        }
    }

    /**
     * NestedScrollingChild 实现下面的接口 就是child 里面的关键接口
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return scrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }


    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The parent writes the dx/dy it used into consumed and the view's on-screen shift into
        // offsetInWindow, so the list can scroll only by what remains.
        return scrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // Passes along the amounts the list did and did not scroll, so the parent can take the
        // leftover, e.g. once the list hits its end.
        return scrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return scrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Looks up the view tree for a parent that accepts these axes and returns whether one was
        // found; the dispatch calls only reach a parent between this and stopNestedScroll.
        return scrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        scrollingHelper.stopNestedScroll();
    }
}
