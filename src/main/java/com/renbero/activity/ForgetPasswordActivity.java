/*
 * Takes an account id and an email, asks for the code sent to that email, and checks it with the
 * server; on success it opens ModifyPasswordActivity for the same account. Submit checks the code
 * length locally, shows the progress dialog, and submitVerifyCode closes it on each outcome. A
 * ChangePasswordEvent, when delivered, finishes this screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChangePasswordEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswordActivity extends BaseActivity {
    /**
     * Codes shorter than this are refused before any request is made.
     */
    private static final int VERIFY_CODE_MIN_LENGTH = 6;
    private static final String EXTRA_EMAIL = "email_address";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.top_ll)
    RelativeLayout topLl;
    @BindView(R.id.email_address_tv)
    TextView emailAddressTv;
    @BindView(R.id.verify_code_edit)
    EditText verifyCodeEdit;
    @BindView(R.id.send_again_tv)
    TextView sendAgainTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * From the "account_id" extra, 0 when absent; sent with the code check and passed on to
     * ModifyPasswordActivity.
     */
    private long mAccountId;
    private String mEmail;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * The keys written here must match the ones initView reads.
     */
    public static void newInstance(Context context, long accountId, String emailAddress) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("account_id", accountId);
        intent.putExtra(EXTRA_EMAIL, emailAddress);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mAccountId = getIntent().getLongExtra("account_id", 0);
        mEmail = getIntent().getStringExtra(EXTRA_EMAIL);
        // Adds the underline flag to the existing paint flags.
        sendAgainTv.getPaint().setFlags(sendAgainTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        emailAddressTv.setText(getString(R.string.email_address) + mEmail);
    }

    @OnClick({R.id.back_img, R.id.send_again_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.send_again_tv:

                break;
            case R.id.submit_tv:
                String code = verifyCodeEdit.getText().toString();
                // Example: "12345" fails since 5 < 6 and only the toast shows; "123456" shows the
                // dialog and sends the request.
                if (TextUtils.isEmpty(code) || code.length() < VERIFY_CODE_MIN_LENGTH) {
                    Toast.makeText(this, getString(R.string.code_incorrect), Toast.LENGTH_SHORT).show();
                } else {
                    mCommonProgressDialog.show();
                    submitVerifyCode(code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each callback dismisses the dialog, and onNext opens the next screen with the same account
     * id.
     */
    private void submitVerifyCode(String code) {
        RemoteTask.checkVerificationCode(this, mAccountId, code)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        mCommonProgressDialog.dismiss();
                        ModifyPasswordActivity.newInstance(ForgetPasswordActivity.this, mAccountId);
                    }
                });
    }

    /**
     * Runs on the main thread, so finish is called there whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePasswordEvent event) {
        finish();
    }
}
