/*
 * Keeps the chosen theme index as an int in a private SharedPreferences file; when no index was
 * ever saved, index 4 is reported and counts as the default theme.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主题管理
 */

public class ThemeUtils {

    public static SharedPreferences getThemePreferences(Context context) {
        return context.getSharedPreferences("multiple_theme", Context.MODE_PRIVATE);
    }

    public static int getCurrentTheme(Context context) {
        return getThemePreferences(context).getInt("theme_current", 4);
    }

    public static boolean isDefaultTheme(Context context) {
        return getCurrentTheme(context) == 4;
    }

    public static void setCurrentTheme(Context context, int index) {
        // commit() writes to disk on the calling thread before returning.
        getThemePreferences(context).edit().putInt("theme_current", index).commit();
    }
}
