/*
 * Sends the requests described by HttpRequestEntity through one lazily created Retrofit instance
 * and turns each reply into a listener call. post, get and upLoadFile each build an ApiService
 * call, enqueue it asynchronously and return it at once. Retrofit's callbacks then route to
 * handleSuccessResp or handleFailure, and handleSuccessResp falls back to handleErrorResp when
 * there is no usable body. A parsed reply reaches onSuccess only when its code is zero, and
 * failure paths may show a short toast depending on the entity's tip flag. genHMAC and sortMap are
 * standalone helpers for building signatures.
 */
package com.renbero.task.request;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.renbero.base.LocalServerInterceptor;
import com.renbero.base.MyApplication;
import com.renbero.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 包含各种模式请求，上传，下载处理
 */

public class RetrofitManager {
    private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static RetrofitManager mRetrofitManager;
    private Retrofit mRetrofit;

    private RetrofitManager() {
        initRetrofit();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances, each with its own
     * HTTP client.
     */
    public static synchronized RetrofitManager getInstance() {
        if (mRetrofitManager == null) {
            mRetrofitManager = new RetrofitManager();
        }
        return mRetrofitManager;
    }

    /**
     * Every request passes through LocalServerInterceptor. The base URL matters only for relative
     * URLs, since each ApiService method takes its URL per call.
     */
    private void initRetrofit() {
        //指定网络框架OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LocalServerInterceptor())
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(Properties.BASE_DOMAIN)
                .client(client)
                .build();
    }

    /**
     * Returns a new empty map each time, so these requests add no headers of their own.
     */
    private Map<String, String> createHeader(HttpRequestEntity httpRequestEntity) {
        Map<String, String> headMap = new HashMap<>();
        return headMap;
    }

    /**
     * Throws IllegalArgumentException before anything is sent when the URL is null or empty.
     * Returns the enqueued call, which HttpRequestEntity keeps for cancelling.
     */
    public <T> Call  post(final HttpRequestEntity httpRequestEntity,final Class<T> responseClass, final RequestResponseListener<T> requestResponseListener) {
        ApiService apiService = mRetrofit.create(ApiService.class);
        Call<ResponseBody> call = null;

        if(TextUtils.isEmpty(httpRequestEntity.getRequestUrl()))
            throw new IllegalArgumentException("requestUrl is null");

        // Logs each parameter key before sending, and its value only when the value is non-null.
        for (int i = 0 ; i < httpRequestEntity.getReqMap().size() ; i++) {
            Object key = httpRequestEntity.getReqMap().keySet().toArray()[i];
            LogUtil.log("retrofit","map_key--" + key);
            if (httpRequestEntity.getReqMap().get(key) != null) {
                LogUtil.log("retrofit","map_value--" + httpRequestEntity.getReqMap().get(key).toString());
            }
        }
        // JSON mode sends the entity's string as the body and the map as query parameters. Form
        // mode sends the map as url-encoded fields instead.
        if (httpRequestEntity.isJsonBody()) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),httpRequestEntity.getJsonBodyStr());
            call = apiService.reqPost(httpRequestEntity.getRequestUrl(), body, httpRequestEntity.getReqMap());
        } else {
            call = apiService.enqueuePost(createHeader(httpRequestEntity),httpRequestEntity.getRequestUrl(),httpRequestEntity.getReqMap());
        }
        // enqueue is asynchronous, so the call is returned before either callback runs.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleSuccessResp(response,httpRequestEntity,responseClass, requestResponseListener);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleFailure(httpRequestEntity,t,requestResponseListener);
            }
        });

        return call;
    }

    /**
     * Same flow as post, except the map is always sent as query parameters and the same empty-URL
     * check applies.
     */
    public  <T> Call get(final HttpRequestEntity httpRequestEntity, final Class<T> responseClass, final RequestResponseListener<T> requestResponseListener) {
        ApiService apiService = mRetrofit.create(ApiService.class);
        if(TextUtils.isEmpty(httpRequestEntity.getRequestUrl()))
            throw new IllegalArgumentException("requestUrl is null");

        //请求参数处理
        Call<ResponseBody> call = apiService.enqueueGet(createHeader(httpRequestEntity),httpRequestEntity.getRequestUrl(), httpRequestEntity.getReqMap());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleSuccessResp(response,httpRequestEntity, responseClass,requestResponseListener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleFailure(httpRequestEntity,t,requestResponseListener);
            }
        });
        return call;
    }

    /**
     * Returns null without calling the listener when the local file is missing. Non-null map
     * values are sent as text parts through toString. The file is one part named by the entity's
     * file key, with the file's own name as its filename.
     */
    public <T> Call upLoadFile (final HttpRequestEntity httpRequestEntity,final Class<T> responseClass,final RequestResponseListener<T> requestResponseListener) {
        File file = new File(httpRequestEntity.getReqFilePath());
        if (!file.exists()) {
            return null;
        }
        //创建RequestBody，其中file是文件，MediaType用于指定文件类型
        Map<String, RequestBody> map = new HashMap<>();
        //检测参数问题
        for (int i = 0; i < httpRequestEntity.getReqMap().size(); i++) {
            Object key = httpRequestEntity.getReqMap().keySet().toArray()[i];
            if (httpRequestEntity.getReqMap().get(key) != null) {
                RequestBody paramsBody = RequestBody.create(MediaType.parse("multipart/form-data"),httpRequestEntity.getReqMap().get(key).toString());
                map.put(key.toString(), paramsBody);
            }
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(httpRequestEntity.getReqFileKey(), file.getName(), requestBody);
        Call<ResponseBody> call = mRetrofit.create(ApiService.class).uploadFileWithPartMap(createHeader(httpRequestEntity),httpRequestEntity.getRequestUrl(), map, body);


        //进行请求
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleSuccessResp(response,httpRequestEntity, responseClass,requestResponseListener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleFailure(httpRequestEntity,t,requestResponseListener);
            }
        });
        return call;
    }

    /**
     * Runs for every HTTP response, including non-2xx ones; Retrofit gives those a null body,
     * which routes them to handleErrorResp. With String.class as the target, the raw text goes
     * straight to onSuccess. Otherwise Gson parses it into responseClass, which is then cast to
     * JSONResponseData.
     */
    private <T>void handleSuccessResp(Response<ResponseBody> response,HttpRequestEntity httpRequestEntity,Class<T> responseClass,final RequestResponseListener<T> requestResponseListener) {
        String rawJson = null;
        try {
            if (response != null && response.body() != null) {
                // string() consumes the body, so it can be read only once; an empty body is
                // handled like a missing one.
                rawJson = response.body().string();
                if (!TextUtils.isEmpty(rawJson)) {
                    LogUtil.log("retrofit","request--" + httpRequestEntity.getRequestUrl() + "response_json--" + rawJson);
                    if(!String.class.getName().equals(responseClass.getName())){
                        Gson gson = new Gson();
                        Object object = gson.fromJson(rawJson, Class.forName(responseClass.getName()));
                        JSONResponseData r = (JSONResponseData)object;
                        // If Gson yields null, for example for a body of only whitespace or the
                        // literal null, no listener method is called.
                        if (r != null) {
                            // Example: code 0 with a non-empty tip shows the tip as a toast when
                            // tips are allowed, then calls onSuccess. Code 401 shows the tip, runs
                            // handleReLogin and calls onFailure with the parsed object.
                            if (r.getCode() == 0) {
                                if (httpRequestEntity.isShowAppTip() && !TextUtils.isEmpty(r.getTip())) {
                                    Toast.makeText(MyApplication.getAppContext(),""+r.getTip(),Toast.LENGTH_SHORT).show();
                                }
                                requestResponseListener.onSuccess((T)object);//success
                            } else if (r.getCode() != 0) {
                                if(httpRequestEntity.isShowAppTip() && !TextUtils.isEmpty(r.getTip())) {
                                    Toast.makeText(MyApplication.getAppContext(),""+r.getTip(),Toast.LENGTH_SHORT).show();
                                }
                                if (r.getCode() == 401) {//用户未登录
                                    handleReLogin();
                                }
                                requestResponseListener.onFailure((T)object);
                            }
                        }
                    }else {
                        requestResponseListener.onSuccess((T)rawJson);
                    }
                } else {
                    handleErrorResp(response,httpRequestEntity,requestResponseListener);
                }
            } else {
                handleErrorResp(response, httpRequestEntity, requestResponseListener);
            }
        } catch (IOException e) {
            // This can also catch an IOException from handleErrorResp reading the error body. Each
            // catch shows an optional toast, then calls onFailure(null).
            e.printStackTrace();
            if (httpRequestEntity.isShowAppTip()) {
                Toast.makeText(MyApplication.getAppContext(),"请求出错啦",Toast.LENGTH_SHORT).show();
            }
            requestResponseListener.onFailure(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            if (httpRequestEntity.isShowAppTip()) {
                Toast.makeText(MyApplication.getAppContext(),"请求出错啦",Toast.LENGTH_SHORT).show();
            }
            requestResponseListener.onFailure(null);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            if (httpRequestEntity.isShowAppTip()) {
                Toast.makeText(MyApplication.getAppContext(),"请求出错啦",Toast.LENGTH_SHORT).show();
            }
            requestResponseListener.onFailure(null);

            //Gson 数据变化异常
            Map map = new HashMap();
            map.put("req_url",httpRequestEntity.getRequestUrl());
            map.put("res_data",rawJson);

        }

    }
    /**
     * Called for transport failures and cancellations. Messages containing Canceled, a CANCEL
     * stream reset or socket-closed text suppress the toast, so a request stopped through
     * cancelTask stays silent. The listener still receives onFailure(null) in every case.
     */
    private <T>void handleFailure(final HttpRequestEntity httpRequestEntity, final Throwable t, final RequestResponseListener<T> requestResponseListener) {
        if (httpRequestEntity.isShowAppTip()) {
            if (t != null && t.getMessage() != null) {
                if (t.getMessage().contains("Canceled") || t.getMessage().contains("stream was reset: CANCEL") ||
                        t.getMessage().contains("Socket closed") || t.getMessage().contains("Socket is closed")) {
                } else {
                    Toast.makeText(MyApplication.getAppContext(),"请求出错啦",Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(MyApplication.getAppContext(),"请求出错啦",Toast.LENGTH_SHORT).show();
            }
        }
        requestResponseListener.onFailure(null);
    }

    /**
     * HMAC_SHA1计算签名算法，结果经Base64编码
     *
     * @param data
     * @param key
     * @return
     */
    public static String genHMAC(String data, String key) {

        // Both key and data are turned into bytes with the platform default charset, so the other
        // side must encode them the same way. Base64.DEFAULT adds a trailing newline, so a 20-byte
        // HMAC-SHA1 digest becomes 28 Base64 characters plus that newline. Returns null when the
        // algorithm is unavailable or the key is rejected.
        byte[] result;
        try {
            //根据key的字节，生成一个HMAC-SHA-1 secret key
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), HMAC_SHA1_ALGORITHM);
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            //初始化Mac对象
            mac.init(signingKey);
            //完成消息的加密摘要，并将摘要存入result数组
            result = mac.doFinal(data.getBytes());
            //将二进制摘要编码为Base64字符串
            result = Base64.encodeToString(result, Base64.DEFAULT).getBytes();
        } catch (NoSuchAlgorithmException e) {
            System.err.println(e.getMessage());
            return null;
        } catch (InvalidKeyException e) {
            System.err.println(e.getMessage());
            return null;
        }
        return new String(result);
    }

    /**
     * 对Map按照key键字符大小，升序排序同时用'&'链接key,value键值对;
     *
     * @param map 待排序的map
     * @return
     */
    private String sortMap(HashMap<String, String> map) {
        // Example: {b=2, a=1} sorts to a then b and yields a=1&b=2, while an empty map yields an
        // empty string. Ordering uses String.compareTo, so uppercase keys sort before lowercase
        // ones.
        List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(map.entrySet());

        // 对map中的key键按字符升序排序
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });

        //拼接
        String str = "";
        for (int i = 0; i < infoIds.size(); i++) {
            Map.Entry<String, String> entry = infoIds.get(i);
            // The last pair gets no trailing ampersand.
            if (i != infoIds.size() - 1) {
                str += entry.getKey() + "=" + entry.getValue() + "&";
            } else {
                str += entry.getKey() + "=" + entry.getValue();
            }
        }
        return str;
    }

    private void handleReLogin() {
    }

    /**
     * Reads and logs the error body, if any, then calls onFailure(null). An HTTP 401 shows the
     * re-login toast even when tips are off and replaces the generic error toast. Any other status
     * shows the generic toast only when tips are on.
     */
    private void handleErrorResp(Response<ResponseBody> response ,HttpRequestEntity httpRequestEntity ,RequestResponseListener requestResponseListener) throws IOException {
        String errorStr = "";
        if (response != null && response.errorBody() != null) {
            errorStr = response.errorBody().string();
            if (!TextUtils.isEmpty(errorStr)) {
                LogUtil.log("retrofit", "error--"  + errorStr);
            }
        }

        boolean isLogin = false;
        if (response != null && response.code() == 401) {//用户未登录
            handleReLogin();
            isLogin = true;
            Toast.makeText(MyApplication.getAppContext(),"请重新登陆",Toast.LENGTH_SHORT).show();
        }
        if (httpRequestEntity.isShowAppTip() && !isLogin) {
            Toast.makeText(MyApplication.getAppContext(),"请求出错啦",Toast.LENGTH_SHORT).show();
        }
        requestResponseListener.onFailure(null);
    }
}
