/*
 * Wraps a single-column options picker over the activity's content view. It preselects an index
 * and reports the chosen item to the caller's OnOptionsSelectListener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.frame.core.R;

import java.util.List;

public class OptionsPickerHelper{
    private final Activity activity;
    private final OptionsPickerView pickerView;

    public OptionsPickerHelper(int position, List<String> dataList,
                           Activity activity, OnOptionsSelectListener selectListener) {
        this.activity = activity;

        pickerView= new OptionsPickerBuilder(activity, selectListener)
                .setTextColorCenter(activity.getResources().getColor(R.color.text_color_blue))
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(position)
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The list fills the only column; the position given to the builder sets the row that is
        // highlighted at first.
        pickerView.setPicker(dataList);
    }

    public void show() {
        pickerView.show();
    }

    public void showAt(int position) {
        // Moves the highlighted row to position before showing, so the picker can reopen on a
        // different item than the one the constructor chose.
        pickerView.setSelectOptions(position);
        pickerView.show();
    }


    public void dismiss() {
        pickerView.dismiss();
    }
}
