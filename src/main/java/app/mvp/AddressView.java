/*
 * Receives an address list as AddresResp, a plain BaseResp from showAddressResult, or a failure
 * message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.AddresResp;
import com.cyterel.dj.mvp.MvpView;

public interface AddressView extends MvpView {
    void showAddresses(AddresResp user);

    void showAddressResult(BaseResp baseResp);

    void refreshFailed(String msg);
}
