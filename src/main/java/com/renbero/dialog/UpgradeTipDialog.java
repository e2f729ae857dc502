/*
 * An upgrade prompt with title, tip text, close icon, and cancel and confirm buttons, whose clicks
 * are reported to an optional ActionListener. Every view is wired in the constructor; the confirm
 * button's background and tint are applied in show() from values set beforehand, with 0 meaning
 * keep what the layout has. Cancel and confirm dismiss first and then notify. Since every
 * dismissal fires the dismiss listener, onDismiss also follows those actions, and a cancel by back
 * press or outside touch reaches onDismiss from both the cancel and the dismiss listener.
 */
package com.renbero.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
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
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;

public class UpgradeTipDialog extends AlertDialog {
    /**
     * Background resource for the confirm button; 0 leaves the layout's background.
     */
    private int mConfirmButtonBgId;

    private TextView mConfirmButton;
    private TextView mCancelButton;
    /**
     * Tint color for the confirm background; 0 means no tint, so a fully transparent tint cannot
     * be requested.
     */
    private int mConfirmButtonBgColorTint;

    /**
     * Optional; every use checks it for null first.
     */
    private ActionListener mActionListener;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * title, cancel and confirm may be null and are passed straight to setText; tip is shown as
     * styled text.
     */
    public UpgradeTipDialog(@NonNull Context context, @Nullable String title, Spannable tip,
                            @Nullable String cancel, @Nullable String confirm) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_tip, null);
        setView(contentView);
        // The close icon dismisses without onActionCancel, though onDismiss still comes from the
        // dismiss listener.
        contentView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) contentView.findViewById(R.id.dialog_tip)).setText(tip);
        ((TextView) contentView.findViewById(R.id.dialog_tip)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Tapping the tip opens a chooser limited to mail apps through the mailto scheme,
                // with one preset recipient and the app name as the chooser title, then closes the
                // dialog.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "", null));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.app_name)));
                dismiss();
            }
        });
        mCancelButton = contentView.findViewById(R.id.action_cancel);
        mCancelButton.setText(cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the listener, so the listener is called while the dialog is
                // already closing.
                dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionCancel();
                }
            }
        });
        mConfirmButton = contentView.findViewById(R.id.action_confirm);
        mConfirmButton.setText(confirm);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionConfirm();
                }
            }
        });
        // A cancel is reported as onDismiss; the dialog is then dismissed as well, so the dismiss
        // listener below calls it again.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (mActionListener != null) {
                    mActionListener.onDismiss();
                }
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mActionListener != null) {
                    mActionListener.onDismiss();
                }
            }
        });
    }

    public void setConfirmButtonBgId(int confirmButtonBgId) {
        mConfirmButtonBgId = confirmButtonBgId;
    }

    public void setConfirmButtonBgColorTint(int confirmButtonBgColorTint) {
        mConfirmButtonBgColorTint = confirmButtonBgColorTint;
    }

    @Override
    public void show() {
        super.show();
        // The background is set before tinting so the tint lands on the new drawable rather than
        // the one the layout supplied.
        if (mConfirmButtonBgId != 0) {
            mConfirmButton.setBackgroundResource(mConfirmButtonBgId);
        }
        if (mConfirmButtonBgColorTint != 0) {
            CommonUtil.setDrawableCompatTint(getContext(), mConfirmButton.getBackground(), mConfirmButtonBgColorTint);
        }
        // Sizing runs after super.show(), and so after onStart has set the window layout.
        DialogUtil.setDialogSize(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Full width, centered and transparent, so the layout's own background and margins define
        // the visible box.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        }
    }

    /**
     * onDismiss arrives on every close, including after onActionCancel and onActionConfirm.
     */
    public interface ActionListener {
        void onActionCancel();

        void onActionConfirm();

        void onDismiss();
    }
}
