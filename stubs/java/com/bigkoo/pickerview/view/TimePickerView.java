// Stand-in for Android-PickerView (com.contrarywind, not served): a dialog with the platform's date picker.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar start;
    public Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        DatePicker picker = new DatePicker(context);
        Calendar shown = date != null ? date : Calendar.getInstance();
        picker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            picker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            picker.setMaxDate(end.getTimeInMillis());
        }
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    // Only year, month and day are read, so hour, minute and second wheels asked
                    // for through type never appear, unlike in the library.
                    picked.set(picker.getYear(), type[1] ? picker.getMonth() : 0, type[2] ? picker.getDayOfMonth() : 1);
                    listener.onTimeSelect(picked.getTime(), v);
                })
                .show();
    }
}
