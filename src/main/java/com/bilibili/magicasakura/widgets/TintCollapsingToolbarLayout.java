package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.bilibili.magicasakura.utils.TintManager;

/**
 * Tinted CollapsingToolbarLayout; background and tint calls are passed to backgroundHelper once
 * it exists.
 */
public class TintCollapsingToolbarLayout extends CollapsingToolbarLayout implements Tintable {

    private AppCompatBackgroundHelper backgroundHelper;

    public TintCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public TintCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In edit mode the constructor returns before backgroundHelper is created, so it stays null
        // and every method below has to check it.
        if (isInEditMode()) {
            return;
        }
        TintManager tintManager = TintManager.get(context);
        backgroundHelper = new AppCompatBackgroundHelper(this, tintManager);
        backgroundHelper.loadFromAttribute(attrs, 0);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundDrawableExternal(drawable);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // When backgroundHelper exists, super is not called here and only its setBackgroundResId
        // receives the resource.
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundResId(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    /**
     * Does nothing while backgroundHelper is null.
     */
    public void setBackgroundTintList(int colorListId) {
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintList(colorListId, null);
        }
    }

    public void setBackgroundTintList(int colorListId, PorterDuff.Mode mode) {
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintList(colorListId, mode);
        }
    }

    @Override
    public void tint() {
        if (backgroundHelper != null) {
            backgroundHelper.tint();
        }
    }
}
