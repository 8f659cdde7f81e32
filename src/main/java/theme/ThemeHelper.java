/*
 * Resolves colours for the current theme. getThemeColor reads a theme attribute and getColor reads
 * a colour resource. Both let the Application remap the result when it implements
 * SkinUtils.SwitchColor. registerListener keeps one listener per activity in a WeakHashMap, so an
 * entry can go away once its activity is garbage-collected.
 */
package theme;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.WeakHashMap;

import skin.SkinUtils;

/**
 * Theme colours as the application's SkinUtils.SwitchColor maps them, and the screens that want to
 * hear of a theme change.
 */
public class ThemeHelper {

    private static final Map<Activity, ThemeRefreshListener> listeners = new WeakHashMap<>();

    public interface ThemeRefreshListener {
        void onActivityRefresh(Activity activity);

        void onViewRefresh(View view);
    }

    public static void registerListener(Activity activity, ThemeRefreshListener listener) {
        listeners.put(activity, listener);
    }

    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // An attribute that points to a colour resource is loaded through ContextCompat. An inline
        // colour comes from data. If the theme lacks the attribute, both fields stay 0, which
        // gives 0, a fully transparent colour, before any remapping.
        int color = value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        Context app = context.getApplicationContext();
        return app instanceof SkinUtils.SwitchColor ? ((SkinUtils.SwitchColor) app).switchColor(context, color) : color;
    }

    public static int getColor(Context context, int colorRes) {
        Context app = context.getApplicationContext();
        // The Application decides the mapping. Without SwitchColor, the plain resource colour is
        // returned.
        if (app instanceof SkinUtils.SwitchColor) {
            return ((SkinUtils.SwitchColor) app).switchColorById(context, colorRes);
        }
        return ContextCompat.getColor(context, colorRes);
    }
}
