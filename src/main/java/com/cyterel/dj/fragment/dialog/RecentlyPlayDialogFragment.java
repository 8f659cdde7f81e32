/*
 * Shows the user's recently played songs in a bottom sheet half the screen tall and routes the
 * per-song actions. When the view is inflated, initViews wires a SongListAdapter back to this
 * fragment and requests the first page from MediaApi; pull-to-refresh resets the page to 1 and
 * requests again after a short delay. Tapping a row plays the cached musicList from that position.
 * The more button opens MusicMoreDialog, whose listener calls the like, collect, share and other
 * helpers here; for a logged-in user it first fetches the like state. The host activity is cached
 * in onAttach and cleared in onDetach, and BoxListCallback and BoxPickerCallback reach it and
 * addMusicToBox through package access.
 */
package com.cyterel.dj.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.modules.home.music.MusicCommentActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter;
import com.cyterel.dj.player.MusicUtils;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.player.playqueue.PlayQueueAdapter;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.utils.ToastUtils;
import com.cyterel.dj.widget.dialog.MusicMoreDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.MusicMoreListener;

import frame.core.base.net.callback.ResultCallback;

import app.api.media.MediaApi;

import app.glide2.UserManager;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class RecentlyPlayDialogFragment extends DialogFragment implements PlayQueueAdapter.OnPlayQueueMoreListener, SongListAdapter.SongItemListener {
    /**
     * Package-private so that the box callbacks in this package can use it; it is null before
     * onAttach and after onDetach.
     */
    Activity activity;
    private com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    private RecyclerView playList;
    private SongListAdapter adapter;
    /**
     * Requested in one call with page: 100 items per page, starting at page 1.
     */
    private int pageSize = 100;
    private int page = 1;
    /**
     * Local copy of the loaded songs; onItemClick passes it to PlayManager, so it must stay in the
     * same order as the adapter's rows.
     */
    private List<Music> musicList = new ArrayList();

    /**
     * Called from onCreateView, so activity is already set by onAttach; the adapter is attached
     * before the first request so the response has somewhere to go.
     */
    private void initViews(View container) {
        refreshLayout = container.findViewById(R.id.queue_refreshLayout);
        playList = container.findViewById(R.id.play_list);
        playList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SongListAdapter(activity);
        adapter.setShowPlayNum(true);
        adapter.setListener(this);
        playList.setAdapter(adapter);
        loadRecentlyPlay();
        setupRefresh();
    }

    public static RecentlyPlayDialogFragment newInstance() {
        Bundle args = new Bundle();
        RecentlyPlayDialogFragment fragment = new RecentlyPlayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The result arrives asynchronously; page decides whether the response replaces the cached
     * list or is added to it.
     */
    private void loadRecentlyPlay() {
        MediaApi.INSTANCE.getListenMusicList(pageSize, page, new ResultCallback<List<Music>>() {
            @Override
            public void success(List<Music> data) {
                // First page: the old cache is discarded, so a refresh does not duplicate rows,
                // and the adapter is given the whole new list.
                if (page == 1) {
                    musicList.clear();
                    musicList.addAll(data);
                    adapter.addDatas(musicList);
                } else {
                    musicList.addAll(data);
                    adapter.addAll(musicList);
                }
            }

            @Override
            public void error(String err) {
                ToastUtils.showShortToast(err);
            }
        });
    }

    /**
     * Only pull-to-refresh is on; load-more is disabled, so page moves only when refreshData sets
     * it.
     */
    private void setupRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshDelayed(refreshLayout));
    }

    private void onRefreshDelayed(RefreshLayout layout) {
        // Waits 500 ms on the refresh layout's handler before reloading, so the pull animation is
        // visible before data changes.
        refreshLayout.postDelayed(() -> refreshData(layout), 500L);
    }

    /**
     * finishRefresh runs as soon as the request is issued, so the spinner stops before the
     * response arrives.
     */
    private void refreshData(RefreshLayout layout) {
        page = 1;
        loadRecentlyPlay();
        layout.finishRefresh();
    }

    @Override
    public void onMusicMore(View view, int position, Music music) {
        if (UserManager.getInstance().isLogin()) {
            checkLikeAndShowMore(position, music);
        } else {
            showMusicMoreDialog(position, music, null);
        }
    }

    /**
     * isLike may be null for a guest; each action in the listener acts on the music passed here,
     * not on the position.
     */
    private void showMusicMoreDialog(int position, Music music, IsLike isLike) {
        MusicMoreDialog musicMoreDialog = new MusicMoreDialog(activity, R.style.DialogTheme);
        musicMoreDialog.setPosition(position);
        musicMoreDialog.setMusic(music);
        musicMoreDialog.setIsLike(isLike);
        musicMoreDialog.setListener(new MusicMoreListener() {
            @Override
            public void addMusicBox(View view, int position, boolean liked) {
                // Collecting needs an account, so a guest is sent to the login screen and nothing
                // else happens.
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.Companion.start(activity, "login_app");
                    return;
                }
                // liked is reported by the dialog: true removes the song from the collection,
                // false loads the box list so the user can choose where to add it.
                if (liked) {
                    cancelCollection(music);
                } else {
                    refreshBoxs(music);
                }
            }

            @Override
            public void playNext(View view, int position) {
                PlayManager.nextPlay(music);
            }

            @Override
            public void downloadMusic(View view, int position) {
                MusicUtils.INSTANCE.showDownload((AppCompatActivity) activity, music);
            }

            @Override
            public void onMusicShare(View view, int position) {
                // The sheet is dismissed before the share dialog is shown, so the two bottom
                // sheets do not stack.
                dismiss();
                ShareDialogFragment.newInstance(music).showIt((AppCompatActivity) activity);
            }

            @Override
            public void onFeedback(View view, int position) {
                FeedbackActivity.Launcher.start(activity, "feed_music", music.getMid());
            }

            @Override
            public void onMusicComment(View view, int position) {
                MusicCommentActivity.Companion.start(activity, music.getMid());
            }

            @Override
            public void onMusicLike(View view, int position, int isLike) {
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.Companion.start(activity, "login_app");
                    return;
                }
                // isLike equal to 1 means already liked, so the tap cancels the like; any other
                // value sends a like.
                if (isLike == 1) {
                    cancelLike(music);
                } else {
                    like(music);
                }
            }
        });
        musicMoreDialog.show();
    }

    private void cancelCollection(Music music) {
        // Each of these helpers only toasts the server's message or the error; the list on screen
        // is not reloaded.
        MediaApi.INSTANCE.removeMediaFromBox(true, music.getMid(), new ResultCallback<BaseResponse<?>>() {
            @Override
            public void success(BaseResponse<?> data) {

                ToastUtils.showShortToast(data.getMessage());
            }

            @Override
            public void error(String err) {
                ToastUtils.showShortToast(err);
            }
        });
    }

    private void cancelLike(Music music) {
        MediaApi.INSTANCE.cancelLikeMedia(true, music.getMid(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp data) {
                ToastUtils.showShortToast(data.getMessage());
            }

            @Override
            public void error(String err) {
                ToastUtils.showShortToast(err);
            }
        });
    }

    private void like(Music music) {
        MediaApi.INSTANCE.likeMedia(1, music.getMid(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp data) {
                ToastUtils.showShortToast(data.getMessage());
            }

            @Override
            public void error(String err) {
                ToastUtils.showShortToast(err);
            }
        });
    }


    /**
     * 刷新收藏夹
     */
    private void refreshBoxs(Music music) {
        // BoxListCallback opens the box picker when the list arrives, and a pick comes back to
        // addMusicToBox through BoxPickerCallback.
        MediaApi.INSTANCE.getBoxList(new BoxListCallback(this, music));
    }

    /**
     * 添加歌曲到收藏夹
     *
     * @param music 歌曲
     * @param box   要添加到的收藏夹
     */
    final void addMusicToBox(Music music, Box box) {
        MediaApi.INSTANCE.addMusicToBox(music.getMid(), box, new ResultCallback<BaseResponse<Box>>() {
            @Override
            public void success(BaseResponse<Box> data) {
                // Posts an EventMessage with code 2023 on the default EventBus before the toast,
                // so any subscribers can react to the added song.
                EventBus.getDefault().post(new EventMessage<>(2023));
                ToastUtils.showShortToast(data.getMessage());
            }

            @Override
            public void error(String err) {
                ToastUtils.showShortToast(err);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast straight to Activity, so this fragment must be hosted by an
        // Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, with the dialog style; the window itself is set up in onCreateView and
        // onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features and attributes are set before the layout is inflated: anchored to the
        // bottom, centred across, with no dimming behind it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0;
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.fragment_queue, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that late network callbacks, such as the one in checkLikeAndShowMore, can
        // tell the fragment is gone.
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // Half the screen height, e.g. 1920 pixels gives a 960-pixel sheet; the width fills
            // the screen.
            int height = (int) (dm.heightPixels * 0.5f);
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
                window.setWindowAnimations(R.style.BottomAnimation);
            }
        }
    }

    public void showIt(AppCompatActivity appCompatActivity) {
        // The tag lets the fragment manager find this dialog later.
        show(appCompatActivity.getSupportFragmentManager(), "ShowRecentlyPlay");
    }

    @Override
    public void onItemClick(View itemView, int position, Music music) {
        // Playback uses the cached musicList, so position must index the same list the adapter
        // shows.
        PlayManager.play(position, musicList, music.getAlbumId());
        // Redraws every row after playback starts.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreClick(View view, int position, Music music) {
        // Logged-in users get the same path as onMusicMore; guests get the song sheet from
        // MusicUtils, using the fragment's current activity.
        if (UserManager.getInstance().isLogin()) {
            checkLikeAndShowMore(position, music);
        } else {
            MusicUtils.INSTANCE.showV2SongMore((AppCompatActivity) getActivity(), music, position);
        }
    }

    /**
     * The like state is fetched before the dialog opens, so a slow reply shows the dialog later.
     */
    private void checkLikeAndShowMore(int position, Music music) {
        MediaApi.INSTANCE.checkIsLike(true, music.getMid(), new ResultCallback<IsLike>() {
            @Override
            public void success(IsLike isLike) {
                // The dialog is only shown if a like state came back and the fragment is still
                // attached.
                if (isLike != null && activity != null) {
                    showMusicMoreDialog(position, music, isLike);
                }
            }

            @Override
            public void error(String err) {
            }
        });
    }
}
