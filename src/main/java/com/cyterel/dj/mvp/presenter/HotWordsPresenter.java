/*
 * Loads a list of hot words through a HotWordsModel created per presenter. The list response goes
 * to HotWordsView.showHotWords, or the ApiException's msg goes to refreshFailed, and onComplete
 * does nothing.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import model.HotWordsModel;
import app.mvp.HotWordsView;
import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.search.HotWords;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class HotWordsPresenter extends BasePresenter<HotWordsView> {

    /**
     * Created in the constructor, so loadHotWords can run right after construction.
     */
    private HotWordsModel model;
    private Context context;

    public HotWordsPresenter(Context context) {
        this.context = context;
        model = new HotWordsModel<>();
    }

    /**
     * showDialog and cancelable pass through unchanged. getView() must be non-null at call time, because
     * bindToLife() is read first.
     */
    public void loadHotWords(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.load(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseDataListResp<HotWords>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The callbacks call getView() again without a null check, so the view has
                        // to still be attached when the model reports back.
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseDataListResp<HotWords> hotWords) {
                        getView().showHotWords(hotWords);
                    }
                });
    }
}
