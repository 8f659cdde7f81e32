// Stand-in for MagicaSakura: a TextView whose compound drawables and background take colour-list resources as tint.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public class TintTextView extends AppCompatTextView {
    private int[] mDrawableTintResIds;

    public TintTextView(Context context) {
        super(context);
    }

    public TintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompoundDrawableTintList(int leftResId, int topResId, int rightResId, int bottomResId) {
        mDrawableTintResIds = new int[]{leftResId, topResId, rightResId, bottomResId};
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(tinted(left, 0), tinted(top, 1), tinted(right, 2), tinted(bottom, 3));
    }

    private Drawable tinted(Drawable drawable, int index) {
        if (drawable == null || mDrawableTintResIds == null || mDrawableTintResIds[index] == 0) {
            return drawable;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, ContextCompat.getColorStateList(getContext(), mDrawableTintResIds[index]));
        return wrapped;
    }

    public void setBackgroundTintList(int colorResId) {
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(getContext(), colorResId));
    }
}
