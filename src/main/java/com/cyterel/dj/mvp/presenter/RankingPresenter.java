/*
 * Loads ranking lists through a BatchMapPresenter and reports them to the attached RankingView.
 * Both public methods send an identical getRankingList request, and the view learns which one was
 * used from the callback: onRankingLoaded for an ordinary load, onRankingRefreshed for the top
 * refresh. Errors in both go to refreshFailed with the exception's message.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.BatchMapPresenter;
import app.callback.RequestCallback;
import app.mvp.RankingView;

import com.cyterel.dj.bean.rankinglist.RankingResp;
import com.cyterel.dj.bean.rankinglist.Rankinglist;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * 榜单列表
 */
public class RankingPresenter extends BasePresenter<RankingView> {
    /**
     * Created in the constructor; the same instance serves both loads.
     */
    private BatchMapPresenter model;
    private Context context;

    public RankingPresenter(Context context) {
        this.context = context;
        model = new BatchMapPresenter<>();
    }

    /**
     * Both ranking loads use getRankingList with the same response type, and only the view callback
     * differs.
     */
    public void loadRankingList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getRankingList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<RankingResp<Rankinglist>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(RankingResp<Rankinglist> resp) {
                // The raw RankingResp is passed on, so any success check is left to the view.
                getView().onRankingLoaded(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends the same request as loadRankingList; only the callback differs, so which rankings come
     * back depends on the params.
     */
    public void loadRankingTop(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getRankingList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<RankingResp<Rankinglist>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(RankingResp<Rankinglist> resp) {
                // A separate callback lets the view treat this reply as a refresh of the rankings
                // it already shows.
                getView().onRankingRefreshed(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
