/*
 * Pairs the play queue screen's presenter and view: the presenter loads or clears the shared
 * queue, and the view shows songs, outcomes and loading state, re-declaring the MvpView methods it
 * inherits.
 */
package com.cyterel.dj.player.playqueue;

import android.content.Context;

import com.cyterel.dj.mvp.MvpView;
import com.cyterel.dj.player.bean.Music;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public interface PlayQueueContract {
    /**
     * attachView must come before loadSongs, which pushes its results to the attached view.
     */
    interface Presenter {
        void attachView(View view);

        void detachView();
        void loadSongs();
        void clearQueue();
    }

    interface View extends MvpView {
        @Override
        Context getCurrentContext();

        void showSongs(List<Music> songs);
        void showSuccess();
        void showFailed();
        void showRetry();
        @Override
        void showMessage(String message);

        @Override
        void showLoading(boolean showMask);

        @Override
        void hideLoading();

        @Override
        void showAudioLoading(boolean showMask);

        @Override
        void hideAudioLoading();

        @Override
        <T> LifecycleTransformer<T> bindToLife();
    }
}
