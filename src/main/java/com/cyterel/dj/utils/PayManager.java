/*
 * Starts Alipay and WeChat payments and reports Alipay outcomes. payAlipay runs PayTask.payV2 on a
 * new thread and sends the result map as message 1001 to the handler. The handler wraps the map in
 * PayResult, shows a toast on the most recent activity and calls the registered PayCallback.
 * payWeChat builds a PayReq from a WxPayResult on a new thread and sends it through
 * TencentManager's API, and its outcome is not handled here. getInstance must run before either
 * payment, because it stores the activity that both paths use.
 */
package com.cyterel.dj.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.cyterel.dj.bean.alipay.PayResult;
import com.cyterel.dj.wxapi.TencentManager;
import com.cyterel.dj.wxapi.WxPayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public class PayManager {
    private static Activity activity;
    private static PayManager instance;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the PayManager, so
     * handleMessage runs there and not on the payment thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1001) {
                Map<String, String> map = (Map) msg.obj;
                PayResult payResult = new PayResult(map);
                Log.i("Pay", "Pay:" + payResult.getResult());
                String resultStatus = payResult.getResultStatus();
                // Status 9000 counts as success and 8000 as a result still being confirmed, which
                // calls no callback. Every other status, including a missing one, counts as
                // failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    if (payCallback != null) {
                        payCallback.onPaySuccess();
                    }
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    if (payCallback != null) {
                        payCallback.onPayFailure();
                    }
                }
            }
        }
    };
    private PayCallback payCallback;

    public interface PayCallback {
        void onPayFailure();

        void onPaySuccess();
    }

    public static PayManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new PayManager();
        }
        // The activity is static and replaced on every call, so PayTask and the toasts use
        // whichever activity asked last.
        PayManager.activity = activity;
        return instance;
    }

    public void setCallback(PayCallback callback) {
        payCallback = callback;
    }

    public void payAlipay(String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow returns, which is why it runs on its own
                // thread and hands its result back through the handler.
                Map result = new PayTask(activity).payV2(orderInfo, true);
                Message message = new Message();
                message.what = 1001;
                message.obj = result;
                handler.sendMessage(message);
            }
        }).start();
    }

    public void payWeChat(final WxPayResult wxPayResult) {
        if (wxPayResult == null) {
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                PayReq payReq = new PayReq();
                payReq.appId = wxPayResult.getAppid();
                payReq.partnerId = wxPayResult.getPartnerid();
                payReq.prepayId = wxPayResult.getPrepayid();
                // A fixed package value, unlike the other fields, which all come from the server's
                // WxPayResult.
                payReq.packageValue = "Sign=WXPay";
                payReq.nonceStr = wxPayResult.getNoncestr();
                payReq.timeStamp = wxPayResult.getTimestamp();
                payReq.sign = wxPayResult.getSign();
                payReq.extData = wxPayResult.getExtra();
                TencentManager.getInstance().getIwxapi().sendReq(payReq);
            }
        }).start();
    }
}
