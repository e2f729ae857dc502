/*
 * Passes a response string through unchanged as a one-item stream, logging it at error level under
 * the rx_http tag first.
 */
package com.renbero.task;

import android.util.Log;

import rx.Observable;
import rx.functions.Func1;

public class RxHttpResultFunString implements Func1<String, Observable<String>> {
    @Override
    public Observable call(String httpResponse) {
        String response = httpResponse.toString();
        Log.e("rx_http","v1--" + response);
        return Observable.just(response);
    }
}
