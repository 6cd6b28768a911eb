/*
 * A bottom tab bar built from Tab entries. addTab only stores data, and notifyDataChanged then
 * builds one equal-width item per tab: a vertical LinearLayout with an icon at child 0 and a label
 * at child 1. updateTabs relies on that order to set each item's icon and text color from the
 * selected index. Clicking an item goes through selectTab, which updates the look and calls the
 * listener.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部标签栏：每个标签是图标加文字，选中时换成选中图标和选中颜色
 */
public class TabSegment extends LinearLayout {

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<View> mTabViews = new ArrayList<>();
    /**
     * Kept across rebuilds; notifyDataChanged resets it to 0 only when it no longer points at a
     * tab.
     */
    private int mSelectedIndex = 0;
    private int mNormalColor = Color.parseColor("#999999");
    private int mSelectedColor = Color.parseColor("#FF002B");
    private OnTabClickListener mOnTabClickListener;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 清空所有标签
     */
    public void reset() {
        // Both lists and the views are cleared together so that the indexes of mTabs and mTabViews
        // stay in step.
        mTabs.clear();
        mTabViews.clear();
        removeAllViews();
        mSelectedIndex = 0;
    }

    public void addTab(Tab tab) {
        // Nothing appears until notifyDataChanged runs.
        mTabs.add(tab);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        // Recolors the current items at once; before the first rebuild there are none, and the
        // color is applied when the bar is built.
        updateTabs();
    }

    /**
     * 按已添加的标签重建标签栏
     */
    public void notifyDataChanged() {
        removeAllViews();
        mTabViews.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int iconSize = (int) (24 * density);
            item.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView text = new TextView(getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            text.setText(tab.text);
            item.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            item.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly, so four tabs take a quarter each.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabViews.add(item);
        }
        if (mSelectedIndex >= mTabs.size()) {
            mSelectedIndex = 0;
        }
        updateTabs();
    }

    /**
     * 选中标签并回调 OnTabClickListener
     */
    public void selectTab(int index) {
        // The range is checked against the stored tabs, not the built items.
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mSelectedIndex = index;
        updateTabs();
        // The listener is called even when the tab was already selected, and also for calls made
        // from code, not only for clicks.
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onTabClick(index);
        }
    }

    private void updateTabs() {
        // Loops over the built items and looks up the tab at the same index, so tabs added after
        // the last rebuild are skipped.
        for (int i = 0; i < mTabViews.size(); i++) {
            LinearLayout item = (LinearLayout) mTabViews.get(i);
            Tab tab = mTabs.get(i);
            boolean selected = i == mSelectedIndex;
            ((ImageView) item.getChildAt(0)).setImageResource(selected ? tab.selectedIcon : tab.normalIcon);
            ((TextView) item.getChildAt(1)).setTextColor(selected ? mSelectedColor : mNormalColor);
        }
    }

    /**
     * Holds the drawable resource ids for the normal and selected icons, plus the label text.
     */
    public static class Tab {
        private final int normalIcon;
        private final int selectedIcon;
        private final CharSequence text;

        public Tab(Context context, int normalIcon, int selectedIcon, CharSequence text) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
