package com.cyterel.dj.player;

import android.app.Activity;
import android.content.Intent;

import com.cyterel.dj.R;
import com.cyterel.dj.modules.home.equalizer.EqActivity;
import com.cyterel.dj.utils.ToastUtils;

/**
 * Opens the equalizer for the player's audio session.
 */
public class EqualizerManager {
    private static final EqualizerManager INSTANCE = new EqualizerManager();

    public static EqualizerManager getInstance() {
        return INSTANCE;
    }

    /**
     * The equalizer works on the player's session, so it opens only once the player service runs.
     */
    public void startEqualizer(Activity activity) {
        if (activity == null) {
            return;
        }
        if (MusicPlayerService.getInstance() == null) {
            ToastUtils.showShortToast(activity.getString(R.string.no_audio_ID));
            return;
        }
        activity.startActivity(new Intent(activity, EqActivity.class));
    }
}
