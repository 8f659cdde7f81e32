/*
 * Only displays data: Bank entries in a BaseDataListResp, or a failure message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.user.Bank;
import com.cyterel.dj.mvp.MvpView;

public interface BankListView extends MvpView {
    void showBanks(BaseDataListResp<Bank> baseResp);

    void refreshFailed(String msg);
}
