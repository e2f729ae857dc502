/*
 * Lets a user finish a password reset for the account email carried in the launching Intent. It
 * shows that email and counts down before a new verification code may be requested. It checks the
 * entered code and both password fields, then posts them to the remote retrieve-password call. One
 * main-thread Handler drives the countdown through timeRunnable, and resetLeftTime is the state
 * shared by onCreate, the runnable, reqVerifyApi and setLeftTimeUi. Every remote call shows the
 * shared progress dialog and dismisses it on success or error, and a successful reset closes the
 * screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.bean.RegisterInfo;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RegisterSuccess;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    /**
     * Length of the resend countdown in seconds; each tick of timeRunnable takes one second, so
     * 120 gives two minutes.
     */
    private static final int RESENT_TIME =120;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.verify_code_edit)
    EditText verifyCodeEdit;
    @BindView(R.id.left_time_tv)
    TextView leftTimeTv;
    @BindView(R.id.resent_tv)
    TextView resentTv;
    @BindView(R.id.not_receive_tv)
    TextView notReceiveTv;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.confirm_password_edit)
    EditText confirmPasswordEdit;
    @BindView(R.id.confirm_password_state_img)
    ImageView confirmPasswordStateImg;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.next_tv)
    TextView nextTv;

    /**
     * Separate visibility flags for the two password fields, so toggling one never changes the
     * other; both start false, meaning hidden.
     */
    private boolean showPassword;
    private boolean showConfirmPassword;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Read once from the Intent in onCreate; initView and both requests dereference it, so the
     * screen must be started with a non-null extra, as newInstance does.
     */
    private RegisterInfo mRegisterInfo;
    public static final String EXTRA_REGISTER_INFO = "extra_register_info";

    /**
     * Stores the info under EXTRA_REGISTER_INFO, which initIntentData reads back with
     * getSerializableExtra and casts to RegisterInfo.
     */
    public static void newInstance(Context activity, RegisterInfo info) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra(EXTRA_REGISTER_INFO, info);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language is switched before the layout is inflated, so the strings in the layout follow
        // the chosen language.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        // The countdown starts right away, with the resend text disabled, and the first tick is
        // posted one second later.
        resetLeftTime = RESENT_TIME;
        setLeftTimeUi();
        mHandler.postDelayed(timeRunnable, 1000);
        StatisticUtil.eventClick("page_enter_email_verify");
        setNotReceiveTvView();
    }

    private void initIntentData() {
        mRegisterInfo = (RegisterInfo) getIntent().getSerializableExtra(EXTRA_REGISTER_INFO);
    }

    /**
     * nextTv starts with the empty background, because the code field is empty at this point.
     */
    private void initView() {
        nextTv.setBackgroundResource(R.drawable.bg_login_empty_4r);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        emailTv.setText(mRegisterInfo.getEmail());
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes: a code of only spaces keeps the empty look, and
                // onNext runs its own checks whatever the colour.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())) {
                    nextTv.setBackgroundResource(R.drawable.bg_blue_4r);
                } else {
                    nextTv.setBackgroundResource(R.drawable.bg_login_empty_4r);
                }
            }
        });

    }

    /**
     * Tied to the main looper, so ticks run on the UI thread and may touch views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int resetLeftTime = RESENT_TIME;

    /**
     * Each run takes one second off and redraws the label. Starting from 120, the 120th tick
     * reaches 0 and enables the resend text.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            resetLeftTime--;
            setLeftTimeUi();
            if (resetLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                // After the zero state has been drawn, the counter is set back to 120 without a
                // redraw, so resend stays enabled until a successful request restarts the chain.
                resetLeftTime = RESENT_TIME;
            }
        }
    };

    /**
     * Asks the server to email a new code to the account address. Only a successful response
     * restarts the countdown; on error the resend text stays enabled.
     */
    private void reqVerifyApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", mRegisterInfo.getEmail());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mCommonProgressDialog.show();
        RemoteTask.tenantCaptcha(this, jsonObject.toString()).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's handling runs first, then the dialog that show() opened is
                // closed.
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // Any pending tick is removed before posting again, so only one chain counts down
                // even when several requests succeed.
                resetLeftTime = RESENT_TIME;
                setLeftTimeUi();
                mHandler.removeCallbacks(timeRunnable);
                mHandler.postDelayed(timeRunnable, 1000);
            }
        });

    }

    /**
     * Shows the remaining seconds and blocks taps on the resend text while the count is above
     * zero. At zero or below it hides the label and turns the resend text blue and clickable.
     */
    private void setLeftTimeUi() {
        if (resetLeftTime > 0) {
            leftTimeTv.setVisibility(View.VISIBLE);
            // For example, 87 seconds left shows "87S".
            leftTimeTv.setText(resetLeftTime + "S");
            resentTv.setTextColor(ContextCompat.getColor(this, R.color.gray_6c));
            resentTv.setClickable(false);
        } else {
            leftTimeTv.setVisibility(View.INVISIBLE);
            resentTv.setTextColor(ContextCompat.getColor(this, R.color.base_blue));
            resentTv.setClickable(true);
        }
    }

    /**
     * Shared click entry point for the six views listed here; each view id is routed to its own
     * method.
     */
    @OnClick({R.id.back_img, R.id.next_tv, R.id.not_receive_tv, R.id.password_state_img, R.id.confirm_password_state_img, R.id.resent_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;


            case R.id.not_receive_tv:
                showCannotReceiveDialog();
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


            case R.id.resent_tv:
                reqVerifyApi();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that fails, with a toast; the
     * request is sent only when all of them pass.
     */
    private void onNext() {
        String vertificationStr = verifyCodeEdit.getText().toString();
        // Only empty input is rejected here; a code of spaces passes this check and is sent
        // trimmed.
        if (TextUtils.isEmpty(vertificationStr)) {
            Toast.makeText(this, R.string.login_no_identify_code_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        String psdStr = passwordEdit.getText().toString();
        String confirmPasStr = confirmPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(psdStr) || TextUtils.isEmpty(psdStr.trim())) {
            Toast.makeText(this, R.string.toast_input_pw,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is measured after trimming: "  abc12  " trims to "abc12", five characters, and is
        // rejected as too short.
        if (psdStr.trim().length() < 6) {
            Toast.makeText(ResetPasswordActivity.this, R.string.sign_up_password_short_toast,
                    Toast.LENGTH_SHORT).show();
            return;

        }
        if (TextUtils.isEmpty(confirmPasStr) || TextUtils.isEmpty(confirmPasStr.trim())) {
            Toast.makeText(this, R.string.toast_input_cpw,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Both fields are compared after trimming, so "secret1 " and "secret1" count as the same
        // password.
        if (!psdStr.trim().equals(confirmPasStr.trim())) {
            Toast.makeText(this, R.string.sign_up_password_not_same_toast,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        mCommonProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tenantCode",mRegisterInfo.getTenantCode());
            jsonObject.put("email", mRegisterInfo.getEmail());
            jsonObject.put("captchaCode", vertificationStr.trim());
            // The trimmed confirm field is sent; it equals the trimmed password, because the check
            // above passed.
            jsonObject.put("password", confirmPasStr.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteTask.retrievePwd(this,jsonObject.toString()).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                Toast.makeText(ResetPasswordActivity.this,R.string.psw_change_success,Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    /**
     * A positive answer opens a chooser for a mail app to contact support; a negative answer only
     * closes the dialog.
     */
    private void showCannotReceiveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.can_not_receive_vc_title);
        builder.setMessage(R.string.can_not_receive_vc_info);

        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                /* Create the Intent */
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "", null));

                /* Fill it with Data */
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"help@support.example"});

                /* Send it off to the Activity-Chooser */
                ResetPasswordActivity.this.startActivity(Intent.createChooser(emailIntent, getString(R.string.app_name)));

            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * isPwd picks which flag to flip, and the chosen field then switches between visible and
     * masked text, with a matching eye icon.
     */
    private void changePasswordState(boolean isPwd, EditText editText, ImageView stateImg) {
        boolean show;
        if (isPwd) {
            showPassword = !showPassword;
            show = showPassword;
        } else {
            showConfirmPassword = !showConfirmPassword;
            show = showConfirmPassword;
        }
        if (show) {
            stateImg.setImageResource(R.mipmap.icon_sea_image);
            // The visible variation is set with TYPE_CLASS_TEXT, like the hidden branch below.
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            stateImg.setImageResource(R.mipmap.icon_no_sea_image);
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type change.
        editText.setSelection(editText.getText().length());
    }

    private void setNotReceiveTvView() {
        // The support address is put into the formatted string and then looked up again. If the
        // string does not contain it, startIndex is -1 and setSpan rejects the range.
        String string = getString(R.string.verify_account_not_receive, "help@support.example");
        SpannableString text = new SpannableString(string);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_blue));
        int startIndex = text.toString().indexOf("help@support.example");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "help@support.example", null));
                widget.getContext().startActivity(Intent.createChooser(intent, "Send email..."));
            }

            // Keeps the link colour from the span but drops the underline.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Both spans cover exactly the address, starting at startIndex and running for its length.
        text.setSpan(blueSpan, startIndex, startIndex + "help@support.example".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(clickableSpan, startIndex, startIndex + "help@support.example".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        notReceiveTv.setText(text);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        notReceiveTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        // Stops the pending tick, so the countdown does not update views after the activity is
        // gone.
        mHandler.removeCallbacks(timeRunnable);
        super.onDestroy();
    }

    /**
     * Receives RegisterSuccess events on the main thread and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RegisterSuccess event) {
    }
}
