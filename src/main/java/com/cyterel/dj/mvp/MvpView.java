/*
 * Contract a presenter's view fulfils: context, lifecycle binding, dialog and audio loading
 * indicators with a cancel flag, and messages.
 */
package com.cyterel.dj.mvp;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * BasePresenter reaches getCurrentContext through its getContext helper.
 */
public interface MvpView {

    /**
     * 得到本View的Context
     */
    Context getCurrentContext();

    /**
     * 封装绑定生命周期的方法类
     */
    <T> LifecycleTransformer<T> bindToLife();

    /**
     * 显示Dialog持有loading
     */
    void showLoading(boolean canCancel);

    /**
     * 隐藏Dialog持有loading
     */
    void hideLoading();

    /**
     * 展示音频Loading
     */
    public void showAudioLoading(boolean canCancel);

    /**
     * 隐藏音频Loading
     */
    public void hideAudioLoading();

    /**
     * 显示提示消息
     */
    void showMessage(String msg);

}
