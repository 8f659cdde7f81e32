/*
 * Shares links to QQ and web pages to WeChat, and passes the QQ outcome to a caller's
 * ShareCallback. getInstance keeps one shared instance and rebinds its activity and callback on
 * every call. shareQQLink records the share type, builds the QQ parameter bundle and posts the
 * share to the main thread. QQ results come back only through onActivityResult, which the hosting
 * activity has to forward. WeChat shares go straight to TencentManager's API and report only
 * whether the request was sent.
 */
package com.cyterel.dj.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.cyterel.dj.R;
import com.cyterel.dj.wxapi.TencentManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

import mainthread.MainHandler;

public class ShareManager {
    private static ShareManager instance;
    private Activity activity;
    private ShareCallback callback;
    private int initialMode = 1;
    /**
     * Last type passed to shareQQLink, read by the listener's onCancel.
     */
    private int shareType;
    private IUiListener uiListener = null;
    private int defaultFlag = 0;


    public ShareManager(){
        // One listener serves every share and reads callback only when an event arrives, so a
        // later getInstance call sends pending results to the newer callback.
        uiListener =  new IUiListener() {

            public void onCancel() {
                // share type 5 reports no cancel to the callback
                if (shareType != 5 && callback != null) {
                    callback.onCancel();
                }
            }

            public void onComplete(Object o) {
                if (callback != null) {
                    callback.onComplete(o);
                }
            }

            // Only the error message reaches the callback; the UiError object itself is logged and
            // dropped.
            public void onError(UiError uiError) {
                Log.i("TAG", "shareErr:" + uiError.errorMessage);
                if (callback != null) {
                    callback.onError(uiError.errorMessage);
                }
            }
        };
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. When recycle is true the caller's
     * bitmap cannot be drawn again afterwards.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    public static ShareManager getInstance(Activity activity, ShareCallback shareCallback) {
        if (instance == null) {
            instance = new ShareManager();
        }
        instance.activity = activity;
        instance.callback = shareCallback;
        return instance;
    }

    /**
     * Returns false after a toast when WeChat is not installed. A null title, description or
     * bitmap leaves that message field unset, and a given thumbnail bitmap is recycled once it is
     * encoded.
     */
    private boolean sendToWeChat(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap bitmap, String description, int scene) {
        if (!TencentManager.getInstance().getIwxapi().isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信");
            return false;
        }
        WXMediaMessage wXMediaMessage = new WXMediaMessage(mediaObject);
        if (title != null) {
            wXMediaMessage.title = title;
        }
        if (description != null) {
            wXMediaMessage.description = description;
        }
        if (bitmap != null) {
            wXMediaMessage.thumbData = bitmapToBytes(bitmap, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp-based transaction tag marks this request; two sends in the same millisecond
        // get the same tag.
        req.transaction = "pObject" + System.currentTimeMillis();
        req.message = wXMediaMessage;
        req.scene = scene;
        return TencentManager.getInstance().getIwxapi().sendReq(req);
    }

    public void shareToQQ(final Activity activity, final Bundle bundle) {
        // Posting to the main handler starts the QQ share on the UI thread from any calling
        // thread. Nothing happens if TencentManager holds no Tencent instance.
        MainHandler.getInstance().post(new Runnable() {
            public void run() {
                if (TencentManager.getTencent() != null) {
                    TencentManager.getTencent().shareToQQ(activity, bundle, uiListener);
                }
            }
        });
    }

    public Bundle buildQQParams(Activity activity, String title, String targetUrl, String summary, int reqType, int cflag, String imageUrl) {
        Bundle bundle = new Bundle();
        // Concatenating with an empty string stores a null title as the text null rather than as a
        // null entry.
        bundle.putString("title", "" + title);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("summary", summary);
        bundle.putString("appName", activity.getResources().getString(R.string.app_name));
        bundle.putInt("req_type", reqType);
        bundle.putInt("cflag", cflag);
        bundle.putString("imageUrl", imageUrl);
        return bundle;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Passes the returned data to the shared listener, which then calls whatever callback is
        // currently bound.
        Tencent.onActivityResultData(requestCode, resultCode, intent, uiListener);
    }

    /**
     * Clearing the static instance makes the next getInstance build a new manager with a new
     * listener.
     */
    public void release() {
        if (activity != null) {
            activity = null;
        }
        if (callback != null) {
            callback = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    public void shareQQLink(Activity activity, String title, String targetUrl, String summary, String imageUrl, int type, int cflag) {
        this.shareType = type;
        // type is stored as shareType and also sent as the bundle's req_type.
        shareToQQ(activity, buildQQParams(activity, title, targetUrl, summary, type, cflag, imageUrl));
    }

    public boolean shareWebToWeChat(String webpageUrl, String title, Bitmap bitmap, String description, int scene) {
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = webpageUrl;
        return sendToWeChat(wXWebpageObject, title, bitmap, description, scene);
    }

    public interface ShareCallback {
        void onError(String message);

        void onCancel();

        void onComplete(Object obj);
    }

}
