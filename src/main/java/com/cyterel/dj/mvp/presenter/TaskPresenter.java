/*
 * Connects a TaskView to a LatestRequests repository for one task load. loadTasks forwards the
 * stored context, params, flags and the view's bindToLife() to getTaskInfo. The BaseDataListResp
 * of ITask items goes to showTasks, and failures go to refreshFailed with the exception's msg. No
 * loader is shown, so the flags reach only the repository.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.LatestRequests;
import app.callback.RequestCallback;
import app.mvp.TaskView;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.user.ITask;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class TaskPresenter extends BasePresenter<TaskView> {

    private LatestRequests repository;
    private Context context;

    public TaskPresenter(Context context) {
        this.context = context;
        repository = new LatestRequests();
    }

    public void loadTasks(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.getTaskInfo(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseDataListResp<ITask>>() {
            @Override
            public void onNext(BaseDataListResp<ITask> t) {
                getView().showTasks(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
