/*
 * Runs the sign-in screen, where a user logs in either as a person (the email also serves as the
 * tenant code) or as an organisation (a separate code field is shown), and starts the
 * password-reset flow. A login tap validates and trims the fields, then loginByEmail posts a
 * TenantParam as JSON. A returned token leads to getUserInfo, which stores the token app-wide and
 * hands the loaded user to CommonUtil.loginSuccess. The flag mChooseTypePerson, set only through
 * chooseType, decides field visibility, validation, the tenant value and the request type (1 or
 * 2). One shared progress dialog is shown before each request and dismissed in its callbacks, and
 * it stays open across chained calls.
 */
package com.renbero.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import com.renbero.common.OnSingleClickListener;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PrivacyDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate, so they are null before that
 * call and must not be touched earlier.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.contact_administrator_tv)
    TextView contactAdministratorTv;

    @BindView(R.id.login_tv)
    TextView loginTv;

    @BindView(R.id.email_address_tv)
    TextView emailAddressTv;

    @BindView(R.id.email_edit)
    EditText emailEdit;

    @BindView(R.id.enter_organization_fix_tv)
    TextView enterOrganizationFixTv;

    @BindView(R.id.organization_code_edit)
    EditText organizationCodeEdit;

    @BindView(R.id.password_fix_tv)
    TextView passwordFixTv;

    @BindView(R.id.password_edit)
    EditText passwordEdit;

    @BindView(R.id.login_fix_tv)
    TextView loginFixTv;

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;

    @BindView(R.id.company_line)
    TextView companyLine;

    @BindView(R.id.company_tv)
    TextView companyTv;

    @BindView(R.id.company_ll)
    LinearLayout companyLl;

    @BindView(R.id.person_tv)
    TextView personTv;

    @BindView(R.id.person_line)
    TextView personLine;

    @BindView(R.id.person_ll)
    LinearLayout personLl;

    /**
     * Starts false, so the first tap on the eye icon switches the field to visible text;
     * changePasswordState flips it on every tap.
     */
    private boolean showPassword;

    /**
     * Boolean extra read once in initView; when it is absent, getBooleanExtra falls back to false
     * and the back image is hidden.
     */
    public static final String EXTRA_SHOW_BACK = "extra_show_back";

    /**
     * True means personal login, where the org-code field is hidden and ignored; false means
     * organisation login. initView always calls chooseType, so the initial true is overwritten on
     * start.
     */
    private boolean mChooseTypePerson = true;

    private boolean mPrivacyChecked;

    private boolean isUmInit;

    /**
     * A single instance is created in initView and shared by every request; show and dismiss calls
     * on it balance across chained callbacks rather than within one method.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Starts the screen without the extra, so the back image stays hidden.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Use with showBack true when there is a screen to return to; the back image then calls
     * finish.
     */
    public static void newInstance(Context context, boolean showBack) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_SHOW_BACK, showBack);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes is already in effect when the layout
        // is inflated.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_login);
        // Must come before initView, which reads and sets listeners on the bound views.
        ButterKnife.bind(this);
        initView();
        StatisticUtil.eventClick("page_enter_login");
    }

    private void initView() {
        // Called first on purpose: the focus listeners it installs are replaced further down in
        // this method.
        setEditListener();
        // Starts with the empty-state background; the restored tenant code set at the end of
        // initView goes through the shared watcher and recomputes it.
        loginTv.setBackgroundResource(R.drawable.bg_login_empty_4r);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A single watcher is shared by all three fields, so the button colour is worked
                // out from every required field, not only the one that changed.
                if (TextUtils.isEmpty(emailEdit.getText()) || TextUtils.isEmpty(passwordEdit.getText())
                        || (!mChooseTypePerson && TextUtils.isEmpty(organizationCodeEdit.getText()))) {
                    loginTv.setBackgroundResource(R.drawable.bg_login_empty_4r);
                } else {
                    loginTv.setBackgroundResource(R.drawable.bg_blue_4r);
                }
            }
        };
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The background is switched before the early return, so a field losing focus is
                // reset to grey and does not scroll.
                view.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_choose : R.drawable.bg_grey_4r);
                if (!hasFocus) {
                    return;
                }
                // Scrolling only moves down to a threshold and never back up. For example, if the
                // email threshold resolves to 300px, a scrollY of 0 scrolls to 300 and a scrollY
                // of 400 leaves the view as it is. Password and org code share the larger
                // threshold.
                int scrollY = scrollView.getScrollY();
                if (R.id.email_edit == view.getId()) {
                    if (scrollY < CommonUtil.getDimensionPx(LoginActivity.this, R.dimen.cm_dp_100)) {
                        scrollView.smoothScrollTo(0, CommonUtil.getDimensionPx(LoginActivity.this, R.dimen.cm_dp_100));
                    }
                } else if (R.id.password_edit == view.getId()) {
                    if (scrollY < CommonUtil.getDimensionPx(LoginActivity.this, R.dimen.cm_dp_250)) {
                        scrollView.smoothScrollTo(0, CommonUtil.getDimensionPx(LoginActivity.this, R.dimen.cm_dp_250));
                    }
                } else if (R.id.organization_code_edit == view.getId()) {
                    if (scrollY < CommonUtil.getDimensionPx(LoginActivity.this, R.dimen.cm_dp_250)) {
                        scrollView.smoothScrollTo(0, CommonUtil.getDimensionPx(LoginActivity.this, R.dimen.cm_dp_250));
                    }
                }
            }
        };
        /*
          监听组织编码、邮箱、密码输入框内容变化情况，以决定登录按钮使用哪种背景颜色
         */
        organizationCodeEdit.addTextChangedListener(textWatcher);
        organizationCodeEdit.setOnFocusChangeListener(onFocusChangeListener);
        emailEdit.addTextChangedListener(textWatcher);
        emailEdit.setOnFocusChangeListener(onFocusChangeListener);
        passwordEdit.addTextChangedListener(textWatcher);
        passwordEdit.setOnFocusChangeListener(onFocusChangeListener);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        backImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                finish();
            }
        });
        // The back image is visible only when the launching intent carried EXTRA_SHOW_BACK as
        // true.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_BACK, false)) {
            backImg.setVisibility(View.VISIBLE);
        } else {
            backImg.setVisibility(View.GONE);
        }
        loginTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                StatisticUtil.eventClick("click_login_next");
                // A tap while isRequestingPermission is true is dropped with no toast and no
                // request.
                if (isRequestingPermission) {
                    Log.e("hjm","isRequestingPermission--"+isRequestingPermission);
                    return;
                }
                // The raw text is read here, and checkInputValid rejects empty and whitespace-only
                // values before trimming takes place.
                String email = emailEdit.getText().toString();
                String psm = passwordEdit.getText().toString();
                String emailTenant = organizationCodeEdit.getText().toString();
                if (!checkInputValid(email, psm, emailTenant)) {
                    return;
                }
                email = email.trim();
                psm = psm.trim();
                String tenant = mChooseTypePerson ? email : emailTenant.trim();

                     String email1 = email;
                     String psm1 = psm;
                     String tenant1 = tenant;
                     isRequestingPermission = true;
                    if (Build.VERSION.SDK_INT >= 33) {
                        mCommonProgressDialog.dismiss();
                        isRequestingPermission = false;
                        // The dialog is dismissed and shown again before the call; loginByEmail
                        // also calls show on the same instance, so only one dialog appears.
                        mCommonProgressDialog.show();
                        loginByEmail(email1, psm1, tenant1);
                        return;
                    } else {
                        mCommonProgressDialog.dismiss();
                        isRequestingPermission = false;
                        mCommonProgressDialog.show();
                        loginByEmail(email1, psm1, tenant1);
                    }
            }
        });
        String emailTenant = SharedPreferencesUtil.getString("shp_last_tenant_code", "");
        if (!TextUtils.isEmpty(emailTenant)) {
            // Filled even in personal mode, where the field is then hidden by chooseType and its
            // text is ignored by login and validation.
            organizationCodeEdit.setText(emailTenant);
            if (emailTenant.contains("@")) {
                chooseType(true);
            } else {
                chooseType(false);
            }
        } else {
            chooseType(true);
        }
    }

    /**
     * ButterKnife wires these ids to this method during bind, in addition to the listeners set in
     * initView.
     */
    @OnClick({R.id.forget_password_tv, R.id.password_state_img, R.id.person_ll, R.id.company_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_ll:
                //用户单位切换
                chooseType(false);
                break;
            case R.id.forget_password_tv:
                //忘记密码
                StatisticUtil.eventClick("click_login_forget_pw");
                // Starts the reset chain: checkEmail, then sendEmailCode, then
                // ResetPasswordActivity.
                checkEmail();
                break;
            case R.id.password_state_img:
                //密码显示与隐藏
                changePasswordState();
                break;
            case R.id.person_ll:
                //用户个人切换
                chooseType(true);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the visible-password variation for shown text and the password variation for masked
     * text, and swaps the eye icon to match.
     */
    private void changePasswordState() {
        showPassword = !showPassword;
        if (showPassword) {
            passwordStateImg.setImageResource(R.mipmap.icon_sea_image);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordStateImg.setImageResource(R.mipmap.icon_no_sea_image);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back after the last character.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    /**
     * Checks run in a fixed order (email, password, then tenant only in organisation mode). The
     * first failure shows one toast and returns false, so at most one message appears.
     * Whitespace-only input such as "   " counts as empty.
     */
    private boolean checkInputValid(String email, String psw, String emailTenant) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(email.trim())) {
            Toast.makeText(this, getString(R.string.login_no_username_toast), Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(psw.trim())) {
            Toast.makeText(this, getString(R.string.login_no_password_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!mChooseTypePerson && (TextUtils.isEmpty(emailTenant) || TextUtils.isEmpty(emailTenant.trim()))) {
            Toast.makeText(this, getString(R.string.login_no_tenant_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 忘记密码
     */
    private void forgetPassword() {
        final EditText editText = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_fogot_title).setView(editText);
        builder.setMessage(R.string.dialog_fogot_message).setView(editText);
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String emailStr = editText.getText().toString();
                if (emailStr.length() > 0) {
                    requestForgetPassword(emailStr);
                } else {
                    Toast.makeText(LoginActivity.this, getString(R.string.dialog_correct_email), Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 输入忘记密码的邮箱并确认后的后台处理
     *
     * @param emailStr
     */
    private void requestForgetPassword(final String emailStr) {
        // The dialog is dismissed in every callback, including onCompleted, so it closes however
        // the call ends.
        mCommonProgressDialog.show();
        RemoteTask.checkEmail(LoginActivity.this, emailStr).subscribe(new CommonSubscriber<Long>() {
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
            public void onNext(Long id) {
                mCommonProgressDialog.dismiss();
                // The id emitted by checkEmail is passed on together with the email the user
                // typed.
                ForgetPasswordActivity.newInstance(LoginActivity.this, id, emailStr);
            }
        });
    }

    protected void hideInput() {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            m.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void showDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.show();
        privacyDialog.setPrivacyCallback(new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {
            }

            @Override
            public void onRefuse() {
                LoginActivity.this.finish();
            }
        });
    }

    private void initUm(final int mode) {
        if (isUmInit) {
            return;
        }

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        isUmInit = true;
    }

    /**
     * Sends type 1 for personal and 2 for organisation login, with the TenantParam serialised by
     * Gson. onCompleted does nothing, so the dialog closes only through onNext or onError.
     */
    private void loginByEmail(final String email, final String psm, final String emailTenant) {
        mCommonProgressDialog.show();
        TenantParam tenantParam = new TenantParam(emailTenant, email, psm, mChooseTypePerson ? 1:2);
        RemoteTask.appLoginTenant(LoginActivity.this, new Gson().toJson(tenantParam)).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData loginRespData) {
                mCommonProgressDialog.dismiss();
                // A null response or an empty token closes the dialog and does nothing else here.
                // The tenant code is saved only when a token is present, which is what initView
                // restores on the next launch.
                if (null != loginRespData && !TextUtils.isEmpty(loginRespData.getToken())) {
                    SharedPreferencesUtil.putString("shp_last_tenant_code", emailTenant);
                    getUserInfo(loginRespData.getToken());
                }
            }
        });
    }

    /**
     * The token is set on the application-wide base info before the user-info request is made. On
     * failure it stays set.
     */
    private void getUserInfo(String token) {
        mCommonProgressDialog.show();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(LoginActivity.this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean isSuccess, LoginRespData loginRespData, String errMsg) {
                if (isSuccess && null != loginRespData) {
                    // The progress dialog is handed over instead of being dismissed here, so
                    // loginSuccess is responsible for closing it.
                    CommonUtil.loginSuccess(LoginActivity.this, loginRespData, mCommonProgressDialog, true);
                } else {
                    mCommonProgressDialog.dismiss();
                    // An empty errMsg closes the dialog without any message.
                    if (!TextUtils.isEmpty(errMsg)) {
                        Toast.makeText(LoginActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setEditListener() {
        View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view.setBackgroundResource(R.drawable.bg_login_edit_choose);
                } else {
                    view.setBackgroundResource(R.drawable.bg_grey_4r);
                }
            }
        };
        // These listeners are replaced in initView by the scroll listener set after this call,
        // which also switches the field background; each view holds one focus listener.
        passwordEdit.setOnFocusChangeListener(mOnFocusChangeListener);
        emailEdit.setOnFocusChangeListener(mOnFocusChangeListener);
        organizationCodeEdit.setOnFocusChangeListener(mOnFocusChangeListener);
    }

    /**
     * The email must be non-blank and contain "@", so "abc" is rejected. In personal mode the
     * email also serves as the tenant code, matching the login path. Both values are trimmed when
     * they are put into the JSON body.
     */
    private void checkEmail() {
        String email = emailEdit.getText().toString();
        String tenant = organizationCodeEdit.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(email.trim()) || !email.contains("@")) {
            Toast.makeText(this, R.string.register_enter_email, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!mChooseTypePerson) {
            if (TextUtils.isEmpty(tenant) || TextUtils.isEmpty(tenant.trim())) {
                Toast.makeText(this, R.string.enter_tenant_code, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            tenant = email;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tenantCode", tenant.trim());
            jsonObject.put("email", email.trim());
            // The same type codes as loginByEmail: 1 for personal and 2 for organisation.
            jsonObject.put("type", mChooseTypePerson ? 1:2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown here but not dismissed in onNext, so it stays open through sendEmailCode, whose
        // callbacks close it.
        mCommonProgressDialog.show();
        RemoteTask.resetPwCheckEmail(LoginActivity.this, jsonObject.toString()).subscribe(new CommonSubscriber<Object>() {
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
                // Runs only after the check succeeds; on error the chain stops and the dialog
                // closes.
                sendEmailCode();
            }
        });
    }

    /**
     * Reads the email field again at this point rather than reusing the value checked in
     * checkEmail.
     */
    private void sendEmailCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", emailEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteTask.tenantCaptcha(LoginActivity.this, jsonObject.toString()).subscribe(new CommonSubscriber<Object>() {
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
                // The first RegisterInfo value follows the same tenant rule as checkEmail: the
                // email in personal mode and the org code in organisation mode. The remaining
                // three values are empty strings.
                if (mChooseTypePerson) {
                    ResetPasswordActivity.newInstance(LoginActivity.this, new RegisterInfo(emailEdit.getText().toString().trim(),
                            emailEdit.getText().toString().trim(), "","",""));
                } else {
                    ResetPasswordActivity.newInstance(LoginActivity.this, new RegisterInfo(organizationCodeEdit.getText().toString().trim(),
                            emailEdit.getText().toString().trim(), "","",""));
                }
            }
        });
    }

    /**
     * Sets the mode flag and restyles the two tabs, with the selected one in base_blue. It shows
     * the org-code label and field only in organisation mode and leaves their text untouched.
     */
    private void chooseType(boolean personChoose) {
        mChooseTypePerson = personChoose;
        if (mChooseTypePerson) {
            personTv.setTextColor(ContextCompat.getColor(this, R.color.base_blue));
            personLine.setBackgroundColor(ContextCompat.getColor(this, R.color.base_blue));

            companyTv.setTextColor(ContextCompat.getColor(this, R.color.black_10));
            companyLine.setBackgroundColor(ContextCompat.getColor(this, R.color.black_10));

            enterOrganizationFixTv.setVisibility(View.GONE);
            organizationCodeEdit.setVisibility(View.GONE);
        } else {
            personTv.setTextColor(ContextCompat.getColor(this, R.color.black_10));
            personLine.setBackgroundColor(ContextCompat.getColor(this, R.color.black_10));

            companyTv.setTextColor(ContextCompat.getColor(this, R.color.base_blue));
            companyLine.setBackgroundColor(ContextCompat.getColor(this, R.color.base_blue));

            enterOrganizationFixTv.setVisibility(View.VISIBLE);
            organizationCodeEdit.setVisibility(View.VISIBLE);
        }
    }

    //启用权限
    private static final int PERMISSION_REQUEST_CODE = 601;
    /**
     * Read by the login click handler, which ignores taps while it is true. Both the handler and
     * onRequestPermissionsResult set it back to false.
     */
    private boolean isRequestingPermission;
    private String pmFinalEmailStr;
    private String pmFinalPsStr;
    private String pmFinalTenantStr;

    /**
     * For request code 601, a granted result and a denied one take the same path: the flag is
     * cleared, the dialog is reshown and loginByEmail is called with the pmFinal fields. Any other
     * request code only reaches super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限获得
                mCommonProgressDialog.dismiss();
                isRequestingPermission = false;
                mCommonProgressDialog.show();
                loginByEmail(pmFinalEmailStr, pmFinalPsStr, pmFinalTenantStr);
            } else {
                mCommonProgressDialog.dismiss();
                isRequestingPermission = false;
                mCommonProgressDialog.show();
                loginByEmail(pmFinalEmailStr, pmFinalPsStr, pmFinalTenantStr);
            }
        }
    }

}
