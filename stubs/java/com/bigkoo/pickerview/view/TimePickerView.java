// Stand-in for Android-PickerView: a date and time picker, one wheel per field the type turns on.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar initial;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
            boolean cyclic, int textSize, Calendar date, Calendar startDate, Calendar endDate) {
        super(context, textSize);
        this.listener = listener;
        Calendar now = date != null ? date : Calendar.getInstance();
        initial = (Calendar) now.clone();
        int startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            int value = now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            pickers[i] = addWheel(ranges[i][0], ranges[i][1], value, cyclic);
            String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            pickers[i].setFormatter(v -> v + label);
        }
    }

    @Override
    protected void returnData(View clickView) {
        // Fields without a wheel keep the initial date's values; the day is set last, so a short
        // month clamps it instead of rolling into the next month.
        Calendar picked = (Calendar) initial.clone();
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int value = pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                picked.set(FIELDS[i], value);
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(picked.getTime(), clickView);
    }
}
