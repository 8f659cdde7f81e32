/*
 * Connects a ClassifyView to a ClassifyRequests repository for one classification load shown
 * behind the audio loader. loadClassify shows the loader, then calls the repository's refresh with
 * the stored context, params, flags and the view's bindToLife(). A ClassifyResp goes to
 * showClassify, and a failure goes to refreshFailed with the exception's msg.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ClassifyRequests;
import app.callback.RequestCallback;
import app.mvp.ClassifyView;

import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class ClassifyPresenter extends BasePresenter<ClassifyView> {

    /**
     * Created in the constructor. Its refresh method is the only request this presenter makes.
     */
    private ClassifyRequests repository;
    private Context context;

    public ClassifyPresenter(Context context) {
        this.context = context;
        repository = new ClassifyRequests();
    }

    public void loadClassify(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The loader is always shown with true, whatever showDialog is. The hide calls below clear it
        // on error and on completion, so neither ending leaves it visible.
        getView().showAudioLoading(true);
        repository.refresh(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ClassifyResp>() {
            @Override
            public void onNext(ClassifyResp t) {
                getView().showClassify(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideAudioLoading();
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }
}
