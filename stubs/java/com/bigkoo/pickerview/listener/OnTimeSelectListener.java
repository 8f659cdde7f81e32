// Stand-in for Android-PickerView (com.contrarywind, not served): hears the date that was picked.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
