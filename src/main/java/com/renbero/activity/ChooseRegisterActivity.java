/*
 * mRegisterType is the one piece of state: each row writes it through chooseType, which also moves
 * the arrow marker, and the next button reads it. Types 0 and 1 go straight to the register
 * screen, while type 2 first asks for the invitation code in a dialog.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renbero.databinding.ActivityChooseTypeBinding;
import com.renbero.dialog.InputInviteCodeDialog;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

/**
 * Chooses how to sign up: as a person (type 0), as a company (type 1), or by joining a company
 * with its invitation code (type 2), then opens the register screen in that mode.
 */
public class ChooseRegisterActivity extends BaseActivity {

    private ActivityChooseTypeBinding mBinding;
    private int mRegisterType;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ChooseRegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        mBinding = ActivityChooseTypeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Page-enter statistic, sent once per creation of this screen.
        StatisticUtil.eventClick(StatisticUtil.PAGE_ENTER_REGISTER_SELECT);

        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.personTypeRl.setOnClickListener(v -> {
            StatisticUtil.eventClick(StatisticUtil.CLICK_PERSON_TYPE);
            chooseType(0);
        });
        mBinding.companyTypeRl.setOnClickListener(v -> {
            StatisticUtil.eventClick(StatisticUtil.CLICK_COMPANY_TYPE);
            chooseType(1);
        });
        // Unlike the person and company rows, this row sends no click statistic.
        mBinding.registerInvitationRl.setOnClickListener(v -> chooseType(2));
        mBinding.nextTv.setOnClickListener(v -> next());
        // Person is preselected, so next works even when the user taps no row.
        chooseType(0);
    }

    private void chooseType(int type) {
        mRegisterType = type;
        // INVISIBLE rather than GONE keeps each arrow's space, so the rows do not shift when the
        // selection changes.
        mBinding.personArrow.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.companyArrow.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.invitationArrow.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private void next() {
        if (mRegisterType != 2) {
            // Types 0 and 1 have no invitation code, so an empty string is passed.
            RegisterActivity.newInstance(this, mRegisterType, "");
            return;
        }
        InputInviteCodeDialog dialog = new InputInviteCodeDialog(this);
        dialog.setChooseCallback(new InputInviteCodeDialog.ChooseCallback() {
            @Override
            public void onConfirm(String code) {
                // The register screen opens only on confirm; cancelling leaves the user on this
                // screen with type 2 still selected.
                RegisterActivity.newInstance(ChooseRegisterActivity.this, 2, code);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
