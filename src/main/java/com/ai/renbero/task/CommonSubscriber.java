/*
 * Base Rx subscriber for network calls that does nothing on completion or on results, and turns
 * errors into user feedback. A server error shows its own message as an error toast. An HTTP 401
 * posts a ReLoginEvent on the default EventBus. Any other failure shows the generic network-error
 * toast. Subclasses override onNext to use the results.
 */
package com.ai.renbero.task;

import android.text.TextUtils;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.renbero.event.ReLoginEvent;
import com.renbero.util.ToastUtil;
import com.renbero.task.HttpServerError;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Subscriber;

public class CommonSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A server error with a null or empty message shows no toast at all.
        if (e != null && e instanceof HttpServerError) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtil.showToastCustom(AiProperty.getAppContext(), e.getMessage(), false,
                        R.color.toast_error_bg_color, true);
            }
        } else if (e != null && e instanceof HttpException) {
            // 401 未授权，需要重新登录
            if (401 == ((HttpException) e).code()) {
                EventBus.getDefault().post(new ReLoginEvent());
            } else {
                ToastUtil.showToastCustom(AiProperty.getAppContext(),
                        AiProperty.getApplication().getString(R.string.network_error), false,
                        R.color.toast_error_bg_color, true);
            }
        } else {
            // A null throwable also ends up here and shows the generic network-error toast.
            ToastUtil.showToastCustom(AiProperty.getAppContext(),
                    AiProperty.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
        }
    }

    @Override
    public void onNext(T t) {

    }
}
