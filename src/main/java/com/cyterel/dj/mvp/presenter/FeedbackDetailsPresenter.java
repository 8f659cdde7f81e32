/*
 * Loads one FeedInfo through RequestGroupL.getFeedbackView and hands it to onFeedInfoLoaded,
 * reporting a failure as e.msg through refreshFailed.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.RequestGroupL;
import app.callback.RequestCallback;
import app.mvp.FeedInfoView;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.user.FeedInfo;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class FeedbackDetailsPresenter extends BasePresenter<FeedInfoView> {

    private Context context;
    private RequestGroupL model;

    public FeedbackDetailsPresenter(Context context) {
        this.context = context;
        model = new RequestGroupL<>();
    }

    /**
     * The map is forwarded untouched. No indicator is shown here and completion is a no-op, so the
     * view only ever hears about a result or an error.
     */
    public void loadFeedInfo(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getFeedbackView(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<FeedInfo>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<FeedInfo> source) {
                getView().onFeedInfoLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
