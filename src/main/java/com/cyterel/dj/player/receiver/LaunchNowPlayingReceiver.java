/*
 * On any broadcast, brings the song-playing activity to the front and then sends a broadcast
 * targeting that activity's component.
 */
package com.cyterel.dj.player.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.cyterel.dj.moduleupdate.PlaySongActivity;

public class LaunchNowPlayingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        /**
         * Start audio player.
         */
        Intent mainIntent = new Intent(context.getApplicationContext(), PlaySongActivity.class);
        // NEW_TASK is required when starting from a receiver context; REORDER_TO_FRONT reuses an
        // existing instance instead of stacking a new one.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.getApplicationContext().startActivity(mainIntent);

        Intent forceIntent = new Intent();
        forceIntent.setComponent(new ComponentName("com.cyterel.dj","com.cyterel.dj.moduleupdate.PlaySongActivity"));
        context.sendBroadcast(forceIntent);
    }
}
