/*
 * Android Handler that receives the show and dismiss requests ProgressDialogObserver posts as
 * message codes 10001 and 10002, keeping the context, listener and cancel flag given at
 * construction.
 */
package net.galletro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.callback.LoadingListener;

/**
 * handler数据
 */

public class ProgressHandler extends Handler {


    /**
     * 是否可以取消
     */
    private boolean cancelable;
    /**
     * 上下文
     */
    private Context context;
    private LoadingListener listener;

    public ProgressHandler(Context context, LoadingListener listener, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    /**
     * Runs on the Looper of the thread that created this handler; any other code falls through to
     * default.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 显示dialog
            case 10001: {
                break;
            }
            // 取消dialog
            case 10002: {

                break;
            }
            default:
                break;
        }
    }

}
