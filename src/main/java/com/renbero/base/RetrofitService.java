package com.renbero.base;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit proxies of the backend API (RemoteService). One Retrofit instance is shared:
 * Gson bodies, RxJava 1 Observables, the saved login token sent as a Bearer Authorization header
 * on each request, and LocalServerInterceptor, which moves every request to the local server when
 * the renbero.server system property is set.
 */
public class RetrofitService {

    /**
     * The relative paths in RemoteService (recycle/account/...) resolve against this; the others
     * are absolute URLs on the same host.
     */
    public static final String BASE_URL = "https://service.example/api/";

    private static Retrofit sRetrofit;

    public static <T> T buildService(Context context, Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            sRetrofit = build(BASE_URL, chain -> {
                Request request = chain.request();
                String token = MyApplication.getApplication().getAppBaseInfo().getToken();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder()
                            .header("Authorization", "Bearer " + token)
                            .build();
                }
                return chain.proceed(request);
            });
        }
        return sRetrofit;
    }

    /**
     * A Retrofit of Gson bodies and RxJava 1 Observables on baseUrl, its client running the given
     * interceptors, then LocalServerInterceptor.
     */
    public static Retrofit build(String baseUrl, Interceptor... interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.addInterceptor(new LocalServerInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
