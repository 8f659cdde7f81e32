/*
 * Callback contract through which a view receives one FeedInfo result, or an error message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.user.FeedInfo;
import com.cyterel.dj.mvp.MvpView;

/**
 * FeedInfo
 *
 */

public interface FeedInfoView extends MvpView {

    void onFeedInfoLoaded(BaseResponse<FeedInfo> feedInfoBaseResponse);

    void refreshFailed(String errorMsg);
}
