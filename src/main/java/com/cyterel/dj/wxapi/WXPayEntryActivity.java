/*
 * Handles payment results from the WeChat SDK for responses whose type is 5. With errCode 0 it
 * maps the PayResp extData tag to a payment kind, posts an EventBus code for that kind and opens
 * PaymentSuccessActivity. For goods payments it also closes the order confirmation and payment
 * screens. Any other errCode shows a toast and logs the error. It finishes after every type 5
 * response, and stays open for responses of other types.
 */
package com.cyterel.dj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.cyterel.dj.modules.mine.order.OrderConfirmActivity;
import com.cyterel.dj.modules.mine.order.PaymentActivity;
import com.cyterel.dj.modules.mine.order.PaymentSuccessActivity;
import com.cyterel.dj.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.glide2.ActivityStack;

import event.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信支付返回结果
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    public static final String ACTION_WX_PAY_RESULT = "action_wx_pay_result";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the finished activity is not left
        // subscribed.
        EventBus.getDefault().register(this);
        TencentManager.getInstance().getIwxapi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {
        LogUtils.info("TAG", "WXPayEntryActivity onEventBus：" + eventMessage.getCode());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A reused instance parses the new intent as well, so onResp fires for results that arrive
        // after creation.
        TencentManager.getInstance().getIwxapi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only type 5 is handled; other types get no toast and do not finish the activity.
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) { //成功
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = null;
                // A type 5 success that is not a PayResp shows the toast and finishes without
                // opening any screen.
                if (baseResp instanceof PayResp) {
                    PayResp payResp = (PayResp) baseResp;
                    final String extData = payResp.extData;
                    int payType = -1;
                    // Maps the tag to payType: "extra_vip_pay" gives 0, "extra_recharge_pay" gives
                    // 1, "extra_goods_pay" gives 2, and any other tag keeps -1.
                    switch (extData) {
                        case "extra_vip_pay":
                            payType = 0;
                            break;
                        case "extra_recharge_pay":
                            payType = 1;
                            break;
                        case "extra_goods_pay":
                            payType = 2;
                            break;
                        default:
                            break;
                    }
                    switch (payType) {
                        // Goods payments post code 2002 and close OrderConfirmActivity and
                        // PaymentActivity through ActivityStack before the success screen starts.
                        case 2:
                            EventBus.getDefault().post(new EventMessage<>(2002));
                            intent = new Intent(WXPayEntryActivity.this, PaymentSuccessActivity.class);
                            ActivityStack.getInstance().finishActivity(OrderConfirmActivity.class);
                            ActivityStack.getInstance().finishActivity(PaymentActivity.class);
                            break;
                        case 0:
                        // VIP and recharge payments share event code 1015 and the same success
                        // screen.
                        case 1:
                            EventBus.getDefault().post(new EventMessage<>(1015));
                            intent = new Intent(WXPayEntryActivity.this, PaymentSuccessActivity.class);
                            break;
                        default:
                            break;
                    }
                    // intent stays null when payType is -1, so an unknown tag opens nothing.
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            } else { //未完成支付
                Toast.makeText(this, "未完成支付", Toast.LENGTH_SHORT).show();
                Log.i("TAG", "errrCode:" + baseResp.errCode + "errStr:" + baseResp.errStr);
            }
            // Runs for both success and failure of a type 5 response.
            finish();
        }
    }
}
