// Stand-in for Android-PickerView 4.x: CustomListener, wires the views of a picker's custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
