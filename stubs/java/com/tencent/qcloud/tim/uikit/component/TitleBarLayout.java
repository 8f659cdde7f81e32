// Stand-in for TUIKit: the IM title bar, an empty frame here.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An empty frame with no title or buttons, unlike TUIKit's bar, and both click setters ignore
 * their listener.
 */
public class TitleBarLayout extends FrameLayout {

    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
    }
}
