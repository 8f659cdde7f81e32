package api;

import com.cyterel.dj.R;
import com.cyterel.dj.app.BaseApplication;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import app.glide2.UserManager;
import app.net.gson.GsonConverterFactory;
import converter.BuiltInConverters;
import frame.core.base.net.callback.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * ApiService 的持有者。基础地址取字符串资源 base_url，系统属性 dj.base.url 可以覆盖它
 */
public final class ApiServiceHolder {

    private static ApiService service;

    private ApiServiceHolder() {
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(ApiServiceHolder::withSession)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(BuiltInConverters.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new ObservableCallAdapterFactory())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService service() {
        return getService();
    }

    public static ApiService getApiService() {
        return getService();
    }

    /**
     * Form requests carry the signed-in session's token, the field the backend reads the caller
     * from; a request that names its own token keeps it.
     */
    private static okhttp3.Response withSession(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserManager.getInstance().getToken();
        if (!(request.body() instanceof FormBody) || token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        FormBody form = (FormBody) request.body();
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.size(); i++) {
            if ("token".equals(form.name(i))) {
                return chain.proceed(request);
            }
            body.addEncoded(form.encodedName(i), form.encodedValue(i));
        }
        return chain.proceed(request.newBuilder().post(body.add("token", token).build()).build());
    }

    /**
     * Forgets the built service, so the next call reads the base URL again.
     */
    public static synchronized void reset() {
        service = null;
    }

    static String baseUrl() {
        String url = System.getProperty("dj.base.url");
        if (url == null || url.isEmpty()) {
            url = BaseApplication.getContext().getString(R.string.base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Runs the request on an io thread and answers on the main thread.
     */
    public static <T> void execute(Observable<T> observable, ResultCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::success, e -> callback.error(e.getMessage()));
    }

    public static <T> void enqueue(Observable<T> observable, ResultCallback<T> callback) {
        execute(observable, callback);
    }

    /**
     * Reads the cover address that the given url answers with.
     */
    public static void fetchCover(String url, ResultCallback<String> callback) {
        execute(getService().downloadFile(url).map(body -> body.string().trim()), callback);
    }

    /**
     * Lets ApiService methods return Observable: each subscription runs its own copy of the call.
     */
    private static final class ObservableCallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Observable<Object> adapt(Call<Object> call) {
                    return Observable.fromCallable(() -> body(call.clone()));
                }
            };
        }

        private static Object body(Call<Object> call) throws IOException {
            Response<Object> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpException(response);
            }
            return response.body();
        }
    }
}
