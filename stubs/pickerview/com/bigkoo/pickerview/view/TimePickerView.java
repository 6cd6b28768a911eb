// Stand-in for Android-PickerView 4.x: TimePickerView, year / month / day / hour / minute / second wheels (those that
// setType shows) starting at setDate, years limited by setRangDate; returnData hands the picked Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] minValues = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(context);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Only the year wheel is limited by startDate and endDate here, and a pick outside them is
        // just clamped in returnData, while the library also narrows the month and day wheels in
        // the boundary years.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = newWheel();
            wheel.setCyclic(options.cyclic);
            wheel.setLabel(options.labels[i]);
            minValues[i] = ranges[i][0];
            wheel.setAdapter(new ArrayWheelAdapter<>(range(ranges[i][0], ranges[i][1])));
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setCurrentItem(Math.max(0, Math.min(value, ranges[i][1]) - ranges[i][0]));
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(index -> refreshDays());
        wheels[1].setOnItemSelectedListener(index -> refreshDays());
        refreshDays();
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            int holderId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = holderId == 0 ? null : custom.findViewById(holderId);
            if (holder instanceof ViewGroup) {
                ((ViewGroup) holder).removeAllViews();
                ((ViewGroup) holder).addView(row);
            } else {
                contentContainer.addView(row);
            }
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            addTopBar();
            contentContainer.addView(row);
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) values.add(i);
        return values;
    }

    private int value(int field) {
        return wheels[field].getCurrentItem() + minValues[field];
    }

    private void refreshDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(value(2), days);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(range(1, days)));
        wheels[2].setCurrentItem(day - 1);
    }

    @Override
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        if (mPickerOptions.startDate != null && picked.before(mPickerOptions.startDate)) picked = (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && picked.after(mPickerOptions.endDate)) picked = (Calendar) mPickerOptions.endDate.clone();
        // The view argument is always null in this stub, while the library passes the view that
        // was clicked to confirm.
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
