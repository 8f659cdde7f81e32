/*
 * Callback contract reporting password reset and SMS code results as BaseResp, or an error
 * message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * 请求结果
 *
 */

public interface RequestResultView extends MvpView {

    void onPasswordReset(BaseResp baseResp);

    void onSmsCodeSent(BaseResp baseResp);

    void refreshFailed(String errorMsg);
}
