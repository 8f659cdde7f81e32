/*
 * Rebuilds its children from a list each time setLabels is called: one centred 14 sp TextView per
 * item, with text from the provider, in a FlexboxLayout set to wrap. A label's click reports the
 * label, its item and its index to the listener that is set at tap time, so the listener can be
 * set before or after the labels.
 */
package com.cyterel.dj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Labels (search words, categories) laid out in wrapping rows; a tap on one reports its item.
 */
public class LabelsView extends FlexboxLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        // A null list leaves the view empty. The provider must not be null whenever the list has
        // items.
        if (labels == null) {
            return;
        }
        int padding = dp(10);
        for (int i = 0; i < labels.size(); i++) {
            final T data = labels.get(i);
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setPadding(padding, dp(5), padding, dp(5));
            label.setText(provider.getLabelText(label, position, data));
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only right and bottom margins are set, which gives 10 dp gaps between labels and
            // between wrapped rows with no space at the leading edges.
            lp.setMargins(0, 0, padding, padding);
            addView(label, lp);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding: at density 2.75, 5 dp gives round(13.75) = 14 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
