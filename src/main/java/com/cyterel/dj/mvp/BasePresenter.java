/*
 * Base presenter that keeps a weak reference to its MvpView and tracks Rx subscriptions so they
 * can be cut off when the view goes away. attachView sets up the view reference and the
 * disposables list, and detachView must come after it because it iterates that list.
 * addSubscription lazily creates a CompositeDisposable, runs the observable on the io scheduler
 * and delivers results on the main thread. detachView clears the view reference, disposes both
 * sets of subscriptions and leaves getView returning null.
 */
package com.cyterel.dj.mvp;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter的基类
 *
 * @param <V> 代表弱引用的View
 */
public class BasePresenter<V extends MvpView> {

    // 使用弱引用来避免内存泄漏
    private Reference<V> mRefView;

    // RxJava2新特性
    private CompositeDisposable mCompositeDisposable;

    /**
     * RxJava取消注册，避免内存泄露
     */
    private void unSubscribe() {
        // The container is disposed but not reset, so on a later addSubscription RxJava disposes
        // the newly added observer at once and its request never reports.
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
    }

    protected void addSubscription(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer is registered before subscribing, so detachView can cancel it even if the
        // first emission arrives immediately.
        mCompositeDisposable.add(observer);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 绑定View, 创建弱引用
     *
     * @param view 表示 P 所绑定的 V.
     */
    public void attachView(V view) {
        // A weak reference lets the view be collected while a request is still running; callers
        // then see getView() return null.
        mRefView = new WeakReference<>(view);
        // Each attach starts a fresh list, dropping any entries left from an earlier attach.
        disposables = new ArrayList<>();
    }

    /**
     * 在View销毁的时候置空弱引用并取消订阅
     */
    public void detachView() {
        if (null != mRefView) {
            mRefView.clear();
            mRefView = null;
        }
        // Throws a NullPointerException if attachView was never called, because the list is only
        // created there.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();

        unSubscribe();
    }

    /**
     * 返回Presenter所绑定的View的实例
     *
     * @return V , View in Presenter
     */
    protected V getView() {
        // Returns null both before attachView and after the view has been garbage collected, so
        // callers must handle null.
        return isViewAttached() ? mRefView.get() : null;
    }

    /**
     * 返回Presenter所绑定的View的Context
     *
     * @return Context
     */
    protected Context getContext() {
        // Call only while isViewAttached() is true; otherwise getView() returns null and this
        // dereference throws.
        return getView().getCurrentContext();
    }

    /**
     * 检查P是否绑定了V
     *
     * @return true or false
     */
    protected boolean isViewAttached() {
        return mRefView != null && mRefView.get() != null;
    }


    /**
     * Null until attachView runs, then emptied by each detachView.
     */
    private List<Disposable> disposables;
}
