/*
 * Maps a picker's gravity to its slide animation resource; only Gravity.BOTTOM has one, so any
 * other gravity yields -1.
 */
package pickerview.anim;

import android.view.Gravity;

import com.cyterel.dj.R;

public class PickerAnimUtils {

    public static int getAnimationRes(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
            default:
                return -1;
        }
    }
}
