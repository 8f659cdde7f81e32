package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.WithdrawResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * 提现
 *
 */

public interface WithdrawView extends MvpView {

    void onWithdrawLoaded(WithdrawResp resp);

    void onWithdrawSubmitted(BaseResp baseResp);

    void onSmsCodeSent(BaseResp baseResp);

    /**
     * Shared by load, submit and the SMS code; the message alone describes the failure.
     */
    void refreshFailed(String errorMsg);
}
