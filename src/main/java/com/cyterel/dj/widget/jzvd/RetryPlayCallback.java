/*
 * Callback through which a player reports playback errors and retry requests.
 */
package com.cyterel.dj.widget.jzvd;

import android.view.View;

/**
 * @Description: 重试播放回调
 */
public interface RetryPlayCallback {

    void onRetryPlay(View view);

    void onPlayError(View view);
}
