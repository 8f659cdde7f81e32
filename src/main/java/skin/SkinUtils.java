package skin;

import android.content.Context;

public class SkinUtils {

    /**
     * Maps a colour of the default theme to the colour of the current theme.
     */
    public interface SwitchColor {
        int switchColor(Context context, int color);

        int switchColorById(Context context, int colorId);
    }
}
