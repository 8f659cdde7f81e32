/*
 * A PopupWindow built through its Builder from either a layout id or a ready-made view. While it
 * shows, it lowers the alpha of the host activity's window, and it puts the alpha back to 1 on
 * dismiss. Builder.create inflates the layout if no view was given, constructs the popup, and then
 * passes the view to the listener so the caller can bind it. The activity is found by unwrapping
 * the builder's context. A context with no Activity behind it shows the popup without any dimming.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The app's popup: built from a layout or a view, it dims the screen behind it while it shows
 * and hands its view to a listener to bind.
 */
public class CustomPopup extends PopupWindow {

    /**
     * Gets the popup's view once it is made, with the layout it was inflated from (0 for a view).
     */
    public interface BaseListView {
        void getChildView(View view, int layoutResId);
    }

    private final Context context;
    private final float backgroundAlpha;

    private CustomPopup(Builder builder, View contentView) {
        super(contentView, builder.width, builder.height, builder.focusable);
        this.context = builder.context;
        this.backgroundAlpha = builder.backgroundAlpha;
        // Gives the window a background that draws nothing around the content view.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
        // 0, the builder's default, leaves the platform's default animation in place.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The dimming is applied after the window is shown. For example, a backgroundAlpha of 0.5
        // makes the activity window half transparent until dismiss.
        dimBackground(backgroundAlpha);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dimBackground(backgroundAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The alpha goes back to 1, fully opaque, on every dismiss, whatever alpha was used to
        // show the popup.
        dimBackground(1f);
    }

    private void dimBackground(float alpha) {
        Window window = findWindow(context);
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Steps down through ContextWrapper base contexts until it meets an Activity. A
     * ContextThemeWrapper around an activity resolves to that activity, while an application
     * context ends the loop and yields null.
     */
    private static Window findWindow(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private View view;
        /**
         * WRAP_CONTENT by default, so the popup sizes itself to its content unless setSize is
         * called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        /**
         * 1 means no dimming unless setBackgroundAlpha lowers it.
         */
        private float backgroundAlpha = 1f;
        private boolean outsideTouchable = true;
        private boolean focusable = true;
        private BaseListView listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The two setView overloads clear each other's value, so the last one called wins.
         */
        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            // 0 tells the listener in create that the view was not inflated from a layout.
            this.layoutResId = 0;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * The alpha of the screen behind the popup while it shows: 1 leaves it as it is.
         */
        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * A popup that cannot be cancelled ignores taps outside it and the back key.
         */
        public Builder setCancelable(boolean cancelable) {
            this.outsideTouchable = cancelable;
            this.focusable = cancelable;
            return this;
        }

        public Builder setListener(BaseListView listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopup create() {
            // A given view is used as it is. Otherwise the layout is inflated with no parent, so
            // its root layout params are dropped. create therefore needs one setView call first.
            View contentView = view != null ? view
                    : LayoutInflater.from(context).inflate(layoutResId, null);
            CustomPopup popup = new CustomPopup(this, contentView);
            if (listener != null) {
                // The listener runs after the popup is built but before it is shown, so it can
                // bind data and click handlers to the content view.
                listener.getChildView(contentView, layoutResId);
            }
            return popup;
        }
    }
}
