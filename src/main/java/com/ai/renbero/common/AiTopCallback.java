/*
 * Callback for an AI request, giving either a result object or an error message.
 */
package com.ai.renbero.common;

/**
 * AI接口完成回调抽象的接口
 */
public interface AiTopCallback {
    void onFinish(Object obj);

    void onError(String msg);
}
