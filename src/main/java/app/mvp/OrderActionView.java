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

    void onOrderDetailLoaded(BaseResponse<Order> orderBaseResponse);

    void onOrderCancelled(BaseResp baseResp);

    void onOrderReminderSent(BaseResp baseResp);

    /**
     * Shared by list, detail, cancel and reminder; the view cannot tell which request failed.
     */
    void refreshFailed(String errorMsg);
}
