/*
 * Takes a Bank list as BaseDataListResp, a plain BaseResp from showBankResult, or a failure
 * message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.Bank;
import com.cyterel.dj.mvp.MvpView;

public interface BankCardView extends MvpView {
    void showBankList(BaseDataListResp<Bank> baseResp);

    void showBankResult(BaseResp baseResp);

    void refreshFailed(String msg);
}
