/*
 * Shows a bottom action sheet for one Video, with rows for collecting, commenting, downloading,
 * feedback, sharing, liking and optionally deleting. A caller builds it with newInstance and
 * configures it through the fluent setters before showIt. onCreateView inflates the layout, binds
 * the ButterKnife fields and calls initViews. initViews fills the header, hides the rows this
 * sheet does not use and sets up the download text and price. When a user is logged in, it also
 * fetches the like state. Some rows make their own MediaApi call or start an activity before they
 * notify the MoreActionListener. Nothing here calls dismiss, so every listener method receives the
 * dialog to close it.
 */
package com.cyterel.dj.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import image.AvatarLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.utils.ToastUtils;
import com.cyterel.dj.view.round.RoundedImageView;

import app.api.media.MediaApi;

import frame.core.base.net.callback.ResultCallback;

import app.glide2.UserManager;

public class VideoMoreDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Valid only between onAttach and onDetach; it serves as the Context for image loading,
     * navigation and size formatting.
     */
    private Activity activity;
    private Unbinder unbinder;
    /**
     * Read only once in initViews, so setDeletable has an effect only when it is called before the
     * view is created.
     */
    private boolean deletable = false;

    @BindView(R.id.ck_checkBox)
    CheckBox checkBox;

    @BindView(R.id.iv_play_next)
    ImageView ivPlayNext;
    @BindView(R.id.ivPlayStatus)
    ImageView ivPlayStatus;
    @BindView(R.id.iv_song_coll)
    TintImageView ivSongColl;
    @BindView(R.id.iv_song_comment)
    ImageView ivSongComment;
    @BindView(R.id.iv_song_down)
    ImageView ivSongDown;
    @BindView(R.id.iv_song_feed)
    ImageView ivSongFeed;
    @BindView(R.id.iv_song_share)
    ImageView ivSongShare;
    @BindView(R.id.iv_song_zan)
    TintImageView ivSongZan;
    @BindView(R.id.ll_music_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_play_next)
    LinearLayout llPlayNext;
    @BindView(R.id.ll_song_coll)
    LinearLayout llSongColl;
    @BindView(R.id.ll_song_comment)
    LinearLayout llSongComment;
    @BindView(R.id.ll_song_container)
    LinearLayout llSongContainer;
    @BindView(R.id.ll_song_down)
    LinearLayout llSongDown;
    @BindView(R.id.ll_song_feed)
    LinearLayout llSongFeed;
    @BindView(R.id.ll_song_info)
    LinearLayout llSongInfo;
    @BindView(R.id.llSongName)
    LinearLayout llSongName;
    @BindView(R.id.ll_song_share)
    LinearLayout llSongShare;
    @BindView(R.id.ll_song_zan)
    LinearLayout llSongZan;
    @BindView(R.id.riv_SCover)
    RoundedImageView rivSCover;
    @BindView(R.id.tiv_delete_music)
    TintImageView tivDeleteMusic;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tv_delete_music)
    TintTextView tvDeleteMusic;
    @BindView(R.id.tvDownloadDesc)
    TextView tvDownloadDesc;
    @BindView(R.id.tvDownloadPrice)
    TextView tvDownloadPrice;
    @BindView(R.id.tvIsPay)
    TextView tvIsPay;
    @BindView(R.id.tv_next_play)
    TintTextView tvNextPlay;
    @BindView(R.id.tv_song_author)
    TextView tvSongAuthor;
    @BindView(R.id.tvSongBpm)
    TextView tvSongBpm;
    @BindView(R.id.tvSongClassify)
    TextView tvSongClassify;
    @BindView(R.id.tv_song_coll)
    TintTextView tvSongColl;
    @BindView(R.id.tv_song_comment)
    TintTextView tvSongComment;
    @BindView(R.id.tv_song_down)
    TintTextView tvSongDown;
    @BindView(R.id.tvSongEq)
    TextView tvSongEq;
    @BindView(R.id.tv_song_feed)
    TintTextView tvSongFeed;
    @BindView(R.id.tvSongKbps)
    TextView tvSongKbps;
    @BindView(R.id.tv_song_name)
    TextView tvSongName;
    @BindView(R.id.tv_song_share)
    TintTextView tvSongShare;
    @BindView(R.id.tv_song_zan)
    TintTextView tvSongZan;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    @BindView(R.id.tvZanNum)
    TextView tvZanNum;

    /**
     * Stays null until checkIsLike succeeds; onClick treats null as not liked, so a like tap
     * before the state loads calls praiseVideo.
     */
    private IsLike isLike;

    private MoreActionListener listener;
    private Video video;

    private int downloadIndex;
    private boolean showExtras = true;

    /**
     * Both response branches show the server's message, so success and failure differ only in that
     * text; network errors show errorMsg instead.
     */
    private void addToBox() {
        MediaApi.instance.addVideoToBox(video.getId(), new ResultCallback<BaseResponse<Box>>() {
            @Override
            public void success(BaseResponse<Box> data) {
                if (data.isSuccess()) {
                    ToastUtils.showShortToast(data.getMessage());
                } else {
                    ToastUtils.showShortToast(data.getMessage());
                }
            }

            @Override
            public void error(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    /**
     * A successful response is ignored; only errors produce a toast.
     */
    private void cancelPraise(Video video) {
        MediaApi.instance.cancelLikeMedia(false, video.getId(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp data) {

            }

            @Override
            public void error(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    /**
     * Runs inside onCreateView right after binding, so every bound view is non-null here.
     */
    private void initViews() {
        if (getArguments() != null) {
            video = getArguments().getParcelable("VIDEO_INFO");
        }

        // The EQ, kbps and BPM labels and the play-next row are always hidden in this sheet, even
        // though play-next still gets a click listener below.
        tvSongEq.setVisibility(View.GONE);
        tvSongKbps.setVisibility(View.GONE);
        tvSongBpm.setVisibility(View.GONE);
        llPlayNext.setVisibility(View.GONE);

        if (deletable) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }

        if (video != null) {
            AvatarLoader.load(activity, video.getCover(), rivSCover);
            tvSongName.setText(video.getVideoName());
            tvSongClassify.setText(video.getClassName());
        }

        llPlayNext.setOnClickListener(this);
        llSongColl.setOnClickListener(this);
        llSongDown.setOnClickListener(this);
        llSongComment.setOnClickListener(this);
        llSongZan.setOnClickListener(this);
        llSongShare.setOnClickListener(this);
        llSongFeed.setOnClickListener(this);
        llDelete.setOnClickListener(this);

        // A logged-out user gets the default collect and like icons without the primary tint, and
        // no network request is made.
        if (UserManager.getInstance().isLogin()) {
            loadLikeState();
        } else {
            ivSongColl.setImageResource(R.drawable.ic_s_coll);
            ivSongZan.setImageResource(R.drawable.ic_more_zan);
        }

        // Prefers quality plus size and falls back to the transcoded pair. For example, quality
        // "720" and size "1048576" gives "比特率720p," followed by formatCacheSize's text for
        // 1048576. A non-numeric size makes Long.parseLong throw NumberFormatException. When
        // neither pair applies, the layout's own text stays.
        if (!StringUtils.isEmptyOrNull(video.getQuality()) && !StringUtils.isEmptyOrNull(video.getSize())) {
            tvDownloadDesc.setText("比特率" + video.getQuality() + "p," + AppUtils.formatCacheSize(activity, Long.parseLong(video.getSize())));
        } else if (!StringUtils.isEmptyOrNull(video.getTransSize())) {
            tvDownloadDesc.setText("比特率" + video.getTransQuality() + "p," + AppUtils.formatCacheSize(activity, Long.parseLong(video.getTransSize())));
        }

        // An empty gold value or "0" hides the price; for example, gold "5" shows "¥5".
        if (!TextUtils.isEmpty(video.getGold()) && !video.getGold().equals("0")) {
            tvDownloadPrice.setVisibility(View.VISIBLE);
            tvDownloadPrice.setText("¥" + video.getGold());
        } else {
            tvDownloadPrice.setVisibility(View.GONE);
        }
        // The string concatenation makes the String overload of setText run, rather than an
        // overload that could treat a number as a resource id.
        tvCommentNum.setText("" + video.getComments());
    }

    /**
     * Sends a like request with the fixed first argument 2 and toasts the server message on
     * success and on error.
     */
    private void praiseVideo(Video video) {
        MediaApi.instance.likeMedia(2, video.getId(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp data) {
                ToastUtils.showShortToast(data.getMessage());
            }

            @Override
            public void error(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    public static VideoMoreDialogFragment newInstance(Video video) {
        Bundle args = new Bundle();
        VideoMoreDialogFragment fragment = new VideoMoreDialogFragment();
        args.putParcelable("VIDEO_INFO", video);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The response can arrive after onDestroyView has cleared the bound views, which is why the
     * null check comes before any icon is touched. Collected or liked states add the primary tint.
     * The other branches only set the image, leaving any tint already on the view.
     */
    private void loadLikeState() {
        MediaApi.instance.checkIsLike(false, video.getId(), new ResultCallback<IsLike>() {
            @Override
            public void success(IsLike data) {
                if (data != null) {
                    isLike = data;
                    if (ivSongColl == null || ivSongZan == null) {
                        return;
                    }
                    if (isLike.isCollection()) {
                        ivSongColl.setImageResource(R.drawable.ic_s_coll);
                        ivSongColl.setImageTintList(R.color.theme_color_primary);
                    } else {
                        ivSongColl.setImageResource(R.drawable.ic_s_coll);
                    }
                    if (isLike.getIsZan() == 1) {
                        ivSongZan.setImageResource(R.drawable.ic_more_zan);
                        ivSongZan.setImageTintList(R.color.theme_color_primary);
                    } else {
                        ivSongZan.setImageResource(R.drawable.ic_more_zan);
                    }
                }
            }

            @Override
            public void error(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the Context to Activity; a host Context that is not an Activity throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_music_delete: {
                if (listener != null) {
                    listener.onDelete(this, video);
                }
            }
            break;
            case R.id.ll_song_coll: {
                // A logged-out user goes to the login screen, and the return skips both the
                // request and the listener.
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.Companion.start(activity, "login_app");
                    return;
                }
                // The box request starts and the listener is told right away, without waiting for
                // the server's answer.
                addToBox();
                if (listener != null) {
                    listener.onCollect(this, video);
                }
            }
            break;
            case R.id.ll_song_comment: {
                // Opens the video play screen with the "net_video" tag and the video id before
                // notifying the listener.
                VideoPlayActivity.Companion.start(activity, "net_video", video.getId());
                if (listener != null) {
                    listener.onComment(this, video);
                }
            }
            break;
            case R.id.ll_song_down: {
                if (listener != null) {
                    listener.onDownload(this, video, downloadIndex);
                }
            }
            break;
            case R.id.ll_song_feed: {
                // Opens the feedback screen with the "feed_video" tag and the video id before
                // notifying the listener.
                FeedbackActivity.Launcher.start(activity, "feed_video", video.getId());
                if (listener != null) {
                    listener.onFeedback(this, video);
                }
            }
            break;
            case R.id.ll_song_share: {
                if (listener != null) {
                    listener.onShare(this, video);
                }
            }
            break;
            case R.id.ll_song_zan: {
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.Companion.start(activity, "login_app");
                    return;
                }
                // Picks unlike or like from the isLike state fetched when the sheet opened;
                // neither request updates isLike.
                if (isLike != null && isLike.getIsZan() == 1) {
                    cancelPraise(video);
                } else {
                    praiseVideo(video);
                }
                // onPraise fires right after the request starts, whichever branch ran and before
                // any response.
                if (listener != null) {
                    listener.onPraise(this, video);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with the BgDimEnableDialog theme; the window attributes in onCreateView
        // then set the gravity and dimming.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BgDimEnableDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // A dimAmount of 0 leaves the screen behind the sheet undarkened.
        layoutParams.dimAmount = 0.0f;
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setAttributes(layoutParams);
        View view = inflater.inflate(R.layout.popup_download_music, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings; initViews depends on
        // this bind having run first.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so callbacks that arrive later see null fields, which
        // loadLikeState checks for.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
        if (window != null) {
            // Full width with the height fitted to the content, plus the bottom slide animation,
            // anchoring the sheet to the screen's bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns this so calls can be chained after newInstance; the listener must be set before a
     * click to be notified.
     */
    public VideoMoreDialogFragment setListener(MoreActionListener listener) {
        this.listener = listener;
        return this;
    }

    public VideoMoreDialogFragment setDeletable(boolean deletable) {
        this.deletable = deletable;
        return this;
    }

    /**
     * Each method receives this dialog and the Video, so the implementer can dismiss the sheet.
     * onDownload also receives downloadIndex.
     */
    public interface MoreActionListener {
        void onDelete(VideoMoreDialogFragment dialog, Video video);

        void onFeedback(VideoMoreDialogFragment dialog, Video video);

        void onPraise(VideoMoreDialogFragment dialog, Video video);

        void onComment(VideoMoreDialogFragment dialog, Video video);

        void onDownload(VideoMoreDialogFragment dialog, Video video, int downloadIndex);

        void onShare(VideoMoreDialogFragment dialog, Video video);

        void onCollect(VideoMoreDialogFragment dialog, Video video);

    }

    /**
     * Shows the sheet through the activity's support FragmentManager under the tag
     * "ShowVideoMore".
     */
    public void showIt(AppCompatActivity context) {
        show(context.getSupportFragmentManager(), "ShowVideoMore");
    }

    /**
     * Returns this so the call can be chained with the other setters.
     */
    public VideoMoreDialogFragment setShowExtras(boolean showExtras) {
        this.showExtras = showExtras;
        return this;
    }

}
