/*
 * Bottom-sheet dialog that shares one song as a web link to WeChat chat, WeChat moments or QQ.
 * newInstance stores the Music in the arguments; onCreate registers with EventBus and gets a
 * ShareManager that reports back through this class's ShareCallback methods. After the view is
 * created, the share link is built from the song id and the cover is loaded and scaled to 150 by
 * 150 for the WeChat thumbnail. A tap on a share row hands the link, title, cover and classify
 * name to ShareManager and closes the sheet; onDestroy releases the manager, recycles the cover
 * and unregisters from EventBus.
 */
package com.cyterel.dj.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.cyterel.dj.R;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.BitmapUtils;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.ShareManager;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.glide2.ImageLoader;

import event.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class ShareDialogFragment extends DialogFragment implements View.OnClickListener, ShareManager.ShareCallback {

    private Activity activity;
    /**
     * Filled asynchronously by the image load, so a tap before it arrives passes whatever value it
     * holds at that moment.
     */
    private Bitmap coverBitmap;
    private Music music;
    private ShareManager shareHelper;
    private String shareUrl;
    /**
     * Passed as-is to shareQQLink together with shareSource.
     */
    private int shareType = 1;
    private int shareSource = 0;
    /**
     * 2 picks the video share page, any other value the music share page; it must be set through
     * setShareMode before the view is created.
     */
    private int shareMode = 1;

    /**
     * Runs from onViewCreated, after onAttach and onCreate, so activity and shareHelper are
     * already set.
     */
    private void initShareViews(View view) {
        if (getArguments() != null) {
            music = getArguments().getParcelable("music");
        }
        LinearLayout wxShare = view.findViewById(R.id.ll_wx_share);
        LinearLayout wxFriendsShare = view.findViewById(R.id.ll_wxfriends_share);
        LinearLayout qqShare = view.findViewById(R.id.ll_qq_share);
        LinearLayout weiboShare = view.findViewById(R.id.ll_weibo_share);

        wxShare.setOnClickListener(this);
        wxFriendsShare.setOnClickListener(this);
        qqShare.setOnClickListener(this);
        weiboShare.setOnClickListener(this);

        // The link ends with the song's mid as its id query parameter.
        if (shareMode == 2) {
            shareUrl = "https://share.example/static/share/videoShare.html?id=" + music.getMid();
        } else {
            shareUrl = "https://share.example/static/share/musicShare.html?id=" + music.getMid();
        }

        if (music == null) {
            return;
        }

        // A song with a cover URI loads it as a bitmap through ImageLoader; without one, the
        // bundled app icon is decoded and scaled to the same 150 by 150.
        if (music.getCoverUri() != null) {
            RequestOptions options = new RequestOptions();
            ImageLoader.with(activity).asBitmap().load(music.getCoverUri()).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    // Scaled down to 150 by 150 so a small thumbnail is handed to the share call.
                    coverBitmap = BitmapUtils.scaleBitmap(resource, 150, 150);
                }
            });
        } else {
            coverBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dj);
            coverBitmap = BitmapUtils.scaleBitmap(coverBitmap, 150, 150);
        }


    }

    /**
     * The song travels in the arguments under the key "music", so it is still there when the
     * fragment is recreated.
     */
    public static ShareDialogFragment newInstance(Music music) {
        Bundle args = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        args.putParcelable("music", music);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only a bitmap that is present and not yet recycled is freed, so calling this twice is
     * harmless.
     */
    private void recycleBitmap() {
        if (coverBitmap != null && !coverBitmap.isRecycled()) {
            coverBitmap.recycle();
            coverBitmap = null;
        }
    }

    /**
     * Returns this so it can be chained between newInstance and showIt.
     */
    public ShareDialogFragment setShareMode(int shareMode) {
        this.shareMode = shareMode;
        return this;
    }

    @Override
    public void onError(String errorMsg) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that ShareManager can finish a share flow that returns through an activity
        // result.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "用户取消分享", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // The last argument to shareWebToWeChat is 0 for the chat row and 1 for the moments row;
        // the Weibo row only closes the sheet.
        switch (v.getId()) {
            case R.id.ll_wx_share:
                shareHelper.shareWebToWeChat(shareUrl, music.getTitle(),
                        coverBitmap, music.getClassifyName(), 0);
                dismiss();
                break;
            case R.id.ll_wxfriends_share:
                shareHelper.shareWebToWeChat(shareUrl, music.getTitle(),
                        coverBitmap, music.getClassifyName(), 1);
                dismiss();
                break;
            case R.id.ll_qq_share:
                if (shareHelper != null) {
                    // The QQ share takes the cover URI rather than the scaled bitmap.
                    shareHelper.shareQQLink(activity, music.getTitle(), shareUrl, music.getClassifyName(), music.getCoverUri(), shareType, shareSource);
                }
                dismiss();
                break;
            case R.id.ll_weibo_share:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转分享的回调
     */
    @Override
    public void onComplete(Object response) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        // Posts an EventMessage with code 2016 before closing; this fragment's own subscriber only
        // logs the code.
        EventBus.getDefault().post(new EventMessage<>(2016));
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomProgressDialog);
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment life.
        EventBus.getDefault().register(this);
        // Created here, after onAttach, so it receives the host activity and this fragment as its
        // callback.
        shareHelper = ShareManager.getInstance(activity, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0;
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(params);
        return inflater.inflate(R.layout.music_share_up, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareHelper != null) {
            // The manager is released before the cover is recycled and before unregistering from
            // EventBus.
            shareHelper.release();
        }
        recycleBitmap();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the activity is not held after the fragment leaves it.
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage messageEvent) {
        LogUtils.info("TAG", "onEventBus：" + messageEvent.getCode());
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        if (window != null) {
            // Full width and only as tall as its content, sliding in with the bottom animation.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Share views are set up only after the view exists, because the click listeners go on
        // views found in it.
        initShareViews(view);
    }

    public void showIt(AppCompatActivity appCompatActivity) {
        // The tag lets the fragment manager find this dialog later.
        show(appCompatActivity.getSupportFragmentManager(), "ShowShare");
    }
}
