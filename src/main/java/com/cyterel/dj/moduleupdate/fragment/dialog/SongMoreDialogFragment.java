/*
 * Bottom-anchored dialog that shows one Music item's details and a row of actions for it. A caller
 * builds it with newInstance, which puts the music and its list position into the arguments,
 * optionally chains setListener, setDeleteEnabled and setRingEnabled, then calls showIt. The two
 * flags must be set before the view is created, because setupContent reads them only once.
 * onCreateView configures the window, binds views and fills them, fetching like and collect state
 * through MediaApi when a user is logged in. onClick routes each action to a login screen, a
 * MediaApi request, another activity or an OnSongMoreListener callback.
 */
package com.cyterel.dj.moduleupdate.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment;
import com.cyterel.dj.modules.home.music.MusicCommentActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.player.MusicUtils;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ToastUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import popup.AddToBoxPopup;

import frame.core.base.net.callback.ResultCallback;

import app.api.media.MediaApi;

import listener.BoxSelectListener;

import java.util.List;
import java.util.Objects;

import app.glide2.UserManager;
import app.glide2.ImageLoader;

public class SongMoreDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.ck_checkBox)
    CheckBox ckCheckBox;
    @BindView(R.id.iv_play_next)
    ImageView ivPlayNext;
    @BindView(R.id.tv_song_name)
    TextView tvSongName;
    @BindView(R.id.tvIsPay)
    TextView tvIsPay;
    @BindView(R.id.tvSongEq)
    TextView tvSongEq;
    @BindView(R.id.tv_song_author)
    TextView tvSongAuthor;
    @BindView(R.id.ll_song_info)
    LinearLayout llSongInfo;
    @BindView(R.id.tiv_delete_music)
    TintImageView ivDelete;
    @BindView(R.id.ll_music_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_song_container)
    LinearLayout llSongContainer;
    @BindView(R.id.tvSongClassify)
    TextView tvSongClassify;
    @BindView(R.id.tvSongKbps)
    TextView tvSongKbps;
    @BindView(R.id.tvSongBpm)
    TextView tvSongBpm;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    @BindView(R.id.tvDownloadDesc)
    TextView tvDownloadDesc;
    @BindView(R.id.tvDownloadPrice)
    TextView tvDownloadPrice;

    @BindView(R.id.riv_SCover)
    RoundedImageView mCover;
    @BindView(R.id.iv_song_coll)
    TintImageView ivSongColl;
    @BindView(R.id.tv_song_down)
    TintTextView tvSongDown;
    @BindView(R.id.iv_song_down)
    ImageView ivSongDown;
    @BindView(R.id.tv_song_comment)
    TintTextView tvSongComment;
    @BindView(R.id.iv_song_comment)
    ImageView ivSongComment;
    @BindView(R.id.tv_song_share)
    TintTextView tvSongShare;
    @BindView(R.id.iv_song_share)
    ImageView ivSongShare;
    @BindView(R.id.tv_song_zan)
    TintTextView tvSongZan;
    @BindView(R.id.tv_song_feed)
    TintTextView tvSongFeed;
    @BindView(R.id.iv_song_feed)
    ImageView ivSongFeed;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tvZanNum)
    TextView tvZanNum;
    @BindView(R.id.iv_song_zan)
    TintImageView ivSongZan;
    @BindView(R.id.ll_play_next)
    LinearLayout llPlayNext;
    @BindView(R.id.tv_song_coll)
    TintTextView tvSongColl;
    @BindView(R.id.ll_song_coll)
    LinearLayout llSongColl;
    @BindView(R.id.ll_song_down)
    LinearLayout llSongDown;
    @BindView(R.id.ll_song_comment)
    LinearLayout llSongComment;
    @BindView(R.id.ll_song_share)
    LinearLayout llSongShare;
    @BindView(R.id.ll_song_zan)
    LinearLayout llSongZan;
    @BindView(R.id.ll_song_feed)
    LinearLayout llSongFeed;
    @BindView(R.id.tv_settings_ring)
    TintTextView tvSettingRing;
    @BindView(R.id.ll_setting_ring)
    LinearLayout llSettingRing;
    @BindView(R.id.tiv_ring)
    TintImageView tivRing;

    @BindView(R.id.ivPlayStatus)
    ImageView ivPlayStatus;


    /**
     * Set in onAttach and cleared in onDetach; the box-list callback checks it for null because
     * the response can arrive after detachment.
     */
    private Activity hostActivity;
    /**
     * Stays null until setupContent reads the arguments; every onClick branch dereferences it,
     * which holds because click listeners are registered only when it is non-null.
     */
    private Music music;
    private int musicPosition;
    /**
     * Latest like and collect state from loadLikeStatus; it stays null until that request
     * succeeds, and onClick then treats null as not liked.
     */
    private IsLike isLike;
    /**
     * Both flags default to false, which hides the delete and ring rows unless the matching setter
     * ran before setupContent.
     */
    private boolean deleteEnabled = false;
    private boolean ringEnabled = false;
    /**
     * May stay null; every call site checks it before invoking a callback.
     */
    private OnSongMoreListener listener;

    private Unbinder unbinder;

    /**
     * Music and position go into the arguments under the keys setupContent reads back, so they
     * survive fragment recreation; values given through the chained setters live only in fields.
     */
    public static SongMoreDialogFragment newInstance(Music music, int musicPosition) {
        Bundle bundle = new Bundle();
        SongMoreDialogFragment f = new SongMoreDialogFragment();
        bundle.putParcelable("MUSIC_INFO", music);
        bundle.putInt("MUSIC_POSITION", musicPosition);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity and throws ClassCastException
        // otherwise.
        hostActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No system frame; the theme and the window settings in onCreateView and onStart define
        // the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BgDimEnableDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws NullPointerException when the fragment has no dialog, so it must be shown as a
        // dialog, for example through showIt, not embedded in a layout.
        Dialog dialog = Objects.requireNonNull(getDialog());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = Objects.requireNonNull(getDialog().getWindow());
        // Anchor the dialog to the bottom of the screen without dimming the background
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        wlp.dimAmount = 0f;
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(wlp);
        View view = inflater.inflate(R.layout.popup_song_more, container, false);
        // Binding must come before setupContent, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        setupContent();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width MATCH_PARENT with height WRAP_CONTENT makes the sheet span the screen width and
        // grow only as tall as its content.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, which the view check in
        // loadLikeStatus relies on when a response arrives late.
        unbinder.unbind();
    }

    private void setupContent() {
        // Arguments are missing only if the fragment was built without newInstance; music then
        // stays null, so only row visibility and tints are applied and no clicks are wired.
        if (getArguments() != null) {
            music = getArguments().getParcelable("MUSIC_INFO");
            musicPosition = getArguments().getInt("MUSIC_POSITION");
        }
        if (deleteEnabled) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }

        if (ringEnabled) {
            llSettingRing.setVisibility(View.VISIBLE);
        } else {
            llSettingRing.setVisibility(View.GONE);
        }

        ivDelete.setImageTintList(R.color.del_icon_color);
        tivRing.setImageTintList(R.color.del_icon_color);

        if (music != null) {

            ImageLoader.with(hostActivity).load(music.getCoverUri()).apply(new RequestOptions())
                    .into(mCover);
            tvSongName.setText(music.getTitle());
            // The artist is prefixed with a dash, so an artist "X" displays as "-X".
            tvSongAuthor.setText("-" + music.getArtist());

            // Only the value 1 shows this badge; any other value hides it.
            if (music.getFree() == 1) {
                tvIsPay.setVisibility(View.VISIBLE);
            } else {
                tvIsPay.setVisibility(View.GONE);
            }
            tvSongEq.setText("独播");

            // This badge's text is fixed just above, and it is shown only when independent equals
            // 1.
            if (music.getIndependent() == 1) {
                tvSongEq.setVisibility(View.VISIBLE);
            } else {
                tvSongEq.setVisibility(View.GONE);
            }

            tvSongClassify.setText(music.getClassifyName());
            tvSongKbps.setText(String.valueOf(music.getSpeed()));
            tvSongBpm.setText(music.getTone());
            // With a bitrate of 320, the text starts "（比特率320kbs," and is followed by the file
            // size as formatted by AppUtils, then the closing bracket.
            tvDownloadDesc.setText("（比特率" + music.getBitrate() + "kbs,"
                    + AppUtils.formatCacheSize(hostActivity, music.getFileSize()) + "）");
            // TextUtils.isEmpty covers both null and "", so a gold of "5" shows "¥5" and anything
            // empty hides the price.
            if (!TextUtils.isEmpty(music.getGold())) {
                tvDownloadPrice.setVisibility(View.VISIBLE);
                tvDownloadPrice.setText("¥" + music.getGold());
            } else {
                tvDownloadPrice.setVisibility(View.GONE);
            }

            tvCommentNum.setText("" + music.getComments());
            tvSongZan.setText("点赞");
            tvZanNum.setText(String.valueOf(music.getZan()));
            // The same fragment handles every row; onClick tells them apart by view id.
            llPlayNext.setOnClickListener(this);
            llSongColl.setOnClickListener(this);
            llSongDown.setOnClickListener(this);
            llSongComment.setOnClickListener(this);
            llSongShare.setOnClickListener(this);
            llSongZan.setOnClickListener(this);
            llSongFeed.setOnClickListener(this);
            llDelete.setOnClickListener(this);
            llSettingRing.setOnClickListener(this);
            // When logged out, the icons get their untinted images and isLike stays null.
            if (UserManager.getInstance().isLoggedIn()) {
                loadLikeStatus();
            } else {
                ivSongColl.setImageResource(R.drawable.ic_s_coll);
                ivSongZan.setImageResource(R.drawable.ic_more_zan);
            }
        }
    }

    private void loadLikeStatus() {
        // Throws NullPointerException if the music has no mid, before any request is sent.
        MediaApi.INSTANCE.checkIsLike(true, Objects.requireNonNull(music.getMid()), new ResultCallback<IsLike>() {
            @Override
            public void success(IsLike isLike) {
                // The view check skips the update once the view has been unbound, so a response
                // arriving after the dialog closes touches no views.
                if (isLike != null && ivSongColl != null) {
                    SongMoreDialogFragment.this.isLike = isLike;
                    // A collected or liked item gets the primary theme tint; otherwise only the
                    // image is set.
                    if (SongMoreDialogFragment.this.isLike.isCollection()) {
                        ivSongColl.setImageResource(R.drawable.ic_s_coll);
                        ivSongColl.setImageTintList(R.color.theme_color_primary);
                    } else {
                        ivSongColl.setImageResource(R.drawable.ic_s_coll);
                    }

                    if (SongMoreDialogFragment.this.isLike.getIsZan() == 1) {
                        ivSongZan.setImageResource(R.drawable.ic_more_zan);
                        ivSongZan.setImageTintList(R.color.theme_color_primary);
                    } else {
                        ivSongZan.setImageResource(R.drawable.ic_more_zan);
                    }
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Uses the activity's support fragment manager under the tag "showSongMore".
     */
    public void showIt(AppCompatActivity act) {
        this.show(act.getSupportFragmentManager(), "showSongMore");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_song_coll:
                // Collecting and liking both require a login: a logged-out tap opens the login
                // screen and returns without any request or listener call.
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.Companion.start(hostActivity, "login_app");
                    return;
                }
                showBoxPicker();
                break;
            case R.id.ll_song_down:
                if (listener != null) {
                    listener.downloadMusic(this, music, musicPosition);
                }
                break;
            case R.id.ll_song_comment:
                // Opens the comments screen with getActivity() rather than hostActivity, then
                // notifies the listener.
                MusicCommentActivity.Companion.start(getActivity(), music.getMid());
                if (listener != null) {
                    listener.onMusicComment(this, music);
                }
                break;
            case R.id.ll_song_share:
                if (listener != null) {
                    listener.onMusicShare(this, music);
                }
                break;
            case R.id.ll_song_zan:
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.Companion.start(hostActivity, "login_app");
                    return;
                }
                // Trace: with isLike null (not yet loaded, load failed or logged out) or isZan 0,
                // like is sent; only isZan equal to 1 sends cancelLike.
                if (isLike != null) {
                    if (isLike.getIsZan() == 1) {
                        cancelLike(music);
                    } else {
                        like(music);
                    }
                } else {
                    like(music);
                }
                // The listener is told right after the request is issued, before the server
                // answers and whatever the outcome.
                if (listener != null) {
                    listener.onMusicLike(this, music);
                }
                break;

            case R.id.ll_play_next:
                // The music is queued to play next before the listener hears of it.
                MusicUtils.INSTANCE.addNextPlay(music);
                if (listener != null) {
                    listener.onPlayNext(this, music, musicPosition);
                }
                break;
            case R.id.ll_music_delete:
                if (listener != null) {
                    listener.onDelete(this, music);
                }
                break;
            case R.id.ll_song_feed:
                // Throws NullPointerException if the music has no mid, before the feedback screen
                // opens.
                FeedbackActivity.Launcher.start(hostActivity, "feed_music", Objects.requireNonNull(music.getMid()));
                if (listener != null) {
                    listener.onFeedback(this, music);
                }
                break;
            case R.id.ll_setting_ring:
                if (listener != null) {
                    listener.onSetupRing(this, music);
                }
                break;
        }
    }

    private void cancelLike(Music music) {
        // Shows the server message only; neither the icons nor isLike change here.
        MediaApi.INSTANCE.cancelLikeMedia(true, music.getMid(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp baseResp) {
                ToastUtils.showShortToast(baseResp.getMessage());
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void like(Music music) {
        // Like cancelLike, the result shows only as a toast and leaves isLike as it was.
        MediaApi.INSTANCE.likeMedia(1, music.getMid(), new ResultCallback<BaseResp>() {
            @Override
            public void success(BaseResp baseResp) {
                ToastUtils.showShortToast(baseResp.getMessage());
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void showBoxPicker() {
        // Fetches the user's boxes and then shows a picker: choosing a box calls addToBox, and the
        // add action opens AddBoxDialogFragment.
        MediaApi.INSTANCE.getBoxList(new ResultCallback<List<Box>>() {
            @Override
            public void success(List<Box> boxList) {
                // The fragment may have been detached while the request ran, so the popup is
                // skipped.
                if (hostActivity == null) {
                    return;
                }
                AddToBoxPopup.showAddToBoxDialog(hostActivity, boxList, new BoxSelectListener() {
                    @Override
                    public void addBox(View view) {
                        // The cast requires the host to be an AppCompatActivity.
                        AddBoxDialogFragment.newInstance().showIt((AppCompatActivity) getActivity());
                    }

                    @Override
                    public void addMusicToBox(@NonNull Box box) {
                        addToBox(box);
                    }
                });
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void addToBox(Box box) {
        // Unlike the like action, the listener hears of the added box only after the server
        // reports success.
        MediaApi.INSTANCE.addMusicToBox(Objects.requireNonNull(music.getMid()), box, new ResultCallback<BaseResponse<Box>>() {
            @Override
            public void success(BaseResponse<Box> boxBaseResponse) {
                ToastUtils.showShortToast(boxBaseResponse.getMessage());
                if (listener != null) {
                    listener.addMusicBox(SongMoreDialogFragment.this, music);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Each setter returns this so the calls can be chained between newInstance and showIt.
     */
    public SongMoreDialogFragment setListener(OnSongMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public SongMoreDialogFragment setDeleteEnabled(boolean enabled) {
        this.deleteEnabled = enabled;
        return this;
    }


    public SongMoreDialogFragment setRingEnabled(boolean ringEnabled) {
        this.ringEnabled = ringEnabled;
        return this;
    }

    /**
     * No code here dismisses the dialog after an action; every callback receives the fragment,
     * which gives the caller a handle to close it.
     */
    public interface OnSongMoreListener {
        void onDelete(SongMoreDialogFragment fragment, Music music);

        void onPlayNext(SongMoreDialogFragment fragment, Music music, int position);

        void onFeedback(SongMoreDialogFragment fragment, Music music);

        void onMusicLike(SongMoreDialogFragment fragment, Music music);

        void onMusicComment(SongMoreDialogFragment fragment, Music music);

        void onMusicShare(SongMoreDialogFragment fragment, Music music);

        void downloadMusic(SongMoreDialogFragment fragment, Music music, int musicPosition);

        void addMusicBox(SongMoreDialogFragment fragment, Music music);

        void onSetupRing(SongMoreDialogFragment fragment, Music music);
    }
}
