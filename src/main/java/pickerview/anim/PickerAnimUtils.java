package pickerview.anim;

import android.view.Gravity;

import res.AnimRes;

public class PickerAnimUtils {

    public static int getAnimationRes(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? AnimRes.pickerview_slide_in_bottom : AnimRes.pickerview_slide_out_bottom;
            default:
                // Only bottom gravity has animations. Every other gravity returns -1.
                return -1;
        }
    }
}
