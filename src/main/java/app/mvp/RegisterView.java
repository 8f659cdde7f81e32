/*
 * Receives a Register result wrapped in BaseResponse, a plain BaseResp from showCodeResult, or a
 * failure message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.Register;
import com.cyterel.dj.mvp.MvpView;

public interface RegisterView extends MvpView {
    void showRegister(BaseResponse<Register> register);

    void showCodeResult(BaseResp baseResp);

    void refreshFailed(String msg);
}
