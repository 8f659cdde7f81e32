/*
 * Callbacks a player uses to report completion, preparation, errors and buffering.
 */
package com.cyterel.dj.player.playback;

import android.media.MediaPlayer;

public interface PlaybackListener {
    void onCompletionNext();

    void onCompletionEnd();

    void onPrepared();

    void onError();

    void onBufferingUpdate(MediaPlayer mp, int percent);
}
