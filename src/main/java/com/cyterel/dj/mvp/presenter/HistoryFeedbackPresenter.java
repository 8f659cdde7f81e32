/*
 * Requests the paged feedback history through RequestGroupL.getFeedbackList. The
 * BaseResponse<BasePageResp<Feed>> goes to FeedListView.onFeedsLoaded, or e.msg goes to
 * refreshFailed. The model and context are fixed in the constructor and reused on every call.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.RequestGroupL;
import app.callback.RequestCallback;
import app.mvp.FeedListView;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.user.Feed;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class HistoryFeedbackPresenter extends BasePresenter<FeedListView> {

    private Context context;
    private RequestGroupL model;

    public HistoryFeedbackPresenter(Context context) {
        this.context = context;
        model = new RequestGroupL<>();
    }

    public void loadFeeds(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // showDialog and cancelable are forwarded unchanged; the presenter shows no indicator
        // itself and leaves completion empty.
        model.getFeedbackList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Feed>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Feed>> source) {
                // The page wrapper is passed whole, so an empty page reaches the view the same way
                // as a full one.
                getView().onFeedsLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
