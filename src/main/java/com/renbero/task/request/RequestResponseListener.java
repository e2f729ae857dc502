/*
 * Callback pair RetrofitManager uses to report a finished request with its parsed reply.
 */
package com.renbero.task.request;

/**
 * 请求结果成功,失败的监听,参数代表返回的json实体类，失败时可能为null
 */

public interface RequestResponseListener<T> {
     void onSuccess(T data);
     void onFailure(T data);
}
