/*
 * submit checks the two fields in a fixed order, and each failure shows its own toast and stops.
 * Only when every check passes does it show the progress dialog and send changePassword for the
 * account id taken from the intent. The dialog is dismissed on either outcome; on success a toast,
 * a ChangePasswordEvent and finish follow.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChangePasswordEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Last step of "forgot password": after ForgetPasswordActivity has checked the emailed code, the
 * new password is entered twice and sent for the account. On success ChangePasswordEvent closes
 * ForgetPasswordActivity and this screen closes too.
 */
public class ModifyPasswordActivity extends BaseActivity {
    private static final String EXTRA_ACCOUNT_ID = "account_id";
    /**
     * Counted after trimming, so "  abc12 " becomes "abc12", five characters, and is rejected.
     */
    private static final int PASSWORD_MIN_LENGTH = 6;

    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * When the intent carries no account id, this is 0, the getLongExtra default, and the request
     * is still sent with it.
     */
    private long mAccountId;

    public static void newInstance(Context context, long accountId) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        mAccountId = getIntent().getLongExtra(EXTRA_ACCOUNT_ID, 0);
        // Created once in onCreate and reused by every submit.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        passwordEdit = findViewById(R.id.password_edit);
        confirmPasswordEdit = findViewById(R.id.confirm_password_edit);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        findViewById(R.id.submit_tv).setOnClickListener(v -> submit());
    }

    private void submit() {
        String psdStr = passwordEdit.getText().toString().trim();
        String confirmPasStr = confirmPasswordEdit.getText().toString().trim();
        // The order sets which message appears: empty, then too short, then empty confirmation,
        // then mismatch. For example, "abcd" with an empty confirmation reports too short.
        if (TextUtils.isEmpty(psdStr)) {
            Toast.makeText(this, R.string.toast_input_pw, Toast.LENGTH_SHORT).show();
            return;
        }
        if (psdStr.length() < PASSWORD_MIN_LENGTH) {
            Toast.makeText(this, R.string.sign_up_password_short_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(confirmPasStr)) {
            Toast.makeText(this, R.string.toast_input_cpw, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are trimmed first, so "secret1" and "secret1 " count as equal, and the
        // trimmed value is what gets sent.
        if (!psdStr.equals(confirmPasStr)) {
            Toast.makeText(this, R.string.sign_up_password_not_same_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        mCommonProgressDialog.show();
        RemoteTask.changePassword(this, mAccountId, psdStr)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first; dismissing the dialog afterwards lets the user
                        // edit the fields and submit again.
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        mCommonProgressDialog.dismiss();
                        Toast.makeText(ModifyPasswordActivity.this, R.string.psw_change_success, Toast.LENGTH_SHORT).show();
                        // Posted before finish, so the event goes out while this screen is still
                        // open.
                        EventBus.getDefault().post(new ChangePasswordEvent());
                        finish();
                    }
                });
    }
}
