/*
 * Shows a bottom sheet that shares one Video to WeChat, WeChat friends or QQ; the Weibo row only
 * closes the sheet. The Video comes in through the fragment arguments. When the view is created,
 * initViews builds the share URL from the video id and prepares a 150x150 thumbnail. A click
 * passes these to the ShareManager obtained in onCreate. This fragment is that ShareManager's
 * callback, so onComplete, onError and onCancel show a toast, and a successful share also posts an
 * EventMessage. onDestroy releases the helper, recycles the thumbnail and undoes the EventBus
 * registration made in onCreate.
 */
package com.cyterel.dj.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.utils.BitmapUtils;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.ShareManager;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import event.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom share sheet for one Video. It is its own ShareManager callback, so results come back to
 * onComplete, onError and onCancel below.
 */
public class ShareVideoDialogFragment extends DialogFragment implements View.OnClickListener, ShareManager.ShareCallback {
    /**
     * Set in onAttach and cleared in onDetach; the toasts, the image load and onStart all use it,
     * so they only work while the fragment is attached.
     */
    private Activity activity;
    private ShareManager shareHelper;
    /**
     * shareMode and shareScene are passed unchanged to shareQQLink; nothing in this class
     * reassigns them.
     */
    private int shareMode = 1;
    private int shareScene = 0;
    /**
     * Built in initViews from the video id; stays null when no video argument was supplied.
     */
    private String shareUrl;
    /***
     * 分享的缩略图
     */
    private Bitmap thumbnail;
    private Video video;

    /**
     * The four click listeners are wired before the null-video return, so the rows still respond
     * when the arguments carry no Video.
     */
    private void initViews(View view) {
        if (getArguments() != null) {
            video = getArguments().getParcelable("video");
        }
        LinearLayout fgWxShare = view.findViewById(R.id.ll_wx_share);
        LinearLayout fgWxfriendShare = view.findViewById(R.id.ll_wxfriends_share);
        LinearLayout fgQQShare = view.findViewById(R.id.ll_qq_share);
        LinearLayout fgWeiboShare = view.findViewById(R.id.ll_weibo_share);
        fgWxShare.setOnClickListener(this);
        fgWxfriendShare.setOnClickListener(this);
        fgQQShare.setOnClickListener(this);
        fgWeiboShare.setOnClickListener(this);
        if (video == null) return;
        shareUrl = "https://app.videoshare.example/static/share/videoShare.html?id=" + video.getId();
        if (video.getCover() != null) {
            RequestOptions options = new RequestOptions();
            // The cover loads asynchronously, so thumbnail stays null until onResourceReady runs;
            // a WeChat click before then passes that null on.
            ImageLoader.with(activity).asBitmap()
                    .load(video.getCover())
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            thumbnail = BitmapUtils.scaleBitmap(resource, 150, 150);
                        }
                    });
        } else {
            // Without a cover URL, the bundled app icon is decoded and scaled to the same 150x150
            // size, so both paths produce a thumbnail of one size.
            thumbnail = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dj);
            thumbnail = BitmapUtils.scaleBitmap(thumbnail, 150, 150);
        }
    }

    /**
     * The "video" key must match the key read in initViews.
     */
    public static ShareVideoDialogFragment newInstance(Video video) {
        Bundle args = new Bundle();
        ShareVideoDialogFragment fragment = new ShareVideoDialogFragment();
        args.putParcelable("video", video);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 释放缩略图
     */
    private void recycleThumbnail() {
        // The isRecycled check and the reset to null keep a second call from recycling the same
        // bitmap twice.
        if (thumbnail != null && !thumbnail.isRecycled()) {
            thumbnail.recycle();
            thumbnail = null;
        }
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the Context to Activity; a host Context that is not an Activity throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "用户取消分享", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qq_share: {
                if (shareHelper != null) {
                    // QQ gets the cover URL string rather than the scaled bitmap that the WeChat
                    // rows use.
                    shareHelper.shareQQLink(
                            activity,
                            video.getVideoName(),
                            shareUrl,
                            video.getSecClassName(),
                            video.getCover(),
                            shareMode,
                            shareScene);
                }
                this.dismiss();
            }
            break;
            case R.id.ll_weibo_share: {
                this.dismiss();
            }
            break;
            case R.id.ll_wx_share: {
                // The final argument, 0 here and 1 for the friends row, is the only difference
                // between the two WeChat shares; ShareManager decides what each value targets.
                shareHelper.shareWebToWeChat(
                        shareUrl,
                        video.getVideoName(),
                        thumbnail,
                        video.getSecClassName(),
                        0);
                this.dismiss();
            }
            break;
            case R.id.ll_wxfriends_share: {
                shareHelper.shareWebToWeChat(
                        shareUrl,
                        video.getVideoName(),
                        thumbnail,
                        video.getSecClassName(),
                        1);
                this.dismiss();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(Object response) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();

        // Posts code 2017 on the default bus; this fragment is registered too, so its own
        // onEventBus logs the message.
        EventBus.getDefault().post(new EventMessage<>(2017));
        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomProgressDialog);
        // Paired with the unregister in onDestroy; registering twice or not unregistering would
        // break EventBus's one-registration-per-subscriber rule.
        EventBus.getDefault().register(this);
        // onAttach runs before onCreate, so activity is already set when the helper is obtained.
        shareHelper = ShareManager.getInstance(activity, this);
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
        // The layout must contain all four ll_* share rows, or findViewById in initViews returns
        // null and setOnClickListener throws.
        return inflater.inflate(R.layout.music_share_up, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareHelper != null) {
            shareHelper.release();
        }
        // Runs after the helper is released, so no share in progress is still holding the bitmap
        // handed to it.
        recycleThumbnail();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        LogUtils.info("TAG", "onEventBus：" + event.getCode());
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;

        if (window != null) {
            // Full width with the height fitted to the content; together with the BOTTOM gravity
            // set in onCreateView, this anchors the sheet to the screen's bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup waits for onViewCreated because initViews needs the inflated view to find the
        // share rows.
        initViews(view);
    }

    public void showIt(AppCompatActivity context) {
        show(context.getSupportFragmentManager(), "ShowVideoShare");
    }
}
