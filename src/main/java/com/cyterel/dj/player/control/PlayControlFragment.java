/*
 * The fragment's views receive PlayView callbacks. A meta change reloads the song row from
 * PlayManager's queue and scrolls it to the playing song. A status change swaps the play/pause
 * icon, and progress updates resize the bar. Snapping makes each swipe settle on one song, and
 * once the scroll stops, a song that differs from PlayManager's position is played. onCreateView
 * has to build the views before initView attaches the adapter and listeners to them.
 */
package com.cyterel.dj.player.control;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.base.BaseMvpFragment;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ConfigureBean;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.bean.music.IsCollection;
import com.cyterel.dj.mvp.presenter.PlayPresenter;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.player.common.NavigationHelper;

import java.util.ArrayList;

import contract.PlayView;
import event.PlayMetaEvent;
import event.PlayStatusEvent;

/**
 * The bottom mini-player: the queue as a row of swipeable songs (swiping plays the next or the
 * previous one), play/pause and the progress of the playing song. A tap opens the player screen.
 */
public class PlayControlFragment extends BaseMvpFragment<PlayPresenter> implements PlayView {
    private RecyclerView songsView;
    private ImageView playPauseView;
    private ProgressBar progressBar;
    private BottomControlAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void initInjector() {
        getFragmentComponent().injectPlayControlFragment(this);
    }

    /**
     * No layout resource is given; onCreateView below builds the views in code.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // A thin bar across the top, 6 pixels high, as LayoutParams sizes are in pixels.
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        songsView = new RecyclerView(inflater.getContext());
        // Width 0 with weight 1 gives the song row all the width left beside the 120-pixel button.
        bar.addView(songsView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        playPauseView = new ImageView(inflater.getContext());
        bar.addView(playPauseView, new LinearLayout.LayoutParams(120, 120));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // initView attaches the tap listener to mRootView, so it must hold this root.
        mRootView = root;
        return root;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        songsView.setLayoutManager(layoutManager);
        adapter = new BottomControlAdapter(mContext, new ArrayList<>());
        songsView.setAdapter(adapter);
        // Snapping stops a fling on exactly one song, so the first completely visible item is the
        // one swiped to.
        new PagerSnapHelper().attachToRecyclerView(songsView);
        songsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a settled scroll counts; acting while dragging would play every song passed
                // on the way.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // -1 means no song is fully visible. A position equal to the playing one leaves
                // playback alone, which covers showQueue's own scrollToPosition. Example: playing
                // index 2, swipe to the next song, settle on 3, PlayManager.play(3).
                if (position >= 0 && position != PlayManager.position()) {
                    PlayManager.play(position);
                }
            }
        });
        mRootView.setOnClickListener(v -> NavigationHelper.navigateToPlaying(mActivity));
        playPauseView.setOnClickListener(v -> PlayManager.playPause());
        // Shows the queue and state at creation instead of waiting for the first event.
        showQueue();
    }

    /**
     * Replaces the row's songs with the current queue, scrolls to the playing index unless it is
     * negative, and refreshes the button.
     */
    private void showQueue() {
        adapter.setDatas(PlayManager.getPlayList());
        int position = PlayManager.position();
        if (position >= 0) {
            songsView.scrollToPosition(position);
        }
        updatePlayState(PlayManager.isPlaying());
    }

    private void updatePlayState(boolean isPlaying) {
        playPauseView.setImageResource(isPlaying ? R.drawable.icon_music_play : R.drawable.icon_music_pause);
    }

    /**
     * A new song or queue rebuilds the row, which also re-centres it on the playing song.
     */
    @Override
    public void onPlayMetaChanged(PlayMetaEvent playMetaEvent) {
        showQueue();
    }

    @Override
    public void onPlayStatusChanged(PlayStatusEvent playStatusEvent) {
        updatePlayState(playStatusEvent.isPlaying());
    }

    /**
     * Max is set before progress so the bar measures progress against the new length; both longs
     * are narrowed to int.
     */
    @Override
    public void updateProgress(long progress, long max) {
        progressBar.setMax((int) max);
        progressBar.setProgress((int) progress);
    }

    /**
     * This mini-player shows no cover, background, song details or server results, so the
     * remaining PlayView callbacks do nothing here.
     */
    @Override
    public void showNowPlaying(Music music) {
    }

    @Override
    public void setPlayingBg(Drawable bg, Boolean onlyBg) {
    }

    @Override
    public void setPlayingBitmap(Bitmap bitmap) {
    }

    @Override
    public void refreshSongInfoSuccess(BaseResponse<MusicBean> response) {
    }

    @Override
    public void refreshIsCollectionSuccess(BaseResponse<IsCollection> response) {
    }

    @Override
    public void refreshIsLikeSuccess(BaseResponse<IsLike> response) {
    }

    @Override
    public void refreshUserInfoSuccess(UserResp resp) {
    }

    @Override
    public void refreshBoxListSuccess(BaseResponse<BasePageResp<Box>> response) {
    }

    @Override
    public void refreshInfoListSuccess(BaseResponse<BasePageResp<Information>> response) {
    }

    @Override
    public void refreshAddBoxSuccess(BaseResponse<Box> response) {
    }

    @Override
    public void refreshVersionSuccess(BaseResponse<ConfigureBean> response) {
    }

    @Override
    public void refreshFailed(String msg) {
    }
}
