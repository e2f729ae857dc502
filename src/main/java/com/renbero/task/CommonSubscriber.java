/*
 * RxJava 1 subscriber that ignores results and completion and turns errors into user feedback on
 * the application context.
 */
package com.renbero.task;

import android.text.TextUtils;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.event.ReLoginEvent;
import com.renbero.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Subscriber;

public class CommonSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Server errors show their own message as an error toast, and an empty message shows
        // nothing.
        if (e != null && e instanceof HttpServerError) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtil.showToastCustom(MyApplication.getAppContext(), e.getMessage(), false, R.color.toast_error_bg_color, true);
            }
        } else if (e != null && e instanceof HttpException) {
            // HTTP 401 shows no toast and only posts ReLoginEvent on the default EventBus.
            if (401 == ((HttpException) e).code()) {
                EventBus.getDefault().post(new ReLoginEvent());
            } else {
                ToastUtil.showToastCustom(MyApplication.getAppContext(), MyApplication.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
            }
        } else {
            // Any other throwable, null included, shows the generic network error toast.
            ToastUtil.showToastCustom(MyApplication.getAppContext(), MyApplication.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
        }

    }

    @Override
    public void onNext(T t) {

    }
}
