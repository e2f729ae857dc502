/*
 * Opening screen that leads to login or registration, with both routes gated by an agreement
 * checkbox. onCreate applies the language setting, inflates and binds the layout, wires the two
 * buttons, shows a privacy dialog and records a page-enter statistic. A tap with the box unchecked
 * opens a confirmation dialog: confirming ticks the box and continues to the same destination,
 * while cancelling shows a toast. A LoginFinishEvent closes this screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.PrivacyDialog;
import com.renbero.dialog.CheckServicesDialog;
import com.renbero.event.LoginFinishEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.PrivacyUtil;
import com.renbero.util.StatisticUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.welcome_icon_img)
    ImageView welcomeIconImg;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.login_agreement_cb)
    CheckBox loginAgreementCb;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.agreement_ll)
    LinearLayout agreementLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes is already in place when the layout
        // is inflated.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_welcome);
        // Binding must follow setContentView and come before initView, because initView uses the
        // bound fields.
        ButterKnife.bind(this);

        initView();
        showDialog();

        StatisticUtil.eventClick("page_enter_welcome");
    }

    private void initView() {
        PrivacyUtil.setContractOrAgreement(this, agreementTv);
        loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_login_btn");
                // When the box is ticked, login opens directly. Otherwise the dialog is shown with
                // type 0, which means login.
                if (loginAgreementCb.isChecked()) {
                    LoginActivity.newInstance(WelcomeActivity.this, true);
                } else {
                    showCheckServiceDialog(0);
                }
            }
        });
        registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_register_btn");
                if (loginAgreementCb.isChecked()) {
                    ChooseRegisterActivity.newInstance(WelcomeActivity.this);
                } else {
                    // Type 1 sends the confirm path to registration.
                    showCheckServiceDialog(1);
                }
            }
        });

    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread when login completes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent loginFinishEvent) {
        finish();
    }


    /**
     * type 0 selects login on confirm; any other value selects registration.
     */
    private void showCheckServiceDialog(int type) {
        CheckServicesDialog dialog = new CheckServicesDialog(this);
        dialog.setActionListener(new CheckServicesDialog.ActionListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onActionConfirm() {
                // Ticks the box so that later taps skip the dialog.
                loginAgreementCb.setChecked(true);
                if (type == 0) {
                    LoginActivity.newInstance(WelcomeActivity.this, true);
                } else {
                    ChooseRegisterActivity.newInstance(WelcomeActivity.this);
                }
            }

            @Override
            public void onActionCancel() {
                // Hides the soft keyboard before showing the toast that says the agreement is
                // required.
                CommonUtil.hideInput(WelcomeActivity.this);
                Toast.makeText(WelcomeActivity.this, getString(R.string.sign_up_no_agreement_cb_toast), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    /**
     * Called from every onCreate, so the privacy dialog appears each time this activity is
     * created.
     */
    private void showDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.show();
        dialog.setPrivacyCallback(new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }

}
