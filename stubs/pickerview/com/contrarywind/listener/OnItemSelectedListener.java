// Stand-in for Android-PickerView 4.x (wheelview): OnItemSelectedListener, told the index a wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
