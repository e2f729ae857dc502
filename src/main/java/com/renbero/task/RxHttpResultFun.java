/*
 * Converts a wrapped server result into an RxJava stream. A successful result becomes a one-item
 * stream of its data. Any other result becomes an error stream carrying the server message and
 * code, and some codes first post app-wide events.
 */
package com.renbero.task;

import com.renbero.event.ReLoginEvent;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class RxHttpResultFun<T> implements Func1<RxHttpResult<T>, Observable<T>> {
    @Override
    public Observable<T> call(RxHttpResult<T> httpResponse) {
        if (httpResponse.isSuccess()) {
            //服务器返回的数据
            return Observable.just(httpResponse.getData());
        } else {
            if (httpResponse != null) {
                // Codes 3007 and 401 post a ReLoginEvent on the default EventBus, and code 5104
                // asks for the price pages to refresh. In all these cases the error is still
                // emitted afterward.
                if (3007 == httpResponse.getCode() || 401 == httpResponse.getCode()) {
                    EventBus.getDefault().post(new ReLoginEvent());
                }
                if (5104 == httpResponse.getCode()) {
                    CommonUtil.postRefreshAllPricePageEvent();
                }
            }
            return Observable.error(new HttpServerError("", httpResponse.getMessage(), httpResponse.getCode()));
        }
    }
}
