/*
 * The stored user-info JSON is parsed when the screen opens, and its tenant fills both fields.
 * Saving sends the trimmed name with the tenant id to RemoteTask.changeTenantName behind a
 * progress dialog; on success it shows a toast, posts RefreshOrganization and closes.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshOrganization;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The organisation: its code, which members log in with and which cannot change, and its name,
 * which the next button saves (the organisation's administrator only); the main screen then
 * reloads the user info.
 */
public class EditOrganizationCodeActivity extends BaseActivity {
    /**
     * ButterKnife sets these fields during bind, so they must not be private.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.organization_edit)
    EditText organizationEdit;
    @BindView(R.id.enterprise_edit)
    EditText enterpriseEdit;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.next_tv)
    TextView nextTv;

    private CommonProgressDialog mCommonProgressDialog;
    private LoginRespData mLoginRespData;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, EditOrganizationCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_organization);
        // Has to follow setContentView, because the bound views are looked up in the window.
        ButterKnife.bind(this);
        // Created once and reused for every save attempt.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mLoginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        organizationEdit.setText(mLoginRespData.getTenant().getTenantCode());
        // Disabled, so the code can be read but not edited.
        organizationEdit.setEnabled(false);
        enterpriseEdit.setText(mLoginRespData.getTenant().getTenantName());
    }

    /**
     * A single handler for both views, told apart by id.
     */
    @OnClick({R.id.back_img, R.id.next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.next_tv:
                saveName();
                break;
        }
    }

    private void saveName() {
        // Trimmed first, so a name of only spaces counts as empty and is not sent.
        String name = enterpriseEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.organization_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The keyboard is hidden before the progress dialog appears.
        CommonUtil.hideInput(this);
        mCommonProgressDialog.show();
        // The tenant id is stored as a string and converted here; Integer.parseInt throws before
        // any request starts if it is not a plain integer.
        RemoteTask.changeTenantName(this, Integer.parseInt(mLoginRespData.getTenant().getTenantId()), name)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on both the error and the success path, so it
                        // never stays on screen after the request ends.
                        mCommonProgressDialog.dismiss();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        mCommonProgressDialog.dismiss();
                        Toast.makeText(EditOrganizationCodeActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                        // Posted before finish, so subscribers get the event while this screen is
                        // closing.
                        EventBus.getDefault().post(new RefreshOrganization());
                        finish();
                    }
                });
    }
}
