/*
 * Receives an OrderCreate through onOrderCreated, an address list as AddresResp, or a failure
 * message string.
 */
package app.mvp;

import com.cyterel.dj.bean.shop.OrderCreate;
import com.cyterel.dj.bean.user.AddresResp;
import com.cyterel.dj.mvp.MvpView;

public interface OrderView extends MvpView {

    void onOrderCreated(OrderCreate orderCreate);

    void showAddressList(AddresResp addresResp);

    void refreshFailed(String msg);
}
