package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ContextOnlyRequests;

import com.cyterel.dj.mvp.BasePresenter;

/**
 * Has no view type beyond Object and no request methods. It holds only a context and a
 * ContextOnlyRequests.
 */
public class ContextOnlyPresenter extends BasePresenter<Object> {

    private ContextOnlyRequests repository;
    private Context context;

    public ContextOnlyPresenter(Context context) {
        this.context = context;
        repository = new ContextOnlyRequests();
    }
}
