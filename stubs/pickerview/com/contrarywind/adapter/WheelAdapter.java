// Stand-in for Android-PickerView 4.x (wheelview): WheelAdapter, the items of one WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
