package com.ai.renbero.base;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit proxies of the AI module's API (RemoteService, all absolute URLs). One
 * Retrofit instance is shared: Gson bodies, RxJava 1 Observables, AiProperty's token sent as a
 * Bearer Authorization header, the per-call CONNECT_TIMEOUT/READ_TIMEOUT/WRITE_TIMEOUT headers (in
 * milliseconds) applied to that call and not sent, and LocalServerInterceptor for the
 * renbero.server setting.
 */
public class RetrofitService {

    private static final String BASE_URL = "https://auth.service.example/api/";
    private static final String[] TIMEOUT_HEADERS = {"CONNECT_TIMEOUT", "READ_TIMEOUT", "WRITE_TIMEOUT"};

    private static Retrofit sRetrofit;

    public static <T> T buildService(Context context, Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            sRetrofit = com.renbero.base.RetrofitService.build(BASE_URL, chain -> {
                Request.Builder builder = chain.request().newBuilder();
                String token = AiProperty.getInstance().getAiToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.header("Authorization", "Bearer " + token);
                }
                return chain.proceed(builder.build());
            }, RetrofitService::applyTimeouts);
        }
        return sRetrofit;
    }

    private static okhttp3.Response applyTimeouts(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (String name : TIMEOUT_HEADERS) {
            String value = request.header(name);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            int millis = Integer.parseInt(value.trim());
            builder.removeHeader(name);
            if ("CONNECT_TIMEOUT".equals(name)) {
                chain = chain.withConnectTimeout(millis, TimeUnit.MILLISECONDS);
            } else if ("READ_TIMEOUT".equals(name)) {
                chain = chain.withReadTimeout(millis, TimeUnit.MILLISECONDS);
            } else {
                chain = chain.withWriteTimeout(millis, TimeUnit.MILLISECONDS);
            }
        }
        return chain.proceed(builder.build());
    }
}
