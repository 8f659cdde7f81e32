/*
 * Maps a failed request's Throwable to an Observable that fails with an ApiException, so the error
 * handling further down the chain only ever sees that one type.
 */
package net.error;

import com.cyterel.dj.retrofit.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * 把请求中的异常转成 ApiException 继续下发
 */
public class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends T>> {

    @Override
    public ObservableSource<? extends T> apply(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return Observable.error(throwable);
        }
        // A Retrofit HttpException keeps its HTTP status, for example 404. Any other error gets
        // 1000, and an ApiException that arrives here has already been passed on above without
        // being wrapped again.
        int code = throwable instanceof HttpException ? ((HttpException) throwable).code() : 1000;
        return Observable.error(new ApiException(throwable, code));
    }
}
