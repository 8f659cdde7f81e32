/*
 * Builds the bottom sheets for music and video items: an item menu, share targets, song edit
 * actions, two kinds of filter list, and download sheets for music and video. Each public method
 * inflates a layout, measures it, wraps it in a CustomPopup through its builder, wires the clicks
 * and shows it at the bottom of the activity's content view. Most actions hand the click to a
 * listener supplied by the caller and then dismiss the popup. The download sheets instead submit a
 * mask code through MediaApi and start MediaDownService with the returned URL. The filter and edit
 * methods return their popup so that the caller keeps a handle to it.
 */
package popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.magicasakura.widgets.TintButton;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.bean.home.SongFilter;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.down.MediaDownService;
import com.cyterel.dj.moduleupdate.adapter.FilterAdapter;
import com.cyterel.dj.moduleupdate.adapter.FilterParamAdapter;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.utils.ToastUtils;
import com.cyterel.dj.utils.ViewUtils;

import listener.MusicMenuListener;
import listener.ShareActionListener;

import app.api.media.MediaApi;
import app.dialog.PromptDialog;
import app.glide2.UserManager;
import frame.core.base.net.callback.ResultCallback;

import java.util.List;
import java.util.Objects;

/**
 * Holds no state. Every method is static and builds a fresh popup on each call, so nothing is
 * shared between calls.
 */
public class MusicPopups {

    /**
     * Item menu for a Video at a list position. The position is only passed back to
     * MusicMenuListener. The video supplies the comment count and, for logged-in users, the id
     * used to fetch the like and collection state.
     */
    public static void showMusicMenu(final Activity activity, int position, Video video, MusicMenuListener listener) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_delete_music_up,null);
        ViewUtils.measureView(popupView);
        final CustomPopup popup = new CustomPopup.Builder(activity)
                .setView(popupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.9f)
                .setAnimationStyle(R.style.AnimUp)
                .create();

        TintTextView tvNextPlay = (TintTextView) popupView.findViewById(R.id.tv_next_play);
        TintTextView tvAddToBox = (TintTextView) popupView.findViewById(R.id.tv_add_to_box);
        TintTextView tvMusicComment = (TintTextView) popupView.findViewById(R.id.tv_music_comments);
        TintTextView tvMusicZan = (TintTextView) popupView.findViewById(R.id.tv_music_zan);
        TintTextView tvMusicShare = (TintTextView) popupView.findViewById(R.id.tv_music_share);
        TintTextView tvMusicFeedback = (TintTextView) popupView.findViewById(R.id.tv_music_feedback);
        LinearLayout llMusicDelete = (LinearLayout) popupView.findViewById(R.id.ll_music_delete);

        // Each row gets a left icon tinted with the theme's primary color; the zeros leave the
        // other three sides without a drawable.
        tvNextPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.all_play, 0, 0, 0);
        tvNextPlay.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);
        tvAddToBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_collection, 0, 0, 0);
        tvAddToBox.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);
        tvMusicComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_comment, 0, 0, 0);
        tvMusicComment.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);
        tvMusicZan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zan, 0, 0, 0);
        tvMusicZan.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);
        tvMusicShare.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_share, 0, 0, 0);
        tvMusicShare.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);
        tvMusicFeedback.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_feed, 0, 0, 0);
        tvMusicFeedback.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0);

        // Play-next and delete are hidden in this menu. Their listeners are still wired below but
        // cannot be tapped while the rows are gone.
        tvNextPlay.setVisibility(View.GONE);
        llMusicDelete.setVisibility(View.GONE);
        // The count is shown inline: a video with 12 comments gives 评论（12条）.
        tvMusicComment.setText("评论（"+video.getComments()+"条）");

        // Only logged-in users trigger the like check. A null video id makes requireNonNull throw
        // NullPointerException before any request is sent.
        if (UserManager.getInstance().isLoggedIn()) {
            MediaApi.instance.checkIsLike(false, Objects.requireNonNull(video.getId()), new ResultCallback<IsLike>() {
                @Override
                public void success(IsLike isLike) {
                    // The reply arrives asynchronously, possibly after the menu has closed, and it
                    // only swaps icons on the views captured here. A null result leaves the
                    // default icons in place.
                    if (isLike != null) {
                        if (isLike.isCollection()) {
                            tvAddToBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_album_collection, 0, 0, 0);
                        } else {
                            tvAddToBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_collection, 0, 0, 0);
                        }
                        // A value of exactly 1 selects the liked icon; any other value shows the
                        // un-liked one.
                        if (isLike.getIsZan() == 1) {
                            tvMusicZan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_zan_tint, 0, 0, 0);
                        } else {
                            tvMusicZan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_zan_n, 0, 0, 0);
                        }
                    }
                }

                @Override
                public void error(String msg) {
                    ToastUtils.showShortToast(msg);
                }
            });
        }

        // Each action forwards the same position to the listener and then closes the menu through
        // the helpers below.
        tvNextPlay.setOnClickListener(v -> playNextClicked(listener, position, popup, v));

        tvAddToBox.setOnClickListener(v -> addToBoxClicked(listener, position, popup, v));

        tvMusicComment.setOnClickListener(v -> commentClicked(listener, position, popup, v));

        tvMusicZan.setOnClickListener(v -> zanClicked(listener, position, popup, v));

        tvMusicShare.setOnClickListener(v -> shareClicked(listener, position, popup, v));

        tvMusicFeedback.setOnClickListener(v -> feedbackClicked(listener, position, popup, v));

        llMusicDelete.setOnClickListener(v -> deleteClicked(listener, position, popup, v));

        // Anchored at the bottom of the activity's content root with zero offsets, as every popup
        // in this class is.
        popup.showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM ,0,0);
    }

    /**
     * 底部弹出下载框
     */
    private static void showMusicDownloadPopup(final AppCompatActivity activity, MusicBean bean) {

        // Reached only through showDownloadPopupByMid once the MusicBean has loaded. The media
        // fields take the trans getters and the vip fields take the plain ones.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_music_download_up, null);
        ViewUtils.measureView(popupView);
        final CustomPopup popup = new CustomPopup.Builder(activity)
                .setView(popupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .create();
        // Two tone choices; the click handlers below keep at most one of them checked.
        final CheckBox ck_normal_tone = (CheckBox) popupView.findViewById(R.id.ck_normal_tone);
        final CheckBox ck_vip_tone = (CheckBox) popupView.findViewById(R.id.ck_vip_tone);

        //初始化数据
        TextView mediaFormat = (TextView) popupView.findViewById(R.id.tv_media_format);
        TextView vipFormat = (TextView) popupView.findViewById(R.id.tv_vip_format);
        TextView mediaSize = (TextView) popupView.findViewById(R.id.tv_media_size);
        TextView vipSize = (TextView) popupView.findViewById(R.id.tv_vip_size);
        TextView mediaKbps = (TextView) popupView.findViewById(R.id.tv_media_kbps);
        TextView vipKbps = (TextView) popupView.findViewById(R.id.tv_vip_kbps);
        TextView mediaDuration = (TextView) popupView.findViewById(R.id.tv_media_duration);
        TextView vipDuration = (TextView) popupView.findViewById(R.id.tv_vip_duration);
        Button tvMediaDownload = (Button) popupView.findViewById(R.id.tv_media_download);

        // Each row joins a caption and its value with two tab characters.
        mediaFormat.setText("格式" + "\t\t" + bean.getTransFormats());
        vipFormat.setText("格式" + "\t\t" + bean.getFormats());
        mediaSize.setText("大小" + "\t\t" + bean.getTransSizeDes());
        vipSize.setText("大小" + "\t\t" + bean.getSizeDes());
        mediaDuration.setText("时长" + "\t\t" + bean.getTransTimes());
        vipDuration.setText("时长" + "\t\t" + bean.getTimes());
        mediaKbps.setText("比特率" + "\t\t" + bean.getTransBitrate() + "kbps");
        vipKbps.setText("比特率" + "\t\t" + bean.getBitrate() + "kbps");
        // download_des is formatted with gold first and credits second, so its placeholders must
        // follow that order.
        tvMediaDownload.setText(String.format(activity.getString(R.string.download_des),bean.getGold() ,bean.getCredits()));

        ck_normal_tone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself before onClick runs, so this line keeps its
                // new state and the real effect is clearing the other box. Tapping a checked box
                // unchecks it, which leaves neither box selected.
                ck_normal_tone.setChecked(((CheckBox) v).isChecked());
                ck_vip_tone.setChecked(false);
            }
        });
        ck_vip_tone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ck_vip_tone.setChecked(((CheckBox) v).isChecked());
                ck_normal_tone.setChecked(false);
            }
        });
        tvMediaDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示提示dialog
                PromptDialog promptDialog;
                // A prompt titled 提示 with empty content is shown when the download is tapped,
                // alongside the request.
                promptDialog = new PromptDialog(activity, R.style.dialog, new PromptDialog.PromptListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {

                    }
                });
                promptDialog.setTitleText("提示").setContentText("").show();
                // Submits the bean's mask code with type argument 1, where the video sheet passes
                // 2. On success, the returned string is used as the download URL.
                MediaApi.instance.submitMaskCode(activity, 1, bean.getMaskCode(), new ResultCallback<String>() {
                    @Override
                    public void success(String downloadUrl) {
                        if (!StringUtils.isEmptyOrNull(downloadUrl)) {
                            // A null or empty URL starts nothing and shows no message. Otherwise a
                            // FileInfo built from the URL and the bean goes to MediaDownService
                            // under DOWNLOAD_MODEL with action ACTION_START, the same extras the
                            // video path uses.
                            FileInfo fileInfo = AppUtils.createFileInfoFromMusicBean(downloadUrl, bean);
                            Intent intent = new Intent(activity, MediaDownService.class);
                            intent.putExtra("DOWNLOAD_MODEL", fileInfo);
                            intent.setAction("ACTION_START");
                            activity.startService(intent);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
                // The popup closes as soon as the request is sent. The download service starts
                // only if a non-empty URL comes back later; an error result is shown as a toast.
                popup.dismiss();
            }
        });
        popup.showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM,0,0);
    }

    /**
     * 根据Mid显示下载弹框
     */
    @SuppressLint("StringFormatMatches")
    public static void showDownloadPopupByMid(final AppCompatActivity activity, Music music) {
        // Loads the full MusicBean for the track's mid and opens the download sheet only on
        // success. A null mid throws before any request is made, and a failed load shows only a
        // toast.
        MediaApi.instance.getMusicBeanById(Objects.requireNonNull(music.getMid()), new ResultCallback<MusicBean>() {
            @Override
            public void success(MusicBean bean) {
                showMusicDownloadPopup(activity, bean);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * 显示筛选条件的弹框
     */
    public static CustomPopup showFilterParamsPopup(Activity activity, List<SongFilter> songFilterLeftList, List<SongFilter> songFilterRightList, FilterParamListener listener) {
        // Two FilterParamAdapter lists, each filled from its own list; confirm reports the
        // selection of each one separately.
        View filterPopup = LayoutInflater.from(activity).inflate(R.layout.popup_filter_params_layout, null);
        ViewUtils.measureView(filterPopup);
        CustomPopup filterParamsPopup = new CustomPopup.Builder(activity)
                .setView(filterPopup)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundAlpha(0.9f)
                .create();

        TextView cancel = (TextView) filterPopup.findViewById(R.id.tv_cancel);
        TextView complete = (TextView) filterPopup.findViewById(R.id.tv_confirm);
        RecyclerView filterRvLeft = (RecyclerView) filterPopup.findViewById(R.id.rv_filterRv_left);
        RecyclerView filterRvRight = (RecyclerView) filterPopup.findViewById(R.id.rv_filterRv_right);

        filterRvLeft.setLayoutManager(new LinearLayoutManager(activity));
        FilterParamAdapter filterLeftAdapter = new FilterParamAdapter(activity);
        filterRvLeft.setAdapter(filterLeftAdapter);

        filterRvRight.setLayoutManager(new LinearLayoutManager(activity));
        FilterParamAdapter filterRightAdapter = new FilterParamAdapter(activity);
        filterRvRight.setAdapter(filterRightAdapter);

        filterLeftAdapter.addDatas(songFilterLeftList);
        filterRightAdapter.addDatas(songFilterRightList);

        // Confirm passes each adapter's current selection to onConfirm and then closes; cancel
        // only closes.
        complete.setOnClickListener(v -> filterConfirmClicked(listener, filterLeftAdapter, filterRightAdapter, filterParamsPopup, v));
        cancel.setOnClickListener(v -> filterCancelClicked(filterParamsPopup, v));

        // The caller's onDismiss is attached to the popup's dismiss event rather than to either
        // button.
        filterParamsPopup.setOnDismissListener(() -> listener.onDismiss());

        filterParamsPopup.showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        // Returned so the caller can hold the popup and dismiss it itself.
        return filterParamsPopup;
    }

    public static void showSharePopup(final Activity activity, ShareActionListener listener) {
        View shareView = LayoutInflater.from(activity).inflate(R.layout.music_share_up, null);
        ViewUtils.measureView(shareView);

        // Unlike the other popups, the height is the measured height of the share layout. That
        // value is only meaningful because measureView ran first, since an unmeasured view reports
        // 0.
        final CustomPopup popup = new CustomPopup.Builder(activity)
                .setView(shareView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, shareView.getMeasuredHeight())
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundAlpha(0.9f)
                .create();

        LinearLayout llWxShare = (LinearLayout)shareView.findViewById( R.id.ll_wx_share);
        LinearLayout llWxFriendsShare = (LinearLayout)shareView.findViewById(R.id.ll_wxfriends_share);
        LinearLayout llQQShare = (LinearLayout)shareView.findViewById(R.id.ll_qq_share);
        LinearLayout llWeiBoShare = (LinearLayout)shareView.findViewById(R.id.ll_weibo_share);
        // Each share target calls its own listener method with the tapped view and then closes the
        // sheet.
        llWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareWx(v);
                popup.dismiss();
            }
        });

        llWxFriendsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareFriends(v);
                popup.dismiss();
            }
        });

        llQQShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareQQ(v);
                popup.dismiss();
            }
        });

        llWeiBoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareWeibo(v);
                popup.dismiss();
            }
        });
        popup.showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示编辑歌曲的弹框
     */
    public static CustomPopup showSongEditPopup(Activity activity, SongEditListener listener) {
        View editPopupView = LayoutInflater.from(activity).inflate(R.layout.popup_song_edit_up, null);
        ViewUtils.measureView(editPopupView);

        // setCancelable(false) is passed here and in no other popup in this class; the returned
        // handle lets the caller close the sheet.
        CustomPopup editPopup = new CustomPopup.Builder(activity)
                .setView(editPopupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置透明度
                .setBackgroundAlpha(1.0f)
                .setAnimationStyle(R.style.AnimUp)
                .setCancelable(false)
                .create();

        LinearLayout llPlayNext = (LinearLayout) editPopupView.findViewById(R.id.llPlayNext);
        LinearLayout llSongColl = (LinearLayout) editPopupView.findViewById(R.id.llSongColl);
        LinearLayout llSongDownload = (LinearLayout) editPopupView.findViewById(R.id.llSongDownload);
        LinearLayout llSongDelete = (LinearLayout) editPopupView.findViewById(R.id.llSongDelete);
        // Each of the four rows forwards the tapped view to SongEditListener and dismisses the
        // sheet.
        llPlayNext.setOnClickListener(v -> songEditPlayNextClicked(listener, editPopup, v));

        llSongColl.setOnClickListener(v ->songEditCollectClicked(listener, editPopup, v));

        llSongDownload.setOnClickListener(v -> songEditDownloadClicked(listener, editPopup, v));

        llSongDelete.setOnClickListener(v -> songEditDeleteClicked(listener, editPopup, v));
        editPopup.showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);

        return editPopup;
    }

    /**
     * 底部弹出筛选歌曲窗口
     */
    public static CustomPopup showFilterPopup(Activity activity, List<SongFilter> songFilterList, FilterListener listener) {
        // 筛选弹框
        View filterPopup = LayoutInflater.from(activity).inflate(R.layout.popup_filter_layout, null);
        ViewUtils.measureView(filterPopup);
        // Single-column filter. Tapping an item reports it and closes the popup at once, so no
        // pending selection is waiting for confirm.
        CustomPopup filterSongPopup = new CustomPopup.Builder(activity)
                .setView(filterPopup)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundAlpha(0.9f)
                .create();

        TextView cancel = (TextView) filterPopup.findViewById(R.id.tv_cancel);
        TextView complete = (TextView) filterPopup.findViewById(R.id.tv_confirm);
        RecyclerView filterRv = (RecyclerView) filterPopup.findViewById(R.id.rv_filterRv);

        filterRv.setLayoutManager(new LinearLayoutManager(activity));
        FilterAdapter adapter = new FilterAdapter(activity);
        filterRv.setAdapter(adapter);

        adapter.addDatas(songFilterList);

        // Item taps report the view, position and SongFilter, then dismiss.
        adapter.setOnItemClickListener((view, position, data) -> filterItemSelected(listener, filterSongPopup, view, position, data));

        // Cancel calls onDismiss itself and then closes the popup, whose dismiss listener is also
        // wired to onDismiss.
        cancel.setOnClickListener(v -> filterResetClicked(listener, filterSongPopup, v));

        // Confirm only closes, because any choice was already reported when its item was tapped.
        complete.setOnClickListener(v -> dismissOnClick(filterSongPopup, v));

        filterSongPopup.setOnDismissListener(() -> listener.onDismiss());

        filterSongPopup.showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM,0,0);

        return filterSongPopup;
    }

    /**
     * 底部弹出下载框
     */
    public static void showVideoDownloadPopup(final Activity activity, Video video) {

        // Same layout as the music sheet, filled from a Video. Both formats are fixed to MP4,
        // sizes are formatted from numeric strings, and the bitrate rows show resolution instead.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_music_download_up, null);
        ViewUtils.measureView(popupView);
        CustomPopup popup = new CustomPopup.Builder(activity)
                .setView(popupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.9f)
                .setAnimationStyle(R.style.AnimUp)
                .create();

        //初始化数据
        TextView mediaFormat = (TextView) popupView.findViewById(R.id.tv_media_format);
        TextView vipFormat = (TextView) popupView.findViewById(R.id.tv_vip_format);
        TextView mediaSize = (TextView) popupView.findViewById(R.id.tv_media_size);
        TextView vipSize = (TextView) popupView.findViewById(R.id.tv_vip_size);
        TextView mediaKbps = (TextView) popupView.findViewById(R.id.tv_media_kbps);
        TextView vipKbps = (TextView) popupView.findViewById(R.id.tv_vip_kbps);
        TextView mediaDuration = (TextView) popupView.findViewById(R.id.tv_media_duration);
        TextView vipDuration = (TextView) popupView.findViewById(R.id.tv_vip_duration);
        TintButton tvMediaDownload = (TintButton) popupView.findViewById(R.id.tv_media_download);

        mediaFormat.setText("格 式 \t\t MP4");
        vipFormat.setText("格 式 \t\t MP4");
        // A size must be a string of decimal digits; an empty or missing one shows no size.
        mediaSize.setText("大小" + "\t\t" + (StringUtils.isEmptyOrNull(video.getTransSize()) ? "" : AppUtils.formatCacheSize(activity, Long.parseLong(video.getTransSize()))));
        vipSize.setText("大小" + "\t\t" + (StringUtils.isEmptyOrNull(video.getSize()) ? "" : AppUtils.formatCacheSize(activity, Long.parseLong(video.getSize()))));
        mediaDuration.setText("时长" + "\t\t" + video.getTransTimes());
        vipDuration.setText("时长" + "\t\t" + video.getTimes());
        mediaKbps.setText("分辨率" + "\t\t" + video.getTransQuality());
        vipKbps.setText("分辨率" + "\t\t" + video.getQuality());
        // The price label is built inline from the video's gold value: 5 gives 下载高品质（5金币）.
        tvMediaDownload.setText("下载高品质（" + video.getGold() + "金币）");

        tvMediaDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires activity to be an AppCompatActivity; any other Activity makes
                // the tap throw ClassCastException. The mask code is submitted with type argument
                // 2.
                MediaApi.instance.submitMaskCode((AppCompatActivity) activity, 2, video.getMaskCode(), new ResultCallback<String>() {
                    @Override
                    public void success(String downloadUrl) {
                        if (!StringUtils.isEmptyOrNull(downloadUrl)) {
                            // The URL is written back onto the caller's Video before the FileInfo
                            // is built from it.
                            video.setDownloadUrl(downloadUrl);
                            FileInfo fileInfo = AppUtils.createFileInfoFromVideo(downloadUrl, video);
                            Intent intent = new Intent(activity, MediaDownService.class);
                            intent.putExtra("DOWNLOAD_MODEL", fileInfo);
                            intent.setAction("ACTION_START");
                            activity.startService(intent);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
                // Closes right after the request is sent, as the music sheet does; the result
                // arrives later.
                popup.dismiss();
            }
        });
        popup.showAtLocation(activity.<View>findViewById(android.R.id.content) , Gravity.BOTTOM,0,0);
    }

    /**
     * 播放接下来的歌的点击事件
     */
    private static void playNextClicked(MusicMenuListener listener, int position, CustomPopup popup, View v) {
        // Reachable only if the play-next row is made visible, since showMusicMenu hides it. The
        // listener runs while the menu is still showing, and dismissal follows.
        listener.playNext(v, position);
        popup.dismiss();
    }

    /**
     * 添加到收藏夹的点击事件
     */
    private static void addToBoxClicked(MusicMenuListener listener, int position, CustomPopup popup, View v) {
        // position is the list index given to showMusicMenu, passed on unchanged.
        listener.onAddToBoxClick(v, position);
        popup.dismiss();
    }

    /**
     * 音乐评论的点击事件
     */
    private static void commentClicked(MusicMenuListener listener, int position, CustomPopup popup, View v) {
        listener.onMusicComment(v, position);
        popup.dismiss();
    }

    /**
     * 点赞的点击事件
     */
    private static void zanClicked(MusicMenuListener listener, int position, CustomPopup popup, View v) {
        // Reports the like tap only; the icon chosen from the like check is not updated here.
        listener.zan(v, position);
        popup.dismiss();
    }

    /**
     * 分享的点击事件
     */
    private static void shareClicked(MusicMenuListener listener, int position, CustomPopup popup, View v) {
        listener.onMusicShare(v, position);
        popup.dismiss();
    }

    /**
     * 反馈的点击事件
     */
    private static void feedbackClicked(MusicMenuListener listener, int position, CustomPopup popup, View v) {
        listener.onFeedback(v, position);
        popup.dismiss();
    }

    /**
     * 删除的点击事件
     */
    private static void deleteClicked(MusicMenuListener listener, int position, CustomPopup popup, View v) {
        // Reachable only if the delete row is made visible, because showMusicMenu hides it.
        listener.onDeleteClick(v, position);
        popup.dismiss();
    }

    /**
     * 确认的点击事件
     */
    private static void filterConfirmClicked(FilterParamListener listener, FilterParamAdapter filterLeftAdapter, FilterParamAdapter filterRightAdapter, CustomPopup filterParamsPopup, View v) {
        // getSelectedFilter is read at tap time, so each value reflects the latest pick in its
        // column.
        listener.onConfirm(v, filterLeftAdapter.getSelectedFilter(), filterRightAdapter.getSelectedFilter());
        filterParamsPopup.dismiss();
    }

    /**
     * 取消的点击事件
     */
    private static void filterCancelClicked(CustomPopup filterParamsPopup, View v) {
        // Closes without calling onConfirm, so no selection is reported.
        filterParamsPopup.dismiss();
    }

    /**
     * 编辑歌曲选项，播放下一首的点击监听事件
     * @param editPopup 传进播放下一首的popup
     * @param v   被点击的view
     */
    private static void songEditPlayNextClicked(SongEditListener listener, CustomPopup editPopup, View v) {
        // All four edit actions follow the same order: notify the listener, then dismiss.
        listener.onPlayNext(v);
        editPopup.dismiss();
    }

    /**
     * 编辑歌曲选项，收藏歌曲的点击事件
     */
    private static void songEditCollectClicked(SongEditListener listener, CustomPopup editPopup, View v) {
        listener.onCollect(v);
        editPopup.dismiss();
    }

    /**
     *  编辑歌曲选项，下载歌曲的点击事件
     */
    private static void songEditDownloadClicked(SongEditListener listener, CustomPopup editPopup, View v) {
        listener.onDownload(v);
        editPopup.dismiss();
    }

    /**
     * 编辑歌曲选项，删除歌曲的点击事件
     */
    private static void songEditDeleteClicked(SongEditListener listener, CustomPopup editPopup, View v) {
        listener.onDelete(v);
        editPopup.dismiss();
    }

    /**
     * 筛选列表条目的点击事件
     */
    private static void filterItemSelected(FilterListener listener, CustomPopup filterSongPopup, View v, int pos, SongFilter data) {
        // Reports the tapped filter before the popup closes.
        listener.onItemClick(v, pos, data);
        filterSongPopup.dismiss();
    }

    /**
     * 筛选弹框取消按钮的点击事件
     */
    private static void filterResetClicked(FilterListener listener, CustomPopup filterSongPopup, View v) {
        // Calls onDismiss ahead of the dismiss, so the listener sees it while the popup is still
        // shown.
        listener.onDismiss();
        filterSongPopup.dismiss();
    }

    /**
     * 关闭
     */
    private static void dismissOnClick(CustomPopup filterSongPopup, View v) {
        // Closing is the only thing the confirm button does.
        filterSongPopup.dismiss();
    }

    /**
     * Callbacks for showSongEditPopup. Each one receives the tapped row, and the sheet is
     * dismissed right after it returns.
     */
    public interface SongEditListener{
        // 删除按钮的点击事件
        public void onDelete(View v);
        // 收藏按钮的点击事件
        public void onCollect(View v);
        //播放下一首按钮的点击事件
        public void onPlayNext(View v);
        // 下载点击事件
        public void onDownload(View v);
    }

    /**
     * Callbacks for showFilterParamsPopup. onConfirm gets the selection from each column, and
     * onDismiss is bound to the popup's dismiss event.
     */
    public interface FilterParamListener{
        public void onDismiss();
        public void onConfirm(View v, SongFilter leftData, SongFilter rightData);
    }

    /**
     * Callbacks for showFilterPopup. onItemClick fires for each tapped filter, and onDismiss is
     * called both by the cancel button and by the popup's dismiss event.
     */
    public interface FilterListener{
        void onItemClick(View view, int position, SongFilter data);

        public void onDismiss();
    }
}
