/*
 * Callback contract for an asynchronous result, covering a typed success value, an error, and the
 * end of the stream.
 */
package com.renbero.task;

public interface RxHttpResponseListener {

    public <T> void onSuccess(T data);

    public void onError(Throwable e);

    public void onCompleted();

}
