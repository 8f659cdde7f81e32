/*
 * Callback for reporting playback position against total track duration.
 */
package com.cyterel.dj.player.playback;

public interface PlayProgressListener {
    void onProgressUpdate(long position, long duration);
}
