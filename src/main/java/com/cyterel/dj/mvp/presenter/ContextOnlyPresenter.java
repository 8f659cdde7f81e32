package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ContextOnlyRequests;

import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.mvp.MvpView;

/**
 * Has no view type beyond MvpView and no request methods. It holds only a context and a
 * ContextOnlyRequests.
 */
public class ContextOnlyPresenter extends BasePresenter<MvpView> {

    private ContextOnlyRequests repository;
    private Context context;

    public ContextOnlyPresenter(Context context) {
        this.context = context;
        repository = new ContextOnlyRequests();
    }
}
