/*
 * Posts and lists leave messages through a LeaveMsgModel and reports the results to the attached
 * LeaveMsgView. Unlike the Context-based presenters, it takes no Context, and its requests pass
 * only params and the view's lifecycle binding. Both methods show a loading indicator before
 * sending and hide it on error or completion, so the show and the hide stay paired.
 */
package com.cyterel.dj.mvp.presenter;

import api.LeaveMsgModel;
import app.callback.RequestCallback;
import app.mvp.LeaveMsgView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.LeaveMsg;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Needs no Context, since neither model call takes one.
 */
public class LeaveMsgPresenter extends BasePresenter<LeaveMsgView> {
    private LeaveMsgModel model;

    public LeaveMsgPresenter() {
        model = new LeaveMsgModel<>();
    }

    /**
     * 提交留言
     *
     * @param params
     */
    public void submitLeaveMsg(HashMap<String, Object> params) {
        // The indicator is shown each time, with no showDialog flag to turn it off.
        getView().showLoading(true);
        model.saveChat(params, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
                // Hidden here as well as in onComplete, so a failed send does not rely on
                // onComplete to hide the indicator.
                getView().hideLoading();
            }

            @Override
            public void onNext(BaseResp resp) {
                // The reply is passed on as a bare BaseResp; the indicator is hidden later, in
                // onComplete.
                getView().showLeaveMsgResult(resp);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        });
    }

    /**
     * 获取留言
     *
     * @param params
     */
    public void loadLeaveMsgs(HashMap<String, Object> params) {
        // Same show-and-hide pairing as submitLeaveMsg; this request returns a paged list.
        getView().showLoading(true);
        model.listChatMessages(params, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<LeaveMsg>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
                getView().hideLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<LeaveMsg>> resp) {
                getView().showLeaveMsgs(resp);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        });
    }

}
