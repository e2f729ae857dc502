/*
 * Callback that receives a request's result as an untyped Object when the request finishes.
 */
package com.renbero.common;

public interface ApiSuccessCallback {
    /**
     * 请求完成时被调用
     */
    void onFinish(Object serializedObject);
}
