package com.renbero.task;

import rx.Observable;
import rx.functions.Func1;

/**
 * RxHttpResultFun for the statistics events of eventPost: unwraps the data the same way, but a
 * failed event post only ends the stream with HttpServerError; it asks for no new login and no
 * price refresh.
 */
public class RxHttpResultFunForEvent implements Func1<RxHttpResult<Object>, Observable<Object>> {
    @Override
    public Observable<Object> call(RxHttpResult<Object> httpResponse) {
        if (httpResponse.isSuccess()) {
            return Observable.just(httpResponse.getData());
        }
        return Observable.error(new HttpServerError("", httpResponse.getMessage(), httpResponse.getCode()));
    }
}
