/*
 * Final registration step: it takes a password twice, checks it locally, sends the collected
 * registration data to the tenant register call, and then logs in by email with the same
 * credentials. The chain runs onNext, then tenantRegister, then loginByEmail, then getUserInfo,
 * and ends in CommonUtil.loginSuccess and a RegisterSuccess event. Each stage starts only from the
 * previous stage's success callback. The canClickNext flag is shared by all stages: it blocks a
 * second submission while requests run, and every failure path turns it back on. The two eye icons
 * switch each field between hidden and visible text, using separate flags.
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
import android.widget.RelativeLayout;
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
import com.renbero.bean.RegisterInfo;
import com.renbero.bean.TenantParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RegisterSuccess;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class RegisterConfirmPasswordActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.confirm_password_edit)
    EditText confirmPasswordEdit;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.confirm_password_state_img)
    ImageView confirmPasswordStateImg;

    /**
     * One progress dialog covers the whole register, login and profile chain. It is dismissed on a
     * register or login failure or when the login response arrives, and it is handed to
     * loginSuccess on the final success.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Registration data passed in from the email verification screen. Its password is filled in
     * here, before the whole object is serialized for the register call.
     */
    private RegisterInfo mRegisterInfo;

    /**
     * Guards against a repeat submission. onNext clears it just before the register request, and
     * each failure branch sets it back to true. On full success it stays false.
     */
    private boolean canClickNext = true;

    /**
     * Both flags start false, so the first tap on an eye icon switches that field to visible text.
     */
    private boolean showPassword;
    private boolean showConfirmPassword;

    /**
     * Uses the extra key defined by RegisterVerifyEmailActivity, the same key initIntentData reads
     * back.
     */
    public static void newInstance(Context context, RegisterInfo registerInfo) {
        Intent intent = new Intent(context, RegisterConfirmPasswordActivity.class);
        intent.putExtra(RegisterVerifyEmailActivity.EXTRA_REGISTER_INFO, registerInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_register_password);
        // Binding must come after setContentView, because the bindings look up views in the
        // inflated layout. initView and every click handler rely on the fields it fills.
        ButterKnife.bind(this);
        initIntentData();
        initView();
        StatisticUtil.eventClick("page_enter_confirm_password");
    }

    private void initIntentData() {
        // Gives null when the intent lacks the extra. onNext calls methods on this value, so the
        // screen is meant to be opened through newInstance, which always supplies it.
        mRegisterInfo = (RegisterInfo) getIntent().getSerializableExtra(RegisterVerifyEmailActivity.EXTRA_REGISTER_INFO);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        canClickNext = true;
    }

    @OnClick({R.id.back_img, R.id.next_tv, R.id.password_state_img, R.id.confirm_password_state_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.password_state_img:
                changePasswordState(true, passwordEdit, passwordStateImg);
                break;
            case R.id.confirm_password_state_img:
                changePasswordState(false, confirmPasswordEdit, confirmPasswordStateImg);
                break;
            case R.id.next_tv:
                onNext();
                break;
        }
    }

    /**
     * The checks run in a fixed order: password empty, password too short, confirmation empty,
     * mismatch. Each failure shows a toast and returns before any network call.
     */
    private void onNext() {
        if (!canClickNext) {
            return;
        }

        String password = passwordEdit.getText().toString();
        String confirmPassword = confirmPasswordEdit.getText().toString();
        // Text made only of spaces counts as empty, because the trimmed copy is also tested.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim())) {
            Toast.makeText(this, R.string.toast_input_pw, Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is measured after trimming, so "abc12   " counts as 5 characters and is rejected.
        if (password.trim().length() < 6) {
            Toast.makeText(this, R.string.sign_up_password_short_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(confirmPassword) || TextUtils.isEmpty(confirmPassword.trim())) {
            Toast.makeText(this, R.string.toast_input_cpw, Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimmed copies are compared, so " secret1" and "secret1 " count as equal.
        if (!password.trim().equals(confirmPassword.trim())) {
            Toast.makeText(this, R.string.sign_up_password_not_same_toast, Toast.LENGTH_SHORT).show();
            return;
        }

        // The text is stored as typed, without trimming, and that value is sent to register and
        // reused for the login.
        mRegisterInfo.setPassword(password);
        mCommonProgressDialog.show();

        String jsonParam = new Gson().toJson(mRegisterInfo);
        // The flag is cleared only after validation passes, so rejected input leaves Next usable.
        canClickNext = false;
        RemoteTask.tenantRegister(this, jsonParam, false).subscribe(new CommonSubscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                // Re-enables Next so the user can try again after a failed registration.
                canClickNext = true;
            }

            // A successful registration logs in straight away with the same credentials; the
            // progress dialog stays up until the login ends.
            @Override
            public void onNext(Object object) {
                loginByEmail(mRegisterInfo.getEmail(), mRegisterInfo.getPassword(), mRegisterInfo.getTenantCode(), mRegisterInfo.getType());
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The platform argument is the registration type. On a non-empty token, the tenant code is
     * remembered and the profile is loaded.
     */
    private void loginByEmail(String email, String password, String tenantCode, int platform) {
        TenantParam param = new TenantParam(tenantCode, email, password, platform);
        String jsonParam = new Gson().toJson(param);
        RemoteTask.appLoginTenant(this, jsonParam).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                canClickNext = true;
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData data) {
                // The dialog is dismissed before the token check. A null response or an empty
                // token re-enables Next without any message.
                mCommonProgressDialog.dismiss();
                if (data == null || TextUtils.isEmpty(data.getToken())) {
                    canClickNext = true;
                    return;
                }

                // The tenant code is saved only after a usable token has arrived.
                SharedPreferencesUtil.putString("shp_last_tenant_code", tenantCode);
                getUserInfo(data.getToken());
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void getUserInfo(String token) {
        // The token goes into the app-wide base info first. The lookup below is given no token of
        // its own.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean isSucc, LoginRespData perInfo, String errorMsg) {
                if (isSucc && perInfo != null) {
                    CommonUtil.loginSuccess(RegisterConfirmPasswordActivity.this, perInfo, mCommonProgressDialog, true);
                    // The event lets RegisterVerifyEmailActivity finish itself, so going back does
                    // not return to the verification screen.
                    EventBus.getDefault().post(new RegisterSuccess());
                } else {
                    // With an empty error message no toast appears, but Next is still re-enabled.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Toast.makeText(RegisterConfirmPasswordActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                    canClickNext = true;
                }
            }
        });
    }

    /**
     * Flips the flag chosen by isPasswordState and applies the new state to the given field and
     * icon. Example: the first tap on the password eye turns showPassword from false to true and
     * shows icon_sea_image with plain text.
     */
    private void changePasswordState(boolean isPasswordState, EditText passwordEdit, ImageView stateImg) {
        boolean state;
        if (isPasswordState) {
            showPassword = !showPassword;
            state = showPassword;
        } else {
            showConfirmPassword = !showConfirmPassword;
            state = showConfirmPassword;
        }

        if (state) {
            stateImg.setImageResource(R.mipmap.icon_sea_image);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            stateImg.setImageResource(R.mipmap.icon_no_sea_image);
            // The hidden state needs the text class plus the password variation. The visible state
            // sets the text class plus the visible-password variation.
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Puts the cursor back at the end of the text after the input type has changed.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }
}
