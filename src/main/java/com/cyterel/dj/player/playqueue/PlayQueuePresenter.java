/*
 * Thin presenter that forwards queue actions straight to the static PlayManager.
 */
package com.cyterel.dj.player.playqueue;

import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.player.PlayManager;

public class PlayQueuePresenter extends BasePresenter<PlayQueueContract.View> implements PlayQueueContract.Presenter {

    @Override
    public void attachView(PlayQueueContract.View view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void clearQueue() {
        PlayManager.clearQueue();
    }

    @Override
    public void loadSongs() {
        // Hands the current play list to the view synchronously; nothing is fetched or cached
        // here.
        getView().showSongs(PlayManager.getPlayList());
    }
}
