/*
 * Wraps a frame-animation loading indicator in a dialog that is fully built in the constructor, so
 * its views exist before it is shown. startLoading shows the dialog if needed and then starts the
 * animation. stopLoading dismisses it and stops the animation. setMessage writes straight to the
 * label at any time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;

public class AudioLoadingDialog extends Dialog {

    private String message;
    private AnimationDrawable frameAnimation = null;

    public AudioLoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        // message is still null when the constructor runs this, so the label keeps its layout text
        // until setMessage is called.
        this.initViews();
    }

    private void initViews() {
        this.setContentView(R.layout.progress_audio_loading);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TintImageView ivLoading = this.findViewById(R.id.ivLoading);
        TextView tvLoadingText = this.findViewById(R.id.tvLoadingText);
        ivLoading.setImageTintList(R.color.theme_color_primary);
        ivLoading.setBackgroundTintList(R.color.theme_color_primary);
        if (!TextUtils.isEmpty(message)) {
            tvLoadingText.setText(message);
        }
        // The cast requires the image view's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException during construction.
        frameAnimation = (AnimationDrawable) ivLoading.getBackground();
    }

    /**
     * Safe to call when already hidden: it then only stops the animation.
     */
    public void stopLoading() {
        if (this.isShowing()) {
            this.dismiss();
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
    }

    /**
     * A null or empty message is stored but leaves the label's previous text in place.
     */
    public void setMessage(String message) {
        this.message = message;
        if (!TextUtils.isEmpty(message)) {
            TextView tvLoadingText = this.findViewById(R.id.tvLoadingText);
            tvLoadingText.setText(message);
        }
    }

    public void startLoading() {
        if (!this.isShowing()) {
            this.show();
        }
        if (frameAnimation != null) {
            frameAnimation.start();
        }
    }
}
