/*
 * Drives a sign-up screen that works in one of three modes picked by the register-type extra, then
 * registers and logs in. The mode decides which fields show, which are required, and which type
 * value goes to the server. Pressing next runs validation, builds a RegisterInfo and starts a
 * chain of calls: tenantRegister, then appLoginTenant, then a token-based user-info load, ending
 * in CommonUtil.loginSuccess. The shared progress dialog is shown before the chain starts and is
 * dismissed on each failure path. In the invitation mode, a typed invitation code is looked up so
 * that the read-only enterprise-code field fills itself.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renbero.bean.SearchByInviteCodeRespData;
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
import com.hbb20.CountryCodePicker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

	public static final String EXTRA_REGISTER_TYPE = "register_type";

	public static final String EXTRA_INVITE_CODE = "extra_invite_code";

	@BindView(R.id.back_img) ImageView backImg;

	@BindView(R.id.title_rl) RelativeLayout titleRl;

	@BindView(R.id.email_address_edit) EditText emailAddressEdit;

	@BindView(R.id.password_edit) EditText passwordEdit;

	@BindView(R.id.company_code_ll) LinearLayout companyCodeLl;

	@BindView(R.id.enterprise_code_edit) EditText enterpriseCodeEdit;

	@BindView(R.id.phone_number_edit) EditText phoneNumberEdit;

	@BindView(R.id.scroll_view) NestedScrollView scrollView;

	@BindView(R.id.next_tv) TextView nextTv;

	@BindView(R.id.password_state_img) ImageView passwordStateImg;

	@BindView(R.id.cc_picker_view) CountryCodePicker countryCodePicker;

	@BindView(R.id.sign_up_title) TextView signUpTitle;

	@BindView(R.id.company_code_tip_tv) TextView companyCodeTipTv;

	@BindView(R.id.invitation_code_ll) LinearLayout invitationCodeLl;

	@BindView(R.id.invitation_code_edit) EditText invitationCodeEdit;

	private CommonProgressDialog mCommonProgressDialog;

	private boolean showPassword;

	private int mRegisterType;

	private String mInviteCode;

	private Subscription mSubscription;

	private boolean canClickNext = true;

	/**
	 * Starts the screen with the given mode and an optional invitation code; a null or empty code
	 * skips the lookup in onCreate.
	 */
	public static void newInstance(Context context, int registerType, String inviteCode) {
		Intent intent = new Intent(context, RegisterActivity.class);
		intent.putExtra(EXTRA_REGISTER_TYPE, registerType);
		intent.putExtra(EXTRA_INVITE_CODE, inviteCode);
		context.startActivity(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Language is switched before the layout is inflated, so the strings loaded from resources
		// follow the chosen language.
		CommonUtil.switchLanguage(this);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		initIntentData();
		initView();
		setPicCountryView();
		// The lookup runs for any mode when an invitation code was passed in, not only in the
		// invitation mode.
		if (!TextUtils.isEmpty(mInviteCode)) {
			getEnterpriseCodeByInviteCode(mInviteCode);
		}
		StatisticUtil.eventClick("page_enter_register");
	}

	private void initIntentData() {
		// A missing extra gives 0, so a plain start opens the first mode.
		mRegisterType = getIntent().getIntExtra(EXTRA_REGISTER_TYPE, 0);
		mInviteCode = getIntent().getStringExtra(EXTRA_INVITE_CODE);
	}

	private void initView() {
		mCommonProgressDialog = new CommonProgressDialog(this, null, false);
		if (mRegisterType == 0) {
			signUpTitle.setText(R.string.person_register);
			companyCodeLl.setVisibility(View.GONE);
			companyCodeTipTv.setVisibility(View.GONE);
			invitationCodeLl.setVisibility(View.GONE);
		} else if (mRegisterType == 1) {
			signUpTitle.setText(R.string.company_register);
			companyCodeLl.setVisibility(View.VISIBLE);
			companyCodeTipTv.setVisibility(View.VISIBLE);
			invitationCodeLl.setVisibility(View.GONE);
		} else {
			signUpTitle.setText(R.string.sign_up_invitation);
			companyCodeLl.setVisibility(View.VISIBLE);
			companyCodeTipTv.setVisibility(View.VISIBLE);
			emailAddressEdit.setHint(R.string.hint_business_email);
			// The enterprise code cannot be typed here; it is filled only from the invitation
			// lookup.
			enterpriseCodeEdit.setEnabled(false);
			enterpriseCodeEdit.setFocusable(false);
			enterpriseCodeEdit.setHint("");
			companyCodeTipTv.setText(R.string.tip_invitation_enterprise_code);
			invitationCodeLl.setVisibility(View.VISIBLE);
			invitationCodeEdit.setText(mInviteCode);
			invitationCodeEdit.addTextChangedListener(new TextWatcher() {
				@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override public void afterTextChanged(Editable s) {
					String inviteCode = s.toString();
					// Codes shorter than 4 characters clear the enterprise code instead of
					// querying. For example, "AB1" clears the field and "AB12" starts a lookup.
					// Each further keystroke starts a new lookup, which cancels the previous one.
					if (TextUtils.isEmpty(inviteCode) || inviteCode.length() < 4) {
						enterpriseCodeEdit.setText("");
					} else {
						getEnterpriseCodeByInviteCode(inviteCode);
					}
				}
			});
		}
	}

	@OnClick({ R.id.back_img, R.id.next_tv, R.id.password_state_img }) public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back_img:
				finish();
				break;
			case R.id.next_tv:
				StatisticUtil.eventClick("click_register_next");
				if (canClickNext && inputValid()) {
					String email = emailAddressEdit.getText().toString().trim();
					String password = passwordEdit.getText().toString().trim();
					String enterpriseCode = "";
					if (mRegisterType != 0) {
						enterpriseCode = enterpriseCodeEdit.getText().toString().trim();
					} else {
						enterpriseCode = email;
					}
					String phoneNumber = phoneNumberEdit.getText().toString().trim();
					// The values are trimmed here, although inputValid checked the raw text apart
					// from the password length.
					RegisterInfo registerInfo = new RegisterInfo(enterpriseCode, email, password, phoneNumber, countryCodePicker.getSelectedCountryCode());
					// The dialog stays up across the whole register, login and user-info chain;
					// only failures or getUserInfo dismiss it.
					mCommonProgressDialog.show();
					requestRegister(registerInfo);
				}
				break;
			case R.id.password_state_img:
				changePasswordState(passwordEdit, passwordStateImg);
				break;
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, with one toast each: email,
	 * password, enterprise code (type 1), invitation code (type 2), then phone. For example, a
	 * password of "  abc12  " trims to 5 characters and is rejected.
	 */
	private boolean inputValid() {
		String email = emailAddressEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		String enterpriseCode = enterpriseCodeEdit.getText().toString();
		String phoneNumber = phoneNumberEdit.getText().toString();
		String inviteCode = invitationCodeEdit.getText().toString();
		if (TextUtils.isEmpty(email) || TextUtils.isEmpty(email.trim())) {
			Toast.makeText(this, R.string.register_enter_email, Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!email.contains("@")) {
			Toast.makeText(this, R.string.register_enter_correct_email, Toast.LENGTH_SHORT).show();
			return false;
		}
		// The 100-character limit counts the untrimmed text, so surrounding spaces count toward
		// it.
		if (email.length() > 100) {
			Toast.makeText(this, R.string.toast_email_length_exceed_max, Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim())) {
			Toast.makeText(this, R.string.toast_input_pw, Toast.LENGTH_SHORT).show();
			return false;
		}
		if (password.trim().length() < 6) {
			Toast.makeText(this, R.string.sign_up_password_short_toast, Toast.LENGTH_SHORT).show();
			return false;
		}
		if (mRegisterType == 1) {
			if (TextUtils.isEmpty(enterpriseCode) || TextUtils.isEmpty(enterpriseCode.trim())) {
				Toast.makeText(this, R.string.register_enter_enterprise_code, Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		if (mRegisterType == 2) {
			if (TextUtils.isEmpty(inviteCode) || TextUtils.isEmpty(inviteCode.trim())) {
				Toast.makeText(this, R.string.register_enter_invite_code, Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		if (TextUtils.isEmpty(phoneNumber)) {
			Toast.makeText(this, R.string.toast_input_phone, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	private void sendEmailCode(RegisterInfo registerInfo) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("email", registerInfo.getEmail());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mCommonProgressDialog.show();
		RemoteTask.tenantCaptcha(this, jsonObject.toString()).subscribe(new CommonSubscriber<Object>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				super.onError(e);
				mCommonProgressDialog.dismiss();
			}

			@Override public void onNext(Object o) {
				mCommonProgressDialog.dismiss();
				RegisterVerifyEmailActivity.newInstance(RegisterActivity.this, registerInfo);
			}
		});
	}

	/**
	 * Maps the screen mode to the server type: 0 sends type 1, while 1 and 2 both send type 2.
	 * Only mode 2 also sends the invitation code and passes true to tenantRegister.
	 */
	private void requestRegister(RegisterInfo registerInfo) {
		canClickNext = false;
		if (mRegisterType == 2) {
			registerInfo.setInviteCode(invitationCodeEdit.getText().toString());
			registerInfo.setType(2);
		} else if (mRegisterType == 0) {
			registerInfo.setType(1);
		} else {
			registerInfo.setType(2);
		}
		RemoteTask.tenantRegister(this, new Gson().toJson(registerInfo), mRegisterType == 2).subscribe(new CommonSubscriber<Object>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				super.onError(e);
				mCommonProgressDialog.dismiss();
				canClickNext = true;
			}

			@Override public void onNext(Object o) {
				// On success it logs in straight away with the same credentials. The tenant code
				// is whatever RegisterInfo returns for the enterprise code given at construction.
				loginByEmail(registerInfo.getEmail(), registerInfo.getPassword(), registerInfo.getTenantCode(), registerInfo.getType());
			}
		});
	}

	private void loginByEmail(String email, String password, String tenantCode, int type) {
		TenantParam param = new TenantParam(tenantCode, email, password, type);
		RemoteTask.appLoginTenant(this, new Gson().toJson(param)).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				super.onError(e);
				mCommonProgressDialog.dismiss();
				canClickNext = true;
			}

			@Override public void onNext(LoginByVerifyCodeRespData loginByVerifyCodeRespData) {
				// A missing token ends the flow silently, with no toast: the dialog closes and the
				// next button is marked clickable again.
				if (loginByVerifyCodeRespData == null || TextUtils.isEmpty(loginByVerifyCodeRespData.getToken())) {
					mCommonProgressDialog.dismiss();
					canClickNext = true;
					return;
				}
				// The tenant code is saved only after a token is obtained, so a failed login
				// leaves the previous saved value in place.
				SharedPreferencesUtil.putString("shp_last_tenant_code", tenantCode);
				getUserInfo(loginByVerifyCodeRespData.getToken());
			}
		});
	}

	private void getUserInfo(final String token) {
		// The token is placed on the application's base info before the user-info request starts.
		MyApplication.getApplication().getAppBaseInfo().setToken(token);
		CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
			@Override public void onLoadFinish(boolean success, LoginRespData loginRespData, String errorMessage) {
				mCommonProgressDialog.dismiss();
				if (!success || loginRespData == null) {
					if (!TextUtils.isEmpty(errorMessage)) {
						Toast.makeText(RegisterActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
					}
					canClickNext = true;
				} else {
					// The dialog is handed on here even though it was already dismissed above.
					CommonUtil.loginSuccess(RegisterActivity.this, loginRespData, mCommonProgressDialog, true);
				}
			}
		});
	}

	/**
	 * Each call flips the shared showPassword flag, so one flag serves the single password field.
	 */
	private void changePasswordState(EditText editText, ImageView imageView) {
		showPassword = !showPassword;
		if (showPassword) {
			imageView.setImageResource(R.mipmap.icon_sea_image);
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			imageView.setImageResource(R.mipmap.icon_no_sea_image);
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// Puts the cursor back at the end of the text after the input type is swapped.
		editText.setSelection(editText.getText().length());
	}

	private void setPicCountryView() {
		if (CommonUtil.isChineseLanguage()) {
			countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.CHINESE_SIMPLIFIED);
		} else {
			countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
		}
	}

	/**
	 * Only one lookup is kept at a time. Cancelling the previous subscription stops a slower,
	 * older reply from overwriting the field after a newer code was typed.
	 */
	private void getEnterpriseCodeByInviteCode(String inviteCode) {
		mCommonProgressDialog.show();
		if (mSubscription != null) {
			mSubscription.unsubscribe();
		}
		mSubscription = RemoteTask.searchEnterpriseByInviteCode(this, inviteCode).subscribe(new CommonSubscriber<SearchByInviteCodeRespData>() {
			// The dialog closes on either completion or error. A null reply leaves the
			// enterprise-code field unchanged.
			@Override public void onCompleted() {
				mCommonProgressDialog.dismiss();
			}

			@Override public void onError(Throwable e) {
				super.onError(e);
				mCommonProgressDialog.dismiss();
			}

			@Override public void onNext(SearchByInviteCodeRespData searchByInviteCodeRespData) {
				if (searchByInviteCodeRespData != null) {
					enterpriseCodeEdit.setText(searchByInviteCodeRespData.getTenantCode());
				}
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(RegisterSuccess registerSuccess) {

	}
}
