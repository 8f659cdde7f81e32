// Stand-in for SmartRefreshLayout 1.x: the arrow-and-text row shared by ClassicsHeader and ClassicsFooter.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds only an arrow and a title, with no progress image, unlike the library's classic header and
 * footer.
 */
public abstract class InternalClassics extends LinearLayout {
    public static final int ID_IMAGE_ARROW = View.generateViewId();

    protected final TextView mTitleText;

    protected InternalClassics(Context context, AttributeSet attrs, int arrowRes) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        ImageView arrow = new ImageView(context);
        arrow.setId(ID_IMAGE_ARROW);
        arrow.setImageResource(arrowRes);
        addView(arrow);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(mTitleText);
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }
}
