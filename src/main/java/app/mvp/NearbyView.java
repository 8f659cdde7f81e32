/*
 * Receives Nearby entries one page at a time and a plain BaseResp from showNearbyResult; failures
 * come as a message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.Nearby;
import com.cyterel.dj.mvp.MvpView;

public interface NearbyView extends MvpView {
    void showNearby(BaseResponse<BasePageResp<Nearby>> basePageResp);

    void showNearbyResult(BaseResp baseResp);

    void refreshFailed(String msg);

}
