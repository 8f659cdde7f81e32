package app.mvp;

import com.cyterel.dj.bean.BaseListResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.shop.ShoppingCart;
import com.cyterel.dj.mvp.MvpView;

/**
 * Remove and update both return a plain result; the cart arrives as a list response.
 */
public interface ShoppingCartView extends MvpView {
    void showCartRemoveResult(BaseResp baseResp);

    void refreshFailed(String msg);

    void showCart(BaseListResp<ShoppingCart> baseResp);

    void showCartUpdateResult(BaseResp baseResp);
}
