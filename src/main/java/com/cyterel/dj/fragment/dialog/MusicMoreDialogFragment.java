/*
 * Shows a bottom-anchored menu of actions for one Music track, which newInstance stores in the
 * fragment arguments. onCreateView binds the layout's views through ButterKnife and then calls
 * initViews, which sets the icons and the download and comment labels, and starts a like-state
 * request when the user is logged in. Every click goes through onClick. Play-next, comment and
 * feedback act here and then notify the optional MusicMoreListener, while delete, ring, share and
 * download only notify it. Collect and like call MediaApi. like, cancelLike and refreshLikeState
 * share the isLike field, which refreshLikeState overwrites after each server reply.
 */
package com.cyterel.dj.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.modules.home.music.MusicCommentActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.player.MusicUtils;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ToastUtils;

import app.api.media.MediaApi;
import app.glide2.UserManager;
import listener.BoxSelectListener;
import frame.core.base.net.callback.ResultCallback;
import event.EventMessage;
import popup.AddToBoxPopup;

import java.util.List;
import java.util.Objects;

/**
 * Implements OnClickListener itself, so initViews can point all nine clickable rows at the single
 * onClick, which dispatches on the view id.
 */
public class MusicMoreDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.tv_next_play)
    TintTextView tvNextPlay;
    @BindView(R.id.tv_coll_music)
    TintTextView tvCollMusic;
    @BindView(R.id.tv_down_music)
    TintTextView tvDownMusic;
    @BindView(R.id.tv_comment_music)
    TintTextView tvCommentMusic;
    @BindView(R.id.tv_zan_music)
    TintTextView tvZanMusic;
    @BindView(R.id.tv_share_music)
    TintTextView tvShareMusic;
    @BindView(R.id.ll_setting_ring)
    LinearLayout llSettingRing;
    @BindView(R.id.tiv_ring)
    TintImageView tivRing;
    @BindView(R.id.tv_settings_ring)
    TextView tvRing;
    @BindView(R.id.tv_feedback_music)
    TintTextView tvFeedbackMusic;
    @BindView(R.id.ll_music_delete)
    LinearLayout llDeleteMusic;
    /**
     * Read from the arguments in initViews. initViews, every click branch and every request use it
     * without a null check, so newInstance must receive a non-null Music.
     */
    private Music music;
    /**
     * Set in onAttach and cleared in onDetach. It is the context for starting screens, formatting
     * the file size and showing the box picker.
     */
    private Activity activity;
    private Unbinder unbinder;
    /**
     * Holds the last collect and like state returned by checkIsLike, and stays null until the
     * first reply arrives.
     */
    private IsLike isLike;
    /**
     * Optional: every notification in onClick checks it for null first, so the menu works without
     * a listener.
     */
    private MusicMoreListener listener;
    /**
     * Passed back unchanged to downloadMusic and onPlayNext.
     */
    private int position;
    /**
     * Read only in initViews, so setDeleteEnabled has an effect only if it is called before the
     * dialog's view is created.
     */
    private boolean isDeleteEnabled = false;
    /**
     * Decides in initViews whether the ring row is shown. It starts as false.
     */
    private boolean isRingEnabled = false;

    /**
     * 取消喜欢
     */
    private void cancelLike(Music music) {
        // A toast reports the result, and refreshLikeState then reloads isLike and the like icon.
        MediaApi.INSTANCE.cancelLikeMedia(true, music.getMid(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp baseResp) {
                ToastUtils.showShortToast(baseResp.getMessage());
                refreshLikeState();
            }

            @Override
            public void error(String errMsg) {
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    /**
     * 添加到曲单
     */
    private void addMusicToChosenBox(Box box) {
        // requireNonNull throws a NullPointerException right away if the track has no mid, so no
        // request is sent in that case.
        MediaApi.INSTANCE.addMusicToBox(Objects.requireNonNull(music.getMid()), box, new ResultCallback<BaseResponse<Box>>() {
            @Override
            public void success(BaseResponse<Box> baseResp) {
                // After a successful add, this posts an EventMessage carrying 2023 on the default
                // EventBus. Nothing is posted on error.
                EventBus.getDefault().post(new EventMessage<>(2023));
                ToastUtils.showShortToast(baseResp.getMessage());
            }

            @Override
            public void error(String errMsg) {
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    /**
     * 选择到曲单
     */
    private void showBoxPicker() {
        // The box list is fetched first, and the picker opens only after it arrives. An error only
        // shows a toast.
        MediaApi.INSTANCE.getBoxList(new ResultCallback<List<Box>>() {
            @Override
            public void success(List<Box> list) {
                AddToBoxPopup.showAddToBoxDialog(activity, list, new BoxSelectListener() {
                    @Override
                    public void addBox(View anchorView) {
                        // Creating a new box opens AddBoxDialogFragment on the host, and the cast
                        // requires that host to be an AppCompatActivity.
                        AddBoxDialogFragment.newInstance().showIt((AppCompatActivity) getActivity());
                    }

                    @Override
                    public void addMusicToBox(Box box) {
                        addMusicToChosenBox(box);
                    }
                });
            }

            @Override
            public void error(String errMsg) {
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    private void initViews() {
        // If the fragment was not created through newInstance, music stays null and the label
        // lines at the end of this method throw a NullPointerException.
        Bundle arguments = getArguments();
        if (arguments != null) {
            music = arguments.getParcelable("MUSIC_INFO");
            position = arguments.getInt("MUSIC_POSITION");
        }
        // Hidden rows are set to GONE, not INVISIBLE, so they take up no space in the menu.
        if (isRingEnabled) {
            llSettingRing.setVisibility(View.VISIBLE);
        } else {
            llSettingRing.setVisibility(View.GONE);
        }
        if (isDeleteEnabled) {
            llDeleteMusic.setVisibility(View.VISIBLE);
        } else {
            llDeleteMusic.setVisibility(View.GONE);
        }

        tvNextPlay.setOnClickListener(this);
        tvCollMusic.setOnClickListener(this);
        tvDownMusic.setOnClickListener(this);
        tvCommentMusic.setOnClickListener(this);
        tvZanMusic.setOnClickListener(this);
        tvShareMusic.setOnClickListener(this);
        llSettingRing.setOnClickListener(this);
        tvFeedbackMusic.setOnClickListener(this);
        llDeleteMusic.setOnClickListener(this);

        // Each row gets an icon left of its text, tinted with the primary theme color. The three
        // zeros leave the top, right and bottom slots empty.
        tvNextPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.all_play, 0, 0, 0);
        tvNextPlay.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_collection, 0, 0, 0);
        tvCollMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        tvDownMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_download, 0, 0, 0);
        tvDownMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        tvCommentMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_comment, 0, 0, 0);
        tvCommentMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zan, 0, 0, 0);
        tvZanMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        tvShareMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_share, 0, 0, 0);
        tvShareMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        tvFeedbackMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_feed, 0, 0, 0);
        tvFeedbackMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        // A logged-in user gets the collect and like icons from the server later. A guest sees the
        // unselected icons at once, and no request is made.
        if (UserManager.getInstance().isLogin()) {
            refreshLikeState();
        } else {
            tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_collection, 0, 0, 0);
            tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_zan_n, 0, 0, 0);
        }

        // Example: with a bitrate of 320, and a size that formatCacheSize renders as 9.2MB, the
        // label reads 下载（比特率320kbs,9.2MB）.
        tvDownMusic.setText("下载（比特率" + music.getBitrate() + "kbs," + AppUtils.formatCacheSize(activity, music.getFileSize()) + "）");
        // With 12 comments this reads 评论（12条）.
        tvCommentMusic.setText("评论（" + music.getComments() + "条）");
    }

    /**
     * 喜欢歌曲
     */
    private void like(Music music) {
        // Passes 1 as the first argument, where cancelLike passes true. On success the state is
        // reloaded in the same way.
        MediaApi.INSTANCE.likeMedia(1, music.getMid(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp baseResp) {
                ToastUtils.showShortToast(baseResp.getMessage());
                refreshLikeState();
            }

            @Override
            public void error(String errMsg) {
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    /**
     * Puts the track and its list position into the arguments bundle, which Android keeps when the
     * fragment is recreated. initViews reads them back.
     */
    public static MusicMoreDialogFragment newInstance(Music music, int position) {
        Bundle args = new Bundle();
        MusicMoreDialogFragment fragment = new MusicMoreDialogFragment();
        args.putParcelable("MUSIC_INFO", music);
        args.putInt("MUSIC_POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks the server for the track's collect and like state, stores it in isLike and switches
     * both icons to match. It is called from initViews for logged-in users and after every
     * successful like or unlike.
     */
    private void refreshLikeState() {
        MediaApi.INSTANCE.checkIsLike(true, Objects.requireNonNull(music.getMid()), new ResultCallback<IsLike>() {
            @Override
            public void success(IsLike like) {
                // The reply can arrive after onDestroyView has set the bound views to null. The
                // tvCollMusic check skips the update in that case, and a null reply changes
                // nothing.
                if (like != null && tvCollMusic != null) {
                    isLike = like;
                    if (isLike.isCollection()) {
                        tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_album_collection, 0, 0, 0);
                    } else {
                        tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_collection, 0, 0, 0);
                    }
                    // getIsZan is an int flag: only 1 shows the liked icon, and any other value
                    // shows the unliked one.
                    if (isLike.getIsZan() == 1) {
                        tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_zan_tint, 0, 0, 0);
                    } else {
                        tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_zan_n, 0, 0, 0);
                    }
                }
            }

            @Override
            public void error(String errMsg) {
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. The reference is released again in
        // onDetach.
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        // No branch closes the dialog. Every listener callback receives this fragment, and closing
        // it is left to the listener.
        switch (v.getId()) {
            case R.id.ll_music_delete:
                if (listener != null) {
                    listener.onDelete(MusicMoreDialogFragment.this, music);
                }
                break;
            case R.id.ll_setting_ring:
                if (listener != null) {
                    listener.onSetupRing(MusicMoreDialogFragment.this, music);
                }
                break;
            // Collect and like need a login. Without one, the login screen opens and the listener
            // is not notified. Collect never notifies it: the box picker still needs this dialog.
            case R.id.tv_coll_music:
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.Companion.start(activity, "login_app");
                    return;
                }
                showBoxPicker();
                break;
            case R.id.tv_comment_music:
                // Opens the comment screen for this track, then tells the listener.
                MusicCommentActivity.Companion.start(getActivity(), music.getMid());
                if (listener != null) {
                    listener.onMusicComment(MusicMoreDialogFragment.this, music);
                }
                break;
            case R.id.tv_down_music:
                if (listener != null) {
                    listener.downloadMusic(MusicMoreDialogFragment.this, music, position);
                }
                break;
            case R.id.tv_feedback_music:
                // requireNonNull throws for a track without a mid, before the feedback screen
                // opens.
                FeedbackActivity.Launcher.start(activity, "feed_music", Objects.requireNonNull(music.getMid()));
                if (listener != null) {
                    listener.onFeedback(MusicMoreDialogFragment.this, music);
                }
                break;
            case R.id.tv_next_play:
                // Hands the track to MusicUtils.addNextPlay, then reports the same position to the
                // listener.
                MusicUtils.INSTANCE.addNextPlay(music);
                if (listener != null) {
                    listener.onPlayNext(MusicMoreDialogFragment.this, music, position);
                }
                break;
            case R.id.tv_share_music:
                if (listener != null) {
                    listener.onMusicShare(MusicMoreDialogFragment.this, music);
                }
                break;
            case R.id.tv_zan_music:
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.Companion.start(activity, "login_app");
                    return;
                }
                // like state may not be loaded yet; treat as not liked
                if (isLike != null && isLike.getIsZan() == 1) {
                    cancelLike(music);
                } else {
                    like(music);
                }
                // The listener is notified as soon as the request is sent, before the server
                // replies, so the new like state is not known yet at this point.
                if (listener != null) {
                    listener.onMusicLike(MusicMoreDialogFragment.this, music);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BgDimEnableDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window settings are made here because the Dialog already exists but has no content
        // yet, and a window feature must be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Anchors the menu to the bottom center of the screen.
        attrs.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        attrs.dimAmount = 0.0f;//设置昏暗度为0
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(attrs);
        View view = inflater.inflate(R.layout.popup_music_ring_up, container, false);
        // unbinder is kept for onDestroyView. initViews must run after bind because it uses the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null. Late network callbacks check tvCollMusic for null because
        // of this.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, code that runs later, such as a late callback, must not use activity.
        this.activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by the time onStart runs, so the outside-touch setting
        // and the window layout are applied here.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Makes the window full screen width and as tall as its content, with BottomAnimation for
        // showing and hiding.
        if (window != null) {
            //设置个窗口大小
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns this so calls can be chained, for example newInstance(music,
     * 0).setListener(l).setDeleteEnabled(true).showIt(activity).
     */
    public MusicMoreDialogFragment setListener(MusicMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public void showIt(AppCompatActivity activity) {
        // The fixed tag ShowMusicMore identifies this dialog in the host's FragmentManager.
        show(activity.getSupportFragmentManager(), "ShowMusicMore");
    }

    public MusicMoreDialogFragment setDeleteEnabled(boolean isDeleteEnabled) {
        this.isDeleteEnabled = isDeleteEnabled;
        return this;
    }

    /**
     * Callbacks for the menu actions. Each receives the dialog itself, and downloadMusic and
     * onPlayNext also receive the position given to newInstance.
     */
    public interface MusicMoreListener {
        void onMusicLike(MusicMoreDialogFragment dialogFragment, Music music);

        void onMusicComment(MusicMoreDialogFragment dialogFragment, Music music);

        void onMusicShare(MusicMoreDialogFragment dialogFragment, Music music);

        void onSetupRing(MusicMoreDialogFragment dialogFragment, Music music);

        void downloadMusic(MusicMoreDialogFragment dialogFragment, Music music, int position);

        void onFeedback(MusicMoreDialogFragment dialogFragment, Music music);

        void onPlayNext(MusicMoreDialogFragment dialogFragment, Music music, int position);

        void addMusicBox(MusicMoreDialogFragment dialogFragment, Music music);

        void onDelete(MusicMoreDialogFragment dialogFragment, Music music);
    }
}
