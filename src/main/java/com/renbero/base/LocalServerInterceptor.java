package com.renbero.base;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the app at a local stand-in server. When the Java system property renbero.server is set
 * (e.g. http://127.0.0.1:18080), every request goes to that scheme, host and port instead, with its
 * path and query kept, and carries its original host in the X-Original-Host header. When the
 * property is not set, requests pass unchanged. The property is read on each request.
 */
public class LocalServerInterceptor implements Interceptor {

    public static final String SERVER_PROPERTY = "renbero.server";
    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl local = toLocal(url.toString());
        if (local == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .url(local)
                .header(ORIGINAL_HOST_HEADER, url.host())
                .build());
    }

    /**
     * The address url goes to under the setting: its path and query on the server the property
     * names; null when the property is not set. FileDownloader's connections use it too.
     */
    public static HttpUrl toLocal(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }
}
