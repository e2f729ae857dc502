/*
 * Callback contract for request outcomes: error, completion, and a generic success value.
 */
package com.ai.renbero.task;

public interface RxHttpResponseListener {

    public abstract void onError(Throwable e);

    public abstract void onCompleted();

    public abstract <T> void onSuccess(T T);
}
