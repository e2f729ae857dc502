/*
 * Email verification step: it shows the address being registered, checks a typed code with the
 * server, and on success opens RegisterConfirmPasswordActivity with the same registration data.
 * The resend link stays disabled during a 120-second countdown. The countdown starts when the
 * screen opens and restarts after each successful resend. A main-thread Handler re-posts
 * timeRunnable once per second, and setLeftTimeUi draws the shared resetLeftTime value. The screen
 * finishes itself when a RegisterSuccess event arrives.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class RegisterVerifyEmailActivity extends BaseActivity {

    /**
     * This key is also used by RegisterConfirmPasswordActivity to pass the registration data on.
     */
    public static final String EXTRA_REGISTER_INFO = "extra_register_info";
    /**
     * Countdown length in seconds.
     */
    private static final int RESENT_TIME = 120;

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
    @BindView(R.id.can_not_receive_tv)
    TextView canNotReceiveTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.next_tv)
    TextView nextTv;

    /**
     * Seconds left before resend is allowed. It is read by setLeftTimeUi and decremented by
     * timeRunnable.
     */
    private int resetLeftTime = RESENT_TIME;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Bound to the main looper, so the ticks run on the UI thread and can update views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private RegisterInfo mRegisterInfo;

    public static void newInstance(Context context, RegisterInfo registerInfo) {
        Intent intent = new Intent(context, RegisterVerifyEmailActivity.class);
        intent.putExtra(EXTRA_REGISTER_INFO, registerInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_register_verify);
        ButterKnife.bind(this);
        initIntentData();
        initView();

        resetLeftTime = RESENT_TIME;
        setLeftTimeUi();
        // The first tick comes one second after entry. Example: the label shows "120S" at once and
        // "119S" a second later.
        mHandler.postDelayed(timeRunnable, 1000);
        StatisticUtil.eventClick("page_enter_email_verify");
    }

    private void initIntentData() {
        mRegisterInfo = (RegisterInfo) getIntent().getSerializableExtra(EXTRA_REGISTER_INFO);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // Requires the registration extra; a missing one makes this call fail.
        emailTv.setText(mRegisterInfo.getEmail());
    }

    /**
     * Asks the server to send a new code to the registered email. Only a successful reply restarts
     * the countdown.
     */
    private void reqVerifyApi() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("email", mRegisterInfo.getEmail());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mCommonProgressDialog.show();
        RemoteTask.tenantCaptcha(this, obj.toString()).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the countdown state is left alone, so resend stays clickable.
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object object) {
                mCommonProgressDialog.dismiss();
                // Restarts the countdown from 120 and schedules the first tick one second later.
                resetLeftTime = RESENT_TIME;
                setLeftTimeUi();
                mHandler.postDelayed(timeRunnable, 1000);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void setLeftTimeUi() {
        // While time remains, the label shows the number with an "S" suffix and resend is greyed
        // out and unclickable. At zero the label is hidden and resend turns blue and clickable.
        if (resetLeftTime > 0) {
            leftTimeTv.setVisibility(View.VISIBLE);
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
     * Each tick removes one second, redraws, and re-posts itself while time remains. Example: at 1
     * the tick drops it to 0, the redraw enables resend, and the value is then set back to 120
     * without another redraw, so the label stays hidden.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            resetLeftTime--;
            setLeftTimeUi();

            if (resetLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                resetLeftTime = RESENT_TIME;
            }
        }
    };

    @OnClick({R.id.back_img, R.id.can_not_receive_tv, R.id.next_tv, R.id.resent_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.resent_tv:
                reqVerifyApi();
                break;
            case R.id.can_not_receive_tv:
                showCannotReceiveDialog();
                break;
            case R.id.next_tv:
                onNext();
                break;
        }
    }

    /**
     * An empty code is ignored without a message. Otherwise the email and the code are sent for
     * checking. On success the password screen opens while this one stays beneath it.
     */
    private void onNext() {
        String inputCode = verifyCodeEdit.getText().toString();
        if (TextUtils.isEmpty(inputCode)) {
            return;
        }

        mCommonProgressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("email", mRegisterInfo.getEmail());
            object.put("captchaCode", inputCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteTask.checkCaptcha(this, object.toString()).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object object) {
                mCommonProgressDialog.dismiss();
                RegisterConfirmPasswordActivity.newInstance(RegisterVerifyEmailActivity.this, mRegisterInfo);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RegisterSuccess registerSuccess) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the runnable does not touch views after the screen is destroyed.
        mHandler.removeCallbacks(timeRunnable);
        super.onDestroy();
    }

    /**
     * The confirm button opens an email chooser addressed to the support mailbox; cancel only
     * closes the dialog.
     */
    private void showCannotReceiveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.can_not_receive_vc_title);
        builder.setMessage(R.string.can_not_receive_vc_info);
        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The mailto URI carries an empty address, and the recipient is supplied through
                // EXTRA_EMAIL. The chooser is titled with the app name.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
                intent.putExtra(Intent.EXTRA_EMAIL,new String[]{"service@mail.example"});
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
