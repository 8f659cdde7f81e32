package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.bilibili.magicasakura.utils.TintManager;

/**
 * Tinted CollapsingToolbarLayout; background and tint calls are passed to the helper `a` once it
 * exists.
 */
public class TintCollapsingToolbarLayout extends CollapsingToolbarLayout implements Tintable {

    private AppCompatBackgroundHelper a;

    public TintCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public TintCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In edit mode the constructor returns before `a` is created, so `a` stays null and every
        // method below has to check it.
        if (isInEditMode()) {
            return;
        }
        TintManager tintManager = TintManager.get(context);
        a = new AppCompatBackgroundHelper(this, tintManager);
        a.loadFromAttribute(attrs, 0);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (a != null) {
            a.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        if (a != null) {
            a.setBackgroundDrawableExternal(drawable);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // When `a` exists, super is not called here and only a.setBackgroundResId receives the resource.
        if (a != null) {
            a.setBackgroundResId(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    /**
     * Does nothing while `a` is null.
     */
    public void setBackgroundTintList(int colorListId) {
        if (a != null) {
            a.setBackgroundTintList(colorListId, null);
        }
    }

    public void setBackgroundTintList(int colorListId, PorterDuff.Mode mode) {
        if (a != null) {
            a.setBackgroundTintList(colorListId, mode);
        }
    }

    @Override
    public void tint() {
        if (a != null) {
            a.tint();
        }
    }
}
