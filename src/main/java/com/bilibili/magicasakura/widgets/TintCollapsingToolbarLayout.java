package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import d0.m_2;
import e0.c_2;

/**
 * Tinted CollapsingToolbarLayout; background and tint calls are passed to the helper `a` once it
 * exists.
 */
public class TintCollapsingToolbarLayout extends CollapsingToolbarLayout implements c_2 {

    private a a;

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
        m_2 tintManager = m_2.e(context);
        a = new a(this, tintManager);
        a.f(attrs, 0);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (a != null) {
            a.j(color);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        if (a != null) {
            a.l(drawable);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // When `a` exists, super is not called here and only a.m receives the resource.
        if (a != null) {
            a.m(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    /**
     * Does nothing while `a` is null.
     */
    public void setBackgroundTintList(int colorListId) {
        if (a != null) {
            a.n(colorListId, null);
        }
    }

    public void setBackgroundTintList(int colorListId, PorterDuff.Mode mode) {
        if (a != null) {
            a.n(colorListId, mode);
        }
    }

    @Override
    public void tint() {
        if (a != null) {
            a.q();
        }
    }
}
