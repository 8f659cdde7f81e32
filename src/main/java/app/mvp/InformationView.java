/*
 * Callback contract for an information feed: a paged Information list, plus the results of liking
 * and of cancelling a like.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.mvp.MvpView;

/**
 * 资讯
 *
 */

public interface InformationView extends MvpView {

    void onInformationLoaded(BaseResponse<BasePageResp<Information>> basePageRespBaseResponse);

    void onLikeDone(BaseResp baseResp);

    /**
     * Like and cancel results both arrive as plain BaseResp, so only the method called tells them
     * apart.
     */
    void refreshCancelLikeSuccess(BaseResp baseResp);

    void refreshFailed(String errorMsg);
}
