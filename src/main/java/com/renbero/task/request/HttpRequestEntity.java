/*
 * Holds the settings of one HTTP request, and its nested Builder both creates and starts it. The
 * post, get and upload build methods copy the builder's URL, parameter map, tip flag and body
 * options into a new entity. They hand it to the RetrofitManager singleton, which enqueues the
 * call at once, and store the returned Call so the entity can later report or cancel it. The
 * parameter map always starts with tick, system and appver entries, while buildDownLoad only
 * configures an entity and sends nothing.
 */
package com.renbero.task.request;

import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 封装请求参数，成功响应绑定类，构造者 new Builder()设置request参数设置上传，下载等参数
 */

public class HttpRequestEntity {
    private String requestUrl;//请求url地址
    /**
     * The same map object the Builder filled, not a copy; it is sent as query, form or multipart
     * fields depending on the build method.
     */
    private Map reqMap;
    /**
     * Set by the build methods after RetrofitManager enqueues the request; it is null before that
     * and for download entities.
     */
    private Call reqCall;
    private boolean showAppTip = true;//默认请求结果弹窗提示告知用户
    private String reqFilePath = "";
    /**
     * Multipart field name for the uploaded file; it is empty unless setReqFilePath is called.
     */
    private String reqFileKey = "";
    private boolean jsonBody = false;//是否json格式参数,否则采用类似FormData
    private String jsonBodyStr = "";//json的请求字符串，如果有使用post方式传递

    /**
     * The builder's file key is not copied, and reqCall starts null until a build method sets it.
     */
    private HttpRequestEntity(Builder builder) {
        this.requestUrl = builder.builderUrl;
        this.reqMap = builder.map;
        this.showAppTip = builder.builderShowTipTag;
        this.reqFilePath = builder.builderFilePath;
        this.jsonBody = builder.builderJsonBody;
        this.jsonBodyStr = builder.builderJsonBodyStr;
    }


    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public Map getReqMap() {
        return reqMap;
    }

    public void setReqMap(Map reqMap) {
        this.reqMap = reqMap;
    }

    public Call getReqCall() {
        return reqCall;
    }

    public void setReqCall(Call reqCall) {
        this.reqCall = reqCall;
    }

    /**
     * Cancels only a call that has already been enqueued; for an entity without a call it does
     * nothing.
     */
    public void cancelTask(){
        if(getReqCall() != null && getReqCall().isExecuted()){
            getReqCall().cancel();
        }
    }

    /**
     * Reports false when no call is attached, for example for an entity from buildDownLoad.
     */
    public Boolean isExecuted(){
        if(getReqCall() != null){
            return getReqCall().isExecuted();
        }
        return false;
    }

    public boolean isShowAppTip() {
        return showAppTip;
    }

    public void setShowAppTip(boolean showAppTip) {
        this.showAppTip = showAppTip;
    }

    public String getReqFilePath() {
        return reqFilePath;
    }

    /**
     * buildUpLoad calls this with its own arguments, so any path given through addFilePath is
     * replaced.
     */
    public void setReqFilePath(String reqFilePath,String reqFileKey) {
        this.reqFilePath = reqFilePath;
        this.reqFileKey = reqFileKey;
    }


    public String getReqFileKey() {
        return reqFileKey;
    }

    public boolean isJsonBody() {
        return jsonBody;
    }

    public void setJsonBody(boolean jsonBody) {
        this.jsonBody = jsonBody;
    }

    public String getJsonBodyStr() {
        return jsonBodyStr;
    }

    public void setJsonBodyStr(String jsonBodyStr) {
        this.jsonBodyStr = jsonBodyStr;
    }

    /**
     * Collects request settings through chained setters; a single build method ends the chain.
     */
    public static class Builder {
        private String builderUrl;//请求url地址
        private Map map = new HashMap();
        private RequestResponseListener responseListener;
        private Class responseClass;
        private boolean builderShowTipTag = true;
        /**
         * Fixed values put into every request map: tick is 0 and appver is 1.0.0 unless a caller
         * overwrites those keys later.
         */
        long tick = 0l;
        String version = "1.0.0";
        private String builderFilePath = "";//上传文件的本地地址
        private boolean builderJsonBody = false;//是否json格式参数,否则采用类似FormData
        private String builderJsonBodyStr = "";//json的请求字符串，如果有使用post方式传递

        /**
         * responseClass decides how RetrofitManager parses the reply. String.class delivers the
         * raw body text, and any other class is parsed with Gson and must extend JSONResponseData.
         * The three default entries are added here, so they exist before any caller parameter.
         */
        public Builder(String requestUrl,Class resClass) {
            builderUrl = requestUrl;
            responseClass = resClass;
            map.put("tick",tick);
            map.put("system", Build.MODEL+" "+Build.VERSION.RELEASE);
            map.put("appver",version);
        }

        /**
         * Null values are skipped, so passing null never removes or replaces an existing key.
         */
        public Builder addParameter(String key, Object value) {
            if (value != null) {
                map.put(key,value);
            }
            return this;
        }

        /**
         * Copies only non-null values, and a null or empty input map leaves the builder unchanged.
         * Existing keys, including the default entries, are overwritten by the input map's values.
         */
        public Builder addMap(Map inputMap) {
            if (inputMap != null && inputMap.size() > 0) {
                for (Object key:inputMap.keySet()) {
                    if (inputMap.get(key) != null) {
                        map.put(key,inputMap.get(key));
                    }
                }
            }
            return this;
        }

        public Builder addFilePath(String filePath) {
            builderFilePath = filePath;
            return this;
        }

        public <T> Builder onResponse(RequestResponseListener<T> responseListener) {
            this.responseListener = new WeakReference<>(responseListener).get();
            return this;
        }

        public Builder showTipToast(boolean showTip) {
            builderShowTipTag = showTip;
            return this;
        }

        public Builder setJsonBody(boolean jsonBody) {
            builderJsonBody = jsonBody;
            return this;
        }

        public Builder setJsonBodyStr(String jsonBodyStr) {
            builderJsonBodyStr = jsonBodyStr;
            return this;
        }

        /**
         * A missing listener is replaced with an empty one, so RetrofitManager can call it without
         * null checks. The request is enqueued during this call, so every builder setting must
         * come before it.
         */
        public HttpRequestEntity buildPost() {
            if (responseListener == null) {
                responseListener = new RequestResponseListener() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFailure(Object data) {

                    }
                };
            }
            HttpRequestEntity httpRequestEntity =  new HttpRequestEntity(this);
            // An empty URL makes RetrofitManager throw IllegalArgumentException, and then no
            // entity is returned.
            Call postCall = RetrofitManager.getInstance().post(httpRequestEntity,responseClass,responseListener);
            httpRequestEntity.setReqCall(postCall);
            return httpRequestEntity;
        }

        /**
         * Works like buildPost, but the map is always sent as query parameters and the JSON body
         * settings have no effect.
         */
        public HttpRequestEntity buildGet() {
            if (responseListener == null) {
                responseListener = new RequestResponseListener() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFailure(Object data) {

                    }
                };
            }
            HttpRequestEntity httpRequestEntity =  new HttpRequestEntity(this);
            httpRequestEntity.setReqCall(RetrofitManager.getInstance().get(httpRequestEntity,responseClass,responseListener));
            return httpRequestEntity;
        }

        /**
         * Returns an entity with no listener and no call; nothing is sent.
         */
        public HttpRequestEntity buildDownLoad() {
            return  new HttpRequestEntity(this);
        }

        /**
         * If the file at filePath does not exist, RetrofitManager returns null. The entity's call
         * then stays null and no listener method is ever invoked.
         */
        public HttpRequestEntity buildUpLoad(String filePath,String fileKey) {
            if (responseListener == null) {
                responseListener = new RequestResponseListener() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFailure(Object data) {

                    }
                };
            }
            HttpRequestEntity entity = new HttpRequestEntity(this);
            entity.setReqFilePath(filePath,fileKey);
            Call upLoadFile = RetrofitManager.getInstance().upLoadFile(entity,responseClass,responseListener);
            entity.setReqCall(upLoadFile);
            return entity;
        }

    }

}
