/*
 * Shows the user's invitation code with their tenant name, and lets the user copy the code or
 * share it. newInstance passes a share URL and an invite code as extras; initIntentData appends
 * the code to the URL, and initView fills in the tenant name from the stored login response and
 * shows the code. onClick, wired by the binding class, routes the back button, the code text and
 * the share button.
 */
package com.renbero.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.ShareDialog;
import com.google.gson.Gson;

/**
 * 邀请码页面
 */
public class InvitationCodeActivity extends BaseActivity {

    /**
     * Public extra keys; newInstance writes both, and the code extra is read again in initView and
     * onClick.
     */
    public final static String EXTRA_INVITE_CODE = "extra_invite_code";
    public final static String EXTRA_SHARE_MEMBER = "extra_share_member";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.tip_info_tv)
    TextView tipInfoTv;
    @BindView(R.id.invitation_code_tv)
    TextView invitationCodeTv;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * The share link with the invite code appended, built once in initIntentData and passed to
     * ShareDialog.
     */
    private String mShareUrl;
    /**
     * The tenant name from the stored login data, or "" when it is null; shown on screen and
     * passed to ShareDialog.
     */
    private String mCompanyName;

    public static void newInstance(Context context, String shareUrl, String inviteCode) {
        Intent intent = new Intent(context, InvitationCodeActivity.class);
        intent.putExtra(EXTRA_SHARE_MEMBER, shareUrl);
        intent.putExtra(EXTRA_INVITE_CODE, inviteCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);

        ButterKnife.bind(this);

        initIntentData();
        initView();

    }

    private void initIntentData() {
        mShareUrl = getIntent().getStringExtra(EXTRA_SHARE_MEMBER);
        // The invite code is added with "&", so it joins the passed URL's query string: "…?a=1"
        // becomes "…?a=1&inviteCode=ABC".
        mShareUrl = mShareUrl + "&inviteCode=" + getIntent().getStringExtra(EXTRA_INVITE_CODE);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // The user info is stored as a JSON string and parsed into LoginRespData each time this
        // screen is set up.
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        mCompanyName = loginRespData.getTenant().getTenantName();
        // A null tenant name becomes "", so the label and the share dialog get an empty string.
        if (mCompanyName == null) {
            mCompanyName = "";
        }
        companyNameTv.setText(mCompanyName);
        invitationCodeTv.setText(getIntent().getStringExtra(EXTRA_INVITE_CODE));
    }

    /**
     * Called through the binding class's click listeners for the three ids; any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.back_img, R.id.invitation_code_tv, R.id.share_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.invitation_code_tv:
                // Tapping the code copies the raw extra value, not the text shown in the view.
                copyContent(getIntent().getStringExtra(EXTRA_INVITE_CODE));
                break;
            case R.id.share_tv:
                (new ShareDialog(InvitationCodeActivity.this, mShareUrl, mCompanyName, getIntent().getStringExtra(EXTRA_INVITE_CODE))).show();
                break;
        }
    }

    //复制代码
    private void copyContent(String content) {
        // Puts the code on the clipboard as a plain-text clip labelled "Label" and shows a success
        // toast once it is set.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", content);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

}
