/*
 * Callback contract delivering one paged list of BoxMedia to a view, with a text-only failure
 * path.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.mvp.MvpView;

public interface BoxMediaView2 extends MvpView {

    void onBoxMediaLoaded(BaseResponse<BasePageResp<BoxMedia>> basePageRespBaseResponse);

    void refreshFailed(String errorMsg);
}
