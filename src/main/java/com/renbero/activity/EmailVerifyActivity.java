/*
 * Lets a user finish email sign-up: it shows the email passed in the launch intent, sends a
 * verification code on request, checks the typed code and the two passwords, then registers and
 * fetches the user's info. A tap on the send view fires the send request and starts a one-second
 * countdown. The countdown is driven by timeRunnable on a main-looper Handler, with resetLeftTime
 * as the shared counter that setLeftTime draws. Confirm runs registerByEmail, whose token feeds
 * getUserInfo, which hands off to CommonUtil.loginSuccess. One progress dialog, made in initView,
 * is shown and dismissed across all these requests, so initView must run before any click.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;

public class EmailVerifyActivity extends BaseActivity {
    /**
     * Length of the resend countdown in seconds; each timeRunnable tick takes one off
     * resetLeftTime, so the send view stays locked for 60 ticks after a send.
     */
    private static final int RESENT_TIME = 60;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.email_can_not_receive_tv)
    TextView emailCanNotReceiveTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.email_verify_code_edit)
    EditText emailVerifyCodeEdit;
    /**
     * Whether the first password field shows plain text; only changePasswordState flips it.
     */
    private boolean mPasswordShow;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_confirm_edit)
    EditText passwordConfirmEdit;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.password_confirm_state_img)
    ImageView passwordConfirmStateImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.receive_email_tv)
    TextView receiveEmailTv;
    @BindView(R.id.verify_code_rl)
    RelativeLayout verifyCodeRl;
    @BindView(R.id.email_check_tip_tv)
    TextView emailCheckTipTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Address from the "email" extra; shown in emailTv and sent in both the code request and the
     * register request.
     */
    private String mEmail;
    /**
     * Bound to the main looper so timeRunnable updates sendTv on the UI thread; onDestroy clears
     * its pending callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left before another send is allowed; reset to RESENT_TIME in sendVerifyCode and read
     * by setLeftTime.
     */
    private int resetLeftTime = RESENT_TIME;
    private boolean mIsSent = false;
    /**
     * Same as mPasswordShow, for the confirm field.
     */
    private boolean mPasswordVerifyShow;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Starts this screen with the address under the "email" key that initIntentData reads; the two
     * keys must stay the same.
     */
    public static void newInstance(Context context, String email) {
        Intent intent = new Intent(context, EmailVerifyActivity.class);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_email_verify_code);
        ButterKnife.bind(this);
        // initIntentData must come before initView, which puts mEmail into emailTv.
        initIntentData();
        initView();
    }

    private void initIntentData() {
        mEmail = getIntent().getStringExtra("email");
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        emailTv.setText(mEmail);
    }

    @OnClick({R.id.back_img, R.id.send_tv, R.id.email_can_not_receive_tv, R.id.confirm_tv, R.id.password_state_img,
            R.id.password_confirm_state_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.send_tv:
                // The send button stays visible and shows the countdown; it takes a tap again once
                // the count ends.
                mHandler.removeCallbacks(timeRunnable);
                // sendVerifyCode resets resetLeftTime to 60 before setLeftTime reads it, so the
                // view shows 60 at once; the removeCallbacks just above keeps a second tap from
                // running two ticks per second.
                sendVerifyCode(true);
                setLeftTime();
                // First tick after one second, then the runnable reposts itself. Example: 60 shows
                // now, 59 after one second, and the resend text with a clickable view after 60
                // seconds.
                mHandler.postDelayed(timeRunnable, 1000);
                break;
            case R.id.email_can_not_receive_tv:
                // Plain notice; the button's listener is empty because AlertDialog buttons close
                // the dialog themselves, and a touch outside or back also closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.dialog_notice));
                builder.setMessage(getString(R.string.email_can_not_receive_tip));
                builder.setPositiveButton(getString(R.string.ask_price_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                break;
            case R.id.confirm_tv:
                String code = emailVerifyCodeEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                String verifyPassword = passwordConfirmEdit.getText().toString();
                // Checks run in this order and stop at the first failure, so only one toast shows.
                // Example: code "123456" with password "abc12" passes the first two checks and
                // stops at the length check, since 5 < 6.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, R.string.login_no_identify_code_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, R.string.login_no_password_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.length() < 6) {
                    Toast.makeText(this, R.string.sign_up_password_short_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(verifyPassword)) {
                    Toast.makeText(this, R.string.sign_up_no_verify_password_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compared only after both fields are non-empty and the first has at least six
                // characters, so a match also meets the length rule.
                if (!verifyPassword.equals(password)) {
                    Toast.makeText(this, R.string.sign_up_password_not_same_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                registerByEmail();
                break;
            case R.id.password_state_img:
                changePasswordState(passwordEdit, passwordStateImg, true);
                break;
            case R.id.password_confirm_state_img:
                changePasswordState(passwordConfirmEdit, passwordConfirmStateImg, false);
                break;
            default:
                break;
        }
    }

    /**
     * Draws the countdown: a count above zero shows the formatted seconds and blocks taps; zero or
     * below shows the resend text and lets taps through again.
     */
    private void setLeftTime() {
        if (resetLeftTime > 0) {
            String resentNumbText = getString(R.string.sms_resent_numb, resetLeftTime);
            sendTv.setText(resentNumbText);
        } else {
            sendTv.setText(R.string.sms_resent_tv);
        }
        sendTv.setClickable(resetLeftTime <= 0);
    }

    /**
     * One countdown step: takes one second off, redraws, and posts itself again only while time
     * remains, so the chain ends on its own at zero.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            resetLeftTime--;
            setLeftTime();
            if (resetLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * resent decides whether the progress dialog is shown; the only caller passes true. The
     * counter is reset here, before the request returns, so the countdown runs whether or not the
     * send succeeds.
     */
    private void sendVerifyCode(boolean resent) {
        if (resent) {
            mCommonProgressDialog.show();
        }
        SendVerifyCodeParam param = new SendVerifyCodeParam();
        param.setEmail(mEmail);
        String reqStr = new Gson().toJson(param);
        resetLeftTime = RESENT_TIME;
        RemoteTask.sendVerifyCode(this, reqStr)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Dismissed on failure as well, so a failed send does not leave the dialog
                        // up.
                        if (resent) {
                            mCommonProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (resent) {
                            mCommonProgressDialog.dismiss();
                        }
                        Toast.makeText(EmailVerifyActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown chain so a queued tick does not touch sendTv after the screen is
        // gone.
        mHandler.removeCallbacks(timeRunnable);
    }

    /**
     * isPasswordShow picks which flag to flip: true for the password field, false for the confirm
     * field. Example: the first tap on passwordStateImg turns mPasswordShow from false to true,
     * giving that field the visible-password type and the open-eye icon; a second tap turns it
     * back.
     */
    private void changePasswordState(EditText editText, ImageView changeImg, boolean isPasswordShow) {
        if (isPasswordShow) {
            mPasswordShow = !mPasswordShow;
        } else {
            mPasswordVerifyShow = !mPasswordVerifyShow;
        }
        boolean show = isPasswordShow ? mPasswordShow : mPasswordVerifyShow;
        if (show) {
            changeImg.setImageResource(R.mipmap.icon_sea_image);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            changeImg.setImageResource(R.mipmap.icon_no_sea_image);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Puts the cursor back at the end of the text after the input type change.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Sends the code, password and email as JSON. The dialog closes on either result; on success
     * with a non-empty token the flow goes on to getUserInfo, which shows it again, while a null
     * response or empty token ends the flow here.
     */
    private void registerByEmail() {
        mCommonProgressDialog.show();
        RegisterParam param = new RegisterParam();
        param.setCaptchaCode(emailVerifyCodeEdit.getText().toString());
        param.setPassword(passwordEdit.getText().toString());
        param.setEmail(mEmail);
        String reqStr = new Gson().toJson(param);
        RemoteTask.registerOrLogin(this, reqStr)
                .subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(LoginByVerifyCodeRespData loginRespData) {
                        mCommonProgressDialog.dismiss();
                        if (loginRespData != null && !TextUtils.isEmpty(loginRespData.getToken())) {
                            getUserInfo(loginRespData.getToken());
                        }
                    }
                });
    }

    private void getUserInfo(String token) {
        // The dialog stays up here; loginSuccess receives it, and a failed lookup dismisses it.
        mCommonProgressDialog.show();
        // The token is stored on the shared app info before the lookup starts.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean success, LoginRespData loginRespData, String failMsg) {
                // Needs both success and a non-null body; otherwise the dialog closes here and
                // failMsg is shown only if it has text.
                if (success && loginRespData != null) {
                    CommonUtil.loginSuccess(EmailVerifyActivity.this, loginRespData, mCommonProgressDialog, true);
                } else {
                    mCommonProgressDialog.dismiss();
                    if (!TextUtils.isEmpty(failMsg)) {
                        Toast.makeText(EmailVerifyActivity.this, failMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
