/*
 * A PopupWindow that places itself relative to an anchor view. showOnAnchor measures the content
 * view up front, because the popup has not been laid out yet. It then turns the chosen vertical
 * and horizontal positions into extra offsets on top of the caller's x and y and shows the popup
 * with showAsDropDown. A content view must be set before showOnAnchor is called.
 */
package com.frame.core.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * 相对锚点 View 定位的 PopupWindow
 */
public class RelativePopupWindow extends PopupWindow {

    private static final int VERTICAL_CENTER = 0;
    private static final int VERTICAL_ABOVE = 1;
    private static final int VERTICAL_BELOW = 2;
    private static final int VERTICAL_ALIGN_TOP = 3;
    private static final int VERTICAL_ALIGN_BOTTOM = 4;

    private static final int HORIZONTAL_CENTER = 0;
    private static final int HORIZONTAL_LEFT = 1;
    private static final int HORIZONTAL_RIGHT = 2;
    private static final int HORIZONTAL_ALIGN_LEFT = 3;
    private static final int HORIZONTAL_ALIGN_RIGHT = 4;

    public RelativePopupWindow() {
        super();
    }

    /**
     * @param vertPos  竖直位置：0 居中，1 在上方，2 在下方，3 顶部对齐，4 底部对齐
     * @param horizPos 水平位置：0 居中，1 在左侧，2 在右侧，3 左对齐，4 右对齐
     * @param x        再向右偏移的像素
     * @param y        再向下偏移的像素
     */
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y) {
        View contentView = getContentView();
        // The root view's size bounds the measurement, so MATCH_PARENT and WRAP_CONTENT resolve
        // against the whole window.
        int widthSpec = measureSpec(getWidth(), anchor.getRootView().getWidth());
        int heightSpec = measureSpec(getHeight(), anchor.getRootView().getHeight());
        contentView.measure(widthSpec, heightSpec);
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        // showAsDropDown puts the popup's top-left corner at the anchor's bottom-left corner.
        switch (vertPos) {
            case VERTICAL_ABOVE:
                // Above: an anchor 40 tall and a popup 100 tall give y = -140, so the popup's
                // bottom lands on the anchor's top.
                y -= measuredHeight + anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                y -= measuredHeight;
                break;
            case VERTICAL_CENTER:
                // The halves use integer division, so an odd height can leave the popup one pixel
                // off true center.
                y -= anchor.getHeight() / 2 + measuredHeight / 2;
                break;
            case VERTICAL_ALIGN_TOP:
                // Align top: moving up by the anchor height puts the popup's top on the anchor's
                // top.
                y -= anchor.getHeight();
                break;
            case VERTICAL_BELOW:
            default:
                break;
        }
        switch (horizPos) {
            case HORIZONTAL_LEFT:
                x -= measuredWidth;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                // Align right: an anchor 80 wide and a popup 200 wide give x = -120, so the two
                // right edges meet.
                x -= measuredWidth - anchor.getWidth();
                break;
            case HORIZONTAL_CENTER:
                x += anchor.getWidth() / 2 - measuredWidth / 2;
                break;
            case HORIZONTAL_RIGHT:
                x += anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_LEFT:
            default:
                break;
        }
        // NO_GRAVITY keeps the x offset measured from the anchor's left edge.
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
    }

    private static int measureSpec(int size, int parentSize) {
        // MATCH_PARENT measures exactly at the parent size, WRAP_CONTENT lets the content pick a
        // size up to the parent size, and any other value is taken as an exact size in pixels.
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
