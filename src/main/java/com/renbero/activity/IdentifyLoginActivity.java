/*
 * Runs the SMS code login step for a phone number that an earlier screen passed in through the two
 * extras written by newInstance. onCreate binds the views, reads the country code and phone
 * number, wires the buttons, and starts a 60-second resend countdown on a main-looper Handler. The
 * next button checks that the entered code is not blank, then hands it to
 * VerifyCodeLoginUtil.mobilePhoneIdentifyLogin with the stored country code, phone number and the
 * shared progress dialog. The resend button only sends a new code once the countdown has reached
 * zero, and restarts the countdown on success. onDestroy removes any pending countdown tick.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.OnSingleClickListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.VerifyCodeLoginUtil;
import com.google.gson.Gson;

/**
 * 验证码登录页面
 */

public class IdentifyLoginActivity extends BaseActivity {

    /**
     * Intent extra keys shared by newInstance (writer) and initIntentData (reader); both sides
     * must use the same strings.
     */
    private final static String COUNTRY_CODE = "country_code";
    private final static String PHONE_NUMBER = "phone_number";

    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    @BindView(R.id.input_identify_code_tv)
    TextView inputIdentifyCodeTv;
    @BindView(R.id.identify_code_sent_tv)
    TextView identifyCodeSentTv;
    @BindView(R.id.identify_error_tv)
    TextView identifyErrorTv;
    @BindView(R.id.identify_code_edit)
    EditText identifyCodeEdit;
    @BindView(R.id.resent_tv)
    TextView resentTv;
    @BindView(R.id.sms_next_tv)
    TextView smsNextTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.can_not_receive_tv)
    TextView canNotReceiveTv;

    /**
     * Created once in initView and reused by both the login call and the resend request, so each
     * path dismisses the same instance.
     */
    private CommonProgressDialog mCommonProgressDialog;
    private boolean isUmInit;
    /**
     * Bound to the main looper so timeRunnable can update resentTv directly from its run method.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private String mCountryCode;
    private String mPhoneNumber;

    /**
     * Builds the intent with both extras and starts the screen; onCreate reads them back in
     * initIntentData before any click can use them.
     */
    public static void newInstance(Context context, String countryCode, String phoneNum) {
        Intent intent = new Intent(context, IdentifyLoginActivity.class);
        intent.putExtra(COUNTRY_CODE, countryCode);
        intent.putExtra(PHONE_NUMBER, phoneNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout and later getString calls use the
        // switched language.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_idendity_code);

        ButterKnife.bind(this);

        initIntentData();
        initView();

        // Started here because the screen is opened right after a code was sent, so resending is
        // blocked for the first 60 seconds.
        startTimer();

        StatisticUtil.eventClick("page_show_identify");
    }

    private void initIntentData() {
        mCountryCode = getIntent().getStringExtra(COUNTRY_CODE);
        mPhoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
    }

    private void initView() {

        // Built before the click listeners below, which capture and pass this instance.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        // The login icon has separate Chinese and non-Chinese images, chosen once when the view is
        // set up.
        if (CommonUtil.isChineseLanguage()) {
            loginIconImg.setImageResource(R.mipmap.login_icon);
        } else {
            loginIconImg.setImageResource(R.mipmap.login_icon_en);
        }
        smsNextTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                StatisticUtil.eventClick("click_identify_code_next");

                // The text is passed on untrimmed; checkInputValid only rejects empty or
                // whitespace-only input.
                String identifyCode = identifyCodeEdit.getText().toString();
                if (checkInputValid(identifyCode)) {
                    VerifyCodeLoginUtil.mobilePhoneIdentifyLogin(IdentifyLoginActivity.this, mCommonProgressDialog, identifyCode, mCountryCode, mPhoneNumber);
                }
            }
        });

        resentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("identify_code_resent");
                // Clicks during the countdown reach requestSentSms but do nothing there, because
                // it checks resetLeftTime first.
                requestSentSms();
            }
        });

        identifyCodeEdit.requestFocus();

        canNotReceiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(IdentifyLoginActivity.this);
                builder.setTitle(getString(R.string.dialog_notice));
                builder.setMessage(getString(R.string.email_can_not_receive_tip));
                // The positive button has an empty handler; pressing it just closes the dialog.
                builder.setPositiveButton(getString(R.string.ask_price_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }

    /**
     * Returns false and shows a toast for input that is empty or only whitespace, for example "
     * " trims to "" and is rejected; any other text, such as " 12 ", returns true.
     */
    private boolean checkInputValid(String inputStr) {
        if (TextUtils.isEmpty(inputStr) || TextUtils.isEmpty(inputStr.trim())) {
            Toast.makeText(this, getString(R.string.login_no_identify_code_toast), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Countdown length in seconds; each tick of timeRunnable lowers resetLeftTime by one.
     */
    private static final int RESENT_TIME = 60;
    /**
     * Holds the seconds left before resending is allowed; requestSentSms treats a value of zero or
     * less as "may resend".
     */
    private int resetLeftTime = RESENT_TIME;

    /**
     * Removing pending callbacks before posting keeps only one tick chain alive; without it a
     * second call would run two chains and the count would drop by two each second.
     */
    private void startTimer() {
        resetLeftTime = RESENT_TIME;
        mHandler.removeCallbacks(timeRunnable);
        mHandler.postDelayed(timeRunnable, 1000);
    }

    /**
     * Each tick runs one second after the previous one: starting from 60, the first tick shows 59,
     * and after the tick that reaches 0 it shows the plain resend text and stops reposting.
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
     * Shows the remaining seconds through the formatted sms_resent_numb string while counting, and
     * the plain sms_resent_tv text once the count reaches zero.
     */
    private void setLeftTime() {
        if (resetLeftTime > 0) {
            String resetNumb = getString(R.string.sms_resent_numb, resetLeftTime);
            resentTv.setText(resetNumb);
        } else {
            resentTv.setText(R.string.sms_resent_tv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick chain so a pending runnable does not touch resentTv after the activity is
        // gone.
        mHandler.removeCallbacks(timeRunnable);
    }

    /**
     * 重新发送验证码
     */
    private void requestSentSms() {
        // Guard that makes the resend button inactive until the countdown has reached zero.
        if (resetLeftTime <= 0) {
            mCommonProgressDialog.show();
            SendVerifyCodeParam sendVerifyCodeParam = new SendVerifyCodeParam();
            sendVerifyCodeParam.setPhoneCountry(mCountryCode);
            sendVerifyCodeParam.setPhoneNumber(mPhoneNumber);
            // The request body is the JSON form of SendVerifyCodeParam, carrying the same country
            // code and phone number used for login.
            String paramString = new Gson().toJson(sendVerifyCodeParam);
            RemoteTask.sendVerifyCode(IdentifyLoginActivity.this, paramString).subscribe(new CommonSubscriber<Object>() {
                @Override
                public void onCompleted() {
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    // The base subscriber handles the error first; the dialog is then dismissed so
                    // a failed request does not leave it showing.
                    super.onError(e);
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public void onNext(Object resultStr) {
                    // On a successful send the help link becomes visible and the 60-second
                    // countdown starts again from the top.
                    mCommonProgressDialog.dismiss();
                    canNotReceiveTv.setVisibility(View.VISIBLE);
                    startTimer();
                }
            });
        }

    }
}
