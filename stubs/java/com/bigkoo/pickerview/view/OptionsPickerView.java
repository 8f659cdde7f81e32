// Stand-in for Android-PickerView: a one-wheel picker over a list, each item shown by its toString.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int selected;
    private NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int selected, int textSize) {
        super(context, textSize);
        this.listener = listener;
        this.selected = selected;
    }

    public void setPicker(List<T> items) {
        wheels.removeAllViews();
        wheel = null;
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel = addWheel(0, names.length - 1, selected, false);
        wheel.setDisplayedValues(names);
    }

    @Override
    protected void returnData(View clickView) {
        if (wheel != null) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}
