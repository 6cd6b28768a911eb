// Stand-in for Android-PickerView 4.x: OnOptionsSelectListener, gets the three indexes picked in an OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
