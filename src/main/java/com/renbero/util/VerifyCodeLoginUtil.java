/*
 * Signs a user in, or registers them, with a phone number and a verification code. The inputs go
 * into a RegisterParam, which is serialized with Gson and sent through RemoteTask.registerOrLogin.
 * A returned token is saved on the application's base info, then CommonUtil.getUserInfoByToken
 * loads the profile; on success, CommonUtil.setBaseInfo and CommonUtil.loginSuccess finish the
 * login. The progress dialog is shown at the start and dismissed on error, on completion, on a
 * missing token and after the profile load.
 */
package com.renbero.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;

/**
 * 验证码 登录或者注册
 */
public class VerifyCodeLoginUtil {
    /**
     * code fills captchaCode and phoneCode fills phoneCountry. The dialog must be non-null, since
     * it is shown before the request starts.
     */
    public static void mobilePhoneIdentifyLogin(final Activity activity,
                                                final CommonProgressDialog mProgressDialog, String code, String phoneCode, String phone) {
        mProgressDialog.show();
        RegisterParam registerParam = new RegisterParam();
        registerParam.setCaptchaCode(code);
        registerParam.setPhoneCountry(phoneCode);
        registerParam.setPhoneNumber(phone);


        RemoteTask.registerOrLogin(activity, new Gson().toJson(registerParam))
                .subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's own error handling runs before the dialog is closed.
                        super.onError(e);
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(LoginByVerifyCodeRespData respData) {
                        // A missing response or an empty token ends the flow with no message to
                        // the user.
                        if (respData == null || TextUtils.isEmpty(respData.getToken())) {
                            mProgressDialog.dismiss();
                            return;
                        }
                        // The token is stored before the profile request, which receives no token
                        // argument of its own.
                        MyApplication.getApplication().getAppBaseInfo().setToken(respData.getToken());
                        CommonUtil.getUserInfoByToken(activity, new UserInfoCallback() {

                            @Override
                            public void onLoadFinish(boolean success, LoginRespData userInfo, String errmsg) {
                                mProgressDialog.dismiss();
                                if (success && userInfo != null) {
                                    CommonUtil.setBaseInfo(userInfo);
                                    CommonUtil.loginSuccess(activity, userInfo, mProgressDialog, true);
                                } else {
                                    // A failed profile load with an empty errmsg shows nothing.
                                    if (!TextUtils.isEmpty(errmsg))
                                        Toast.makeText(activity, errmsg, Toast.LENGTH_SHORT).show();
                                }

                            }
                        });


                    }
                });

    }

}
