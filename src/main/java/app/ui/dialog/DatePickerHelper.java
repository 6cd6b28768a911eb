/*
 * Builds one date picker with only the year, month and day wheels, laid over the activity's
 * content view, when the helper is constructed, and exposes show and dismiss for it. The caller's
 * OnTimeSelectListener receives the picked date only when the confirm button in the custom layout
 * is pressed; cancel just closes the picker.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.frame.core.R;

public class DatePickerHelper {

    private static final int DEFAULT_INDEX = 0;

    private final Activity activity;
    /**
     * Assigned once in the constructor. The click handlers below read this field when tapped,
     * which happens after build has returned, so it is set by then.
     */
    private TimePickerView pickerView;

    public DatePickerHelper(Activity activity, OnTimeSelectListener selectListener) {
        this.activity = activity;

        pickerView = new TimePickerBuilder(activity, selectListener)
                .setLayoutRes(R.layout.pickerview_date_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancle);
                        TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel selection to the select
                                // listener; it runs before dismiss so the choice is delivered
                                // before the picker closes.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .isCyclic(true)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    public void show() {
        pickerView.show();
    }

    public void dismiss() {
        pickerView.dismiss();
    }
}
