// Stand-in for Android-PickerView: shows a picker's wheels in a dialog with confirm and cancel.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final int textSize;
    private AlertDialog dialog;
    private View clickView;

    protected BasePickerView(Context context, int textSize) {
        this.context = context;
        this.textSize = textSize;
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel(int min, int max, int value, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.min(Math.max(value, min), Math.max(min, max)));
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics()));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void returnData(View clickView);

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setView(wheels)
                    .setPositiveButton("确定", (d, which) -> returnData(clickView))
                    .setNegativeButton("取消", null)
                    .create();
        }
        dialog.show();
    }
}
