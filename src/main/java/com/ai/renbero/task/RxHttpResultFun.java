/*
 * Unwraps the RxHttpResult envelope in RemoteTask's chains. A successful result becomes a one-item
 * Observable of its data, and any other result becomes an HttpServerError carrying its message and
 * code.
 */
package com.ai.renbero.task;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiPlatformLoginRespData;
import com.renbero.event.ReLoginEvent;
import com.ai.renbero.util.CommonUtil;
import com.renbero.task.HttpServerError;
import com.renbero.task.RxHttpResult;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class RxHttpResultFun<T> implements Func1<RxHttpResult<T>, Observable<T>> {
    @Override
    public Observable<T> call(RxHttpResult<T> result) {
        T object = result.getData();
        String resultString = "";
        if(object != null) {
            Gson gson = new Gson();
            resultString = gson.toJson(object);
        }
        if (result.isSuccess()) {


            // A login response also saves its access token into AiProperty before it is emitted.
            if(result.getData() instanceof AiPlatformLoginRespData) {
                AiProperty.getInstance().setAiToken(((AiPlatformLoginRespData) result.getData()).getAccess_token());
                return Observable.just(result.getData());
            }
            return Observable.just(result.getData());
        } else {
            if(result != null) {
                // Codes 3007 and 401 post a ReLoginEvent, and 5104 posts a price page refresh
                // event; the error below is emitted in every case.
                if (3007 == result.getCode() || 401 == result.getCode()) {
                    EventBus.getDefault().post(new ReLoginEvent());
                }
                if(5104 == result.getCode()) {
                    CommonUtil.postRefreshAllPricePageEvent();
                }
            }
            return Observable.error(new HttpServerError("", result.getMessage(), result.getCode()));
        }
    }
}
