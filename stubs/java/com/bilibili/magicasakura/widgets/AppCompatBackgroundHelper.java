// Stand-in for MagicaSakura: keeps a view's background tinted with a colour-list resource.
package com.bilibili.magicasakura.widgets;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bilibili.magicasakura.utils.TintManager;

public class AppCompatBackgroundHelper {
    private final View mView;
    private final TintManager mTintManager;
    private int mTintResId;
    private PorterDuff.Mode mTintMode;
    private boolean mSettingOwnBackground;

    public AppCompatBackgroundHelper(View view, TintManager tintManager) {
        mView = view;
        mTintManager = tintManager;
    }

    public void loadFromAttribute(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.backgroundTint}, defStyleAttr, 0);
        int tintResId = array.getResourceId(0, 0);
        array.recycle();
        if (tintResId != 0) {
            setBackgroundTintList(tintResId, null);
        }
    }

    public void setBackgroundColor(int color) {
        clearTint();
    }

    public void setBackgroundDrawableExternal(Drawable background) {
        if (!mSettingOwnBackground) {
            clearTint();
        }
    }

    public void setBackgroundResId(int resId) {
        mSettingOwnBackground = true;
        ViewCompat.setBackground(mView, resId == 0 ? null : ContextCompat.getDrawable(mView.getContext(), resId));
        mSettingOwnBackground = false;
        tint();
    }

    public void setBackgroundTintList(int colorListResId, PorterDuff.Mode mode) {
        mTintResId = colorListResId;
        mTintMode = mode;
        tint();
    }

    public void tint() {
        if (mTintResId == 0) {
            return;
        }
        ViewCompat.setBackgroundTintList(mView, mTintManager.getColorStateList(mTintResId));
        if (mTintMode != null) {
            ViewCompat.setBackgroundTintMode(mView, mTintMode);
        }
    }

    private void clearTint() {
        if (mTintResId != 0) {
            mTintResId = 0;
            ViewCompat.setBackgroundTintList(mView, null);
        }
    }
}
