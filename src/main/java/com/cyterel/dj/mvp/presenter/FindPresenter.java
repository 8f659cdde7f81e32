/*
 * Runs like, unlike and list requests for information items over one RequestGroupM model and
 * reports each outcome to InformationView. like and cancelLike each send a BaseResp to their own
 * view callback and touch no indicator. loadInformation shows loading only when showDialog is set
 * and hides it on both error and completion. Every failure goes to the shared refreshFailed with
 * e.msg, so the view gets the same signal whichever request failed.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.RequestGroupM;
import app.callback.RequestCallback;
import app.mvp.InformationView;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class FindPresenter extends BasePresenter<InformationView> {

    private Context context;
    private RequestGroupM model;

    public FindPresenter(Context context) {
        this.context = context;
        model = new RequestGroupM<>();
    }

    public void cancelLike(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // cancelLike goes through model.cancelInformationLike and like through model.likeInformation; both report a
        // BaseResp, each to its own callback.
        model.cancelInformationLike(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp source) {
                getView().refreshCancelLikeSuccess(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same callback shape as cancelLike, ending in onLikeDone. The presenter keeps no like state,
     * so a like and a cancel sent close together each report on their own.
     */
    public void like(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.likeInformation(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp source) {
                getView().onLikeDone(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike like and cancelLike, this method manages an indicator around the request.
     */
    public void loadInformation(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // Loading is shown only when showDialog is set, yet hideLoading still runs on every error and
        // completion, so the view must accept a hide with no prior show.
        if (showDialog) {
            getView().showLoading(cancelable);
        }
        model.listInformation(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Information>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Information>> source) {
                // The page is handed over inside its BaseResponse wrapper; appending to or
                // replacing the list is left to the view.
                getView().onInformationLoaded(source);
            }

            @Override
            public void onComplete() {
                // Clears the indicator after a successful load, once onInformationLoaded has
                // delivered the page.
                getView().hideLoading();
            }
        });
    }
}
