/*
 * Signs in with the email passed in the intent plus a typed password, and starts the
 * forgotten-password flow for that email. Login takes two steps: registerOrLogin posts the email
 * and password as JSON and returns a token, then getUserInfo stores the token and loads the user,
 * handing a successful result to CommonUtil.loginSuccess. A progress dialog covers each request.
 * canClickNext is cleared while a login is running and set again whenever the login ends without
 * success. The eye image toggles whether the password is visible.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;

public class EmailPasswordActivity extends BaseActivity {
    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private boolean canClickNext = true;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Email taken from the intent and used for both the login request and the forgotten-password
     * check.
     */
    private String mEmail;
    /**
     * Starts false, so the first tap on the eye reveals the password.
     */
    private boolean showPassword;

    public static void newInstance(Context context, String email) {
        Intent intent = new Intent(context, EmailPasswordActivity.class);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set, so whatever it changes applies to the views inflated
        // next.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_email_login);
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }

    private void initIntentData(){
        mEmail = getIntent().getStringExtra("email");
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getUserInfo(String token) {
        mCommonProgressDialog.show();
        // The token is saved to the application object before the lookup, because the lookup is
        // not passed the token directly.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean success, LoginRespData data, String message) {
                if (success && data != null) {
                    // The progress dialog is handed on to loginSuccess, so it is not dismissed
                    // here on success.
                    CommonUtil.loginSuccess(EmailPasswordActivity.this, data, mCommonProgressDialog, true);
                } else {
                    // On failure the server message is shown if there is one, and login can be
                    // tried again.
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(EmailPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                    mCommonProgressDialog.dismiss();
                    canClickNext = true;
                }
            }
        });
    }

    @OnClick({R.id.password_state_img, R.id.forget_password_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_tv:
                forgetPassword();
                break;
            case R.id.login_tv:
                String password = passwordEdit.getText().toString();
                // An empty password is rejected locally with a toast, and no request is sent.
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, R.string.login_no_password_toast, Toast.LENGTH_SHORT).show();
                } else {
                    loginByEmail(password);
                }
                break;
            case R.id.password_state_img:
                changePasswordState();
                break;
        }
    }

    private void loginByEmail(String password) {
        mCommonProgressDialog.show();
        RegisterParam param = new RegisterParam();
        param.setPassword(password);
        param.setEmail(mEmail);
        Gson gson = new Gson();
        String body = gson.toJson(param);
        canClickNext = false;
        RemoteTask.registerOrLogin(this,body).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                canClickNext = true;
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData data) {
                mCommonProgressDialog.dismiss();
                // A response without a token counts as a failure: the dialog closes and a retry is
                // allowed, with no message shown here.
                if (data != null && !TextUtils.isEmpty(data.getToken())) {
                    getUserInfo(data.getToken());
                } else {
                    canClickNext = true;
                }
            }
        });
    }

    /**
     * Swaps the eye icon and the input type together, then puts the cursor back at the end,
     * because resetting the input type can move it.
     */
    private void changePasswordState() {
        showPassword = !showPassword;
        if (showPassword) {
            passwordStateImg.setImageResource(R.mipmap.icon_sea_image);
            // The visible-password variation is combined with TYPE_CLASS_TEXT, like the
            // hidden branch.
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordStateImg.setImageResource(R.mipmap.icon_no_sea_image);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    private void forgetPassword() {
        // Uses the email from the intent, not a value typed on this screen.
        requestForgetPassword(mEmail);
    }

    /**
     * 校验邮箱，成功后用返回的ID打开忘记密码页面
     */
    private void requestForgetPassword(String account) {
        mCommonProgressDialog.show();
        RemoteTask.checkEmail(this,account).subscribe(new CommonSubscriber<Long>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Long l) {
                mCommonProgressDialog.dismiss();
                ForgetPasswordActivity.newInstance(EmailPasswordActivity.this, l, account);
            }
        });
    }
}
