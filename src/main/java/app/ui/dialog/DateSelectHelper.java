/*
 * Works as a factory for the same date picker setup. The helper holds only the activity, and each
 * create call builds a fresh picker with year, month and day wheels, wired to the given listener,
 * and returns it for the caller to show. Confirm in the custom layout delivers the date to that
 * listener and closes the picker; cancel only closes it.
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

/**
 * 时间选择助手
 */
public class DateSelectHelper {

    private static final int DEFAULT_INDEX = 0;

    private final Activity activity;
    /**
     * Replaced on every create call. The cancel and confirm handlers read this field when tapped,
     * so they act on the picker from the most recent create call.
     */
    private TimePickerView pickerView;

    public DateSelectHelper(Activity activity) {
        this.activity = activity;
    }

    public TimePickerView create(OnTimeSelectListener selectListener) {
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
                                // Hands the selection to the listener first, then closes the
                                // picker.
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
        // Returned without being shown; the caller must call show on it.
        return pickerView;
    }
}
