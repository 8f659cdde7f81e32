// Stand-in for MagicaSakura: an ImageView whose image and background take colour-list resources as tint.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

public class TintImageView extends AppCompatImageView {

    public TintImageView(Context context) {
        super(context);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageTintList(int colorResId) {
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(getContext(), colorResId));
    }

    public void setBackgroundTintList(int colorResId) {
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(getContext(), colorResId));
    }
}
