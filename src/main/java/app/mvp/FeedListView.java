/*
 * Callback contract delivering a page of Feed entries to a list view, or an error message.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.user.Feed;
import com.cyterel.dj.mvp.MvpView;

/**
 * FeedList
 *
 */

public interface FeedListView extends MvpView {

    void onFeedsLoaded(BaseResponse<BasePageResp<Feed>> pageResponse);

    void refreshFailed(String errorMsg);
}
