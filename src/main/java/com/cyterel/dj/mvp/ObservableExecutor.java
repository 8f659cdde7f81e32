/*
 * Runs an Observable request and passes its result to a RequestCallback through an observer. Each
 * variant applies the caller's transformer, maps errors with ErrorResumeFunction, subscribes on
 * the io scheduler and delivers on the main thread. The variants differ only in the observer.
 * Three of them use a ProgressDialogObserver with chosen showDialog and cancelable flags, while
 * subscribeWithCallback uses a ProgressObserver built from the callback alone.
 * subscribeWithDefaults is subscribeWithOptions with true, true, and subscribeWithoutLoading does
 * the same work with false, false.
 */
package com.cyterel.dj.mvp;

import android.content.Context;

import app.callback.RequestCallback;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.error.ErrorResumeFunction;
import net.galletro.ProgressDialogObserver;
import net.galletro.ProgressObserver;

public class ObservableExecutor<T> {

    protected void subscribeWithDefaults(Context context, Observable observable, RequestCallback<T> callback, ObservableTransformer<T, T> transformer) {
        // Passes true for both showDialog and cancelable.
        subscribeWithOptions(context, observable, callback, transformer, true, true);

    }

    /**
     * Same chain as subscribeWithOptions with showDialog and cancelable both false.
     */
    protected void subscribeWithoutLoading(Context context, Observable observable, RequestCallback<T> callback, ObservableTransformer<T, T> transformer) {
        ProgressDialogObserver<T> progressObserver = new ProgressDialogObserver<>(context, callback, false, false);
        // The transformer is composed first, so onErrorResumeNext also covers errors raised inside
        // it. observeOn comes last, so the observer's callbacks run on the main thread while
        // upstream work stays on io.
        observable.compose(transformer)
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressObserver);
    }

    /**
     * The context is only handed to the observer, so the Observable itself does not depend on it.
     */
    protected void subscribeWithOptions(Context context, Observable observable, RequestCallback<T> callback, ObservableTransformer<T, T> transformer, boolean showDialog, boolean cancelable) {
        ProgressDialogObserver<T> progressObserver = new ProgressDialogObserver<>(context, callback, showDialog, cancelable);
        observable.compose(transformer)
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressObserver);
    }

    /**
     * Needs no Context, so it suits callers that have none; only the callback reaches the
     * observer.
     */
    protected void subscribeWithCallback(Observable observable, RequestCallback<T> callback, ObservableTransformer<T, T> transformer) {
        ProgressObserver<T> progressObserver = new ProgressObserver<>(callback);
        observable.compose(transformer)
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(progressObserver);
    }

}
