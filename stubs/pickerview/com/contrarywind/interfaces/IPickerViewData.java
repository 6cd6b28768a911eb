// Stand-in for Android-PickerView 4.x (wheelview): IPickerViewData, an item that gives its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
