/*
 * An AlertDialog over a progress layout with an optional title, whose cancelability and title text
 * are read from fields each time show() runs. The setters only change those fields, so they take
 * effect at the next show(), while changeTip updates the title of a dialog already shown. onStart
 * makes the window full width, centered and transparent, and show() then applies
 * DialogUtil.setDialogSize with 0.5.
 */
package com.renbero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.util.DialogUtil;

public class UpgradeProgressDialog extends AlertDialog {
    private boolean mEnableCancel;
    private String mProgressTip;
    private TextView mTv;

    public UpgradeProgressDialog(@NonNull Context context) {
        // Defaults to no title and cancelable.
        this(context, null, true);
    }

    public UpgradeProgressDialog(@NonNull Context context, @Nullable String progressTip, boolean enableCancel) {
        super(context);
        mProgressTip = progressTip;
        mEnableCancel = enableCancel;
        setView(LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_progress, null));
    }

    public void setProgressTip(@Nullable String progressTip) {
        mProgressTip = progressTip;
    }

    public void setEnableCancel(boolean enableCancel) {
        mEnableCancel = enableCancel;
    }

    @Override
    public void show() {
        // super.show() comes first because findViewById only finds the content once the dialog has
        // been created.
        super.show();
        setCancelable(mEnableCancel);
        // mTv is set on every show, so changeTip can reach the title even after an empty tip.
        mTv = (TextView) findViewById(R.id.dialog_title);
        // A null or empty tip hides the title view instead of showing it blank.
        if (TextUtils.isEmpty(mProgressTip)) {
            findViewById(R.id.dialog_title).setVisibility(View.GONE);
        } else {
            findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.dialog_title)).setText(mProgressTip);
        }
        // Runs after super.show(), and so after onStart has set the window layout.
        DialogUtil.setDialogSize(this, .5f);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        }
    }

    /**
     * Must follow show(), since mTv is null until then; a null or empty tip leaves the current
     * title unchanged.
     */
    public void changeTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            mTv.setVisibility(View.VISIBLE);
            mTv.setText(tip);
        }
    }
}
