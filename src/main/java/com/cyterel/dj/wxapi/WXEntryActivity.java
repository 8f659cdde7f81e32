/*
 * Receives responses the WeChat SDK sends to this activity. For a login response it exchanges the
 * returned code over HTTP for an access token, then uses that token to fetch the user's profile,
 * which is broadcast with the action "action.weixin.login". Any other response is treated as a
 * share result: it is shown as a toast, and success is also posted on EventBus. The activity
 * finishes as soon as a response has been handled, and again after the profile broadcast.
 */
package com.cyterel.dj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.fastjson.JSON;
import com.cyterel.dj.R;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import api.ApiServiceHolder;

import event.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

import frame.core.base.net.callback.ResultCallback;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handleIntent parses the result intent and calls back onReq or onResp on this activity.
        TencentManager.getInstance().getIwxapi().handleIntent(data, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry);
        // Registered here and unregistered in onDestroy, so EventBus does not keep holding the
        // destroyed activity.
        EventBus.getDefault().register(this);
        // Parsing the launching intent is what triggers onReq or onResp for the request or
        // response the SDK put in it.
        TencentManager.getInstance().getIwxapi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {
        LogUtils.info("TAG", "WXEntryActivity onEventBus：" + eventMessage.getCode());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent; it is not passed to handleIntent here.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("TAG", "onReq:" + req.getType());
        req.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("TAG", "baseResp:" + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { //登录Resp
            String code = null;
            // Round-trips through JSON to copy the response's fields into WXBaseRespEntity, which
            // works only as far as the JSON property names match that class's fields.
            WXBaseRespEntity exEntity = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);
            Log.i("TAG", "exEntityCode received");
            code = exEntity.getCode();
            String url = null;
            // OAuth2 authorization_code grant: the code from the response is sent together with
            // the app id and secret.
            url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";

            ApiServiceHolder.enqueue(ApiServiceHolder.getApiService().getWxAccessToken(url), new ResultCallback<WXAccessTokenEntity>() {
                @Override
                public void error(String msg) {
                    Log.i("TAG", "getWxAccessToken failed:" + msg);
                    ToastUtils.showShortToast(msg);
                }

                @Override
                public void success(WXAccessTokenEntity accessEntity) {
                    if (accessEntity != null) {
                        // errcode 0 moves on to getUserInfo, 40029 moves on to refreshToken, and
                        // any other value is only logged; a null response does nothing.
                        if (accessEntity.getErrcode() == 0) {
                            getUserInfo(accessEntity.getAccess_token(), accessEntity.getOpenid());
                        } else if (accessEntity.getErrcode() == 40029) {
                            refreshToken();
                        } else {
                            Log.i("TAG", "获取失败");
                        }
                    }
                }
            });
        } else {
            Log.i("TAG", "shareErr:" + baseResp.errCode);
            String toastText = "";
            // ERR_COMM and ERR_UNSUPPORT leave toastText empty, so the toast below is shown with
            // no text.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    toastText = "分享成功";
                    // Posts event code 2016 to any EventBus subscribers after a successful share.
                    EventBus.getDefault().post(new EventMessage<>(2016));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    toastText = "用户取消";
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    toastText = "分享失败";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    toastText = "分享拒绝";
                    break;
                default:
                    toastText = "发送返回";
                    break;
            }
            Toast.makeText(this, toastText, Toast.LENGTH_LONG).show();
        }
        // Runs as soon as the token request is enqueued and does not wait for its callbacks.
        finish();
    }

    /**
     * Fetches the profile with the token and openid. A non-null result is broadcast under the
     * extra key "WXUserInfo"; a null result sends nothing.
     */
    private void getUserInfo(String accessToken, String openId) {
        String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        ApiServiceHolder.enqueue(ApiServiceHolder.getApiService().getWxUserInfo(userInfoUrl), new ResultCallback<WXUserInfo>() {
            @Override
            public void error(String msg) {
                Log.i("TAG", "loginFailed:" + msg);
            }

            @Override
            public void success(WXUserInfo wxUserInfo) {
                if (wxUserInfo != null) {
                    Intent intent = new Intent();
                    intent.setAction("action.weixin.login");
                    intent.putExtra("WXUserInfo", wxUserInfo);
                    sendBroadcast(intent);
                    finish();
                }
            }
        });
    }

    /**
     * 刷新access_token有效期
     */
    private void refreshToken() {
        String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=YOUR_WECHAT_APP_ID&grant_type=refresh_token&refresh_token=REFRESH_TOKEN";
        // On errcode 0 the refreshed token and openid go to getUserInfo, which completes the chain
        // token, then refresh, then profile; any other errcode logs errmsg.
        ApiServiceHolder.enqueue(ApiServiceHolder.getApiService().refreshToken(url), new ResultCallback<RefreshToken>() {
            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void success(RefreshToken refreshToken) {
                if (refreshToken.getErrcode() == 0) {
                    getUserInfo(refreshToken.getAccess_token(), refreshToken.getOpenid());
                } else {
                    Log.i("TAG", "refreshToken fail:" + refreshToken.getErrmsg());
                }
            }
        });
    }
}
