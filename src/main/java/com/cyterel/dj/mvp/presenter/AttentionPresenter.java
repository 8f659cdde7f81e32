package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import app.api.PairMapPresenter;
import app.mvp.AttentionView;
import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.Attention;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Routes unfollow and attention-list requests through one PairMapPresenter created per presenter and
 * forwards each outcome to AttentionView; onComplete does nothing.
 */
public class AttentionPresenter extends BasePresenter<AttentionView> {

    private PairMapPresenter model;
    private Context context;

    public AttentionPresenter(Context context) {
        this.context = context;
        model = new PairMapPresenter<>();
    }

    /**
     * showDialog and cancelable go to cancelFollow unchanged. The view must be attached when this is called,
     * because bindToLife() is read before the request starts.
     */
    public void unfollowUser(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.cancelFollow(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the exception message reaches the view; no other state is reset.
                        getView().refreshFailed(e.getMsg());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        getView().showAttentionResult(baseResp);
                    }
                });
    }

    /**
     * Same flag pass-through as unfollowUser, but through findFollowByUserId, which returns a list response.
     */
    public void loadAttentions(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.findFollowByUserId(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseDataListResp<Attention>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.getMsg());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseDataListResp<Attention> response) {
                        getView().showAttentions(response);
                    }
                });
    }
}
