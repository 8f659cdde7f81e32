package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.order.Order;
import com.cyterel.dj.bean.order.OrderResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * 订单
 *
 */

public interface OrderActionView extends MvpView {

    void onOrderLoaded(OrderResp orderResp);

    void onOrderSubmitted(BaseResponse<Order> orderBaseResponse);

    void onOrderCancelled(BaseResp baseResp);

    void onOrderDeleted(BaseResp baseResp);

    /**
     * Shared by load, submit, cancel and delete; the view cannot tell which request failed.
     */
    void refreshFailed(String errorMsg);
}
