/*
 * An RxJava 1 retryWhen handler. A 401 from Retrofit or from HttpServerError triggers a platform
 * login built from the stored user's code, id and type, and the source is resubscribed once login
 * completes. Any other error ends the stream as an HttpServerError with code 1002 and the original
 * message.
 */
package com.ai.renbero.common;

import android.text.TextUtils;
import android.util.Log;

import com.ai.renbero.base.AiProperty;
import com.renbero.task.HttpServerError;
import com.ai.renbero.task.RemoteTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observable;
import rx.functions.Func1;

public class RetryHandler implements Func1<Observable<? extends Throwable>, Observable<?>> {

	@Override
	public Observable<?> call(Observable<? extends Throwable> observable) {
		return observable.flatMap(new Func1<Throwable, Observable<?>>() {
			@Override
			public Observable<?> call(final Throwable throwable) {
				boolean isToken = false;
				// The 401 is checked both as an HTTP status code and as the error code that
				// HttpServerError carries.
				if (throwable instanceof HttpException && 401 == ((HttpException) throwable).code()) {
					isToken = true;
				} else if (throwable instanceof HttpServerError && 401 == ((HttpServerError) throwable).getErrorCode()) {
					isToken = true;
				}
				if (isToken) { // token过期
					Log.e("dev", "inter_retryWhen");
					JSONObject json = new JSONObject();
					// If a JSONException occurs, the body stays partly filled and login still
					// proceeds with it.
					try{
						json.put("appId", "YOUR_APP_ID");
						json.put("appSecret", "YOUR_APP_SECRET");
						json.put("userCode", AiProperty.getInstance().getPlatformUserCode());
						json.put("userId", AiProperty.getInstance().getPlatformUserId());
						json.put("userType", AiProperty.getInstance().getPlatformUserType());
					} catch (JSONException e){
						e.printStackTrace();
					}
					// The platform login runs first. Its completion then emits a single item,
					// which signals retryWhen to resubscribe. Repeated 401s repeat this
					// indefinitely.
					return Observable.<Object>concat(RemoteTask.aiPlatformLogin(AiProperty.getAppContext(), json.toString()).ignoreElements(), Observable.just(throwable));
				} else {
					// A null or empty message becomes an empty string, so the wrapped error never
					// carries null.
					String errorMsg = "";
					if (!TextUtils.isEmpty(throwable.getMessage())) {
						errorMsg = throwable.getMessage();
					}
					// Emitting an error here ends the retries, and this wrapped error replaces the
					// original one downstream.
					return Observable.error(new HttpServerError("", errorMsg, 1002));
				}
			}
		});
	}
}
