/*
 * An AlertDialog asks the user to accept the terms of service and the privacy policy, with both
 * document names as tappable links that open AgreementActivity. The constructor inflates the
 * layout, fills the title and text, and routes the buttons, cancellation and dismissal to an
 * optional ActionListener. show applies an optional custom background and tint to the confirm
 * button, then sizes the dialog through DialogUtil. onStart makes the window full width, centered
 * and transparent.
 */
package com.renbero.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;

public class CheckServicesDialog extends AlertDialog {
    /**
     * Optional; every handler checks it for null before reporting.
     */
    private ActionListener mActionListener;
    private Context mContext;
    private TextView mCancelButton;
    private TextView mConfirmButton;

    /**
     * 确认按钮背景
     */
    @DrawableRes
    private int mConfirmButtonBgId;
    /**
     * 确认按钮着色颜色
     */
    @ColorInt
    private int mConfirmButtonBgColorTint;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public CheckServicesDialog(Context context) {
        super(context);
        mContext = context;


        View view = LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_check_service, null);

        setView(view);

        View closeButton = view.findViewById(R.id.close_img);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The close image gets a dismiss handler but starts hidden.
        closeButton.setVisibility(View.GONE);

        TextView titleText = (TextView) view.findViewById(R.id.dialog_title);
        titleText.setText(R.string.term_of_service_title);

        TextView infoText = (TextView) view.findViewById(R.id.dialog_tip);
        setInfo(infoText);

        mCancelButton = (TextView) view.findViewById(R.id.action_cancel);
        mCancelButton.setText(R.string.cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons call dismiss rather than cancel, so the OnCancelListener below does
                // not fire for them; the cancel button reports onActionCancel itself, and every
                // route still ends in onDismiss.
                dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionCancel();
                }
            }
        });

        mConfirmButton = (TextView) view.findViewById(R.id.action_confirm);
        mConfirmButton.setText(R.string.dialog_confirm);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionConfirm();
                }
            }
        });

        // Cancelling also dismisses the dialog, so onDismiss is reported by the dismiss listener.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mActionListener != null) {
                    mActionListener.onActionCancel();
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mActionListener != null) {
                    mActionListener.onDismiss();
                }
            }
        });
    }

    /**
     * Zero means no custom background; show only applies a nonzero id.
     */
    public void setConfirmButtonBgId(int confirmButtonBgId) {
        mConfirmButtonBgId = confirmButtonBgId;
    }

    /**
     * Zero counts as unset, so a fully transparent tint (color value 0) cannot be requested.
     */
    public void setConfirmButtonBgColorTint(@ColorInt int confirmButtonBgColorTint) {
        mConfirmButtonBgColorTint = confirmButtonBgColorTint;
    }

    /**
     * The setters only take effect here, so values set after the dialog is already showing wait
     * for the next show().
     */
    @Override
    public void show() {
        super.show();
        if (mConfirmButtonBgId != 0) {
            mConfirmButton.setBackgroundResource(mConfirmButtonBgId);
        }
        if (mConfirmButtonBgColorTint != 0) {
            // Tints whatever background the button has at this point, the custom one if it was
            // set, otherwise the layout's own.
            CommonUtil.setDrawableCompatTint(getContext(), mConfirmButton.getBackground(), mConfirmButtonBgColorTint);
        }
        DialogUtil.setDialogSize(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Dialog.show calls onStart, so DialogUtil.setDialogSize in show runs after this
            // layout and can override it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // Transparent window background lets the inflated layout draw its own background.
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        }
    }

    private void setInfo(TextView infoText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String title1;
        if (CommonUtil.isChineseLanguage()) {
            title1 = "《用户协议》";
        } else {
            title1 = "the Terms of Service";
        }

        SpannableString spannableServices = new SpannableString(title1);
        spannableServices.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The services link passes 1 to AgreementActivity.newInstance; the privacy link
                // passes 0.
                AgreementActivity.newInstance(mContext, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only removes the underline; the link color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 0, spannableServices.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The color span covers the same range as the click span, so the whole link text is
        // colored.
        spannableServices.setSpan(new ForegroundColorSpan(Color.parseColor("#4D7CFE")), 0, spannableServices.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String title2;
        if (CommonUtil.isChineseLanguage()) {
            title2 = "《隐私政策》";
        } else {
            title2 = "Privacy Policy";
        }

        SpannableString spannablePrivate = new SpannableString(title2);
        spannablePrivate.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spannablePrivate.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannablePrivate.setSpan(new ForegroundColorSpan(Color.parseColor("#4D7CFE")), 0, spannablePrivate.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String txt1;
        if (CommonUtil.isChineseLanguage()) {
            txt1 = "请先阅读并同意";
        } else {
            txt1 = "I have read and accept ";
        }
        spannableStringBuilder.append(txt1);
        spannableStringBuilder.append(spannableServices);
        String txt2;
        if (CommonUtil.isChineseLanguage()) {
            txt2 = "和";
        } else {
            txt2 = " and ";
        }
        spannableStringBuilder.append(new SpannableString(txt2));
        spannableStringBuilder.append(spannablePrivate);

        // Without LinkMovementMethod the ClickableSpans get no taps.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        infoText.setText(spannableStringBuilder);
        // Transparent highlight hides the press highlight drawn over a tapped link.
        infoText.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * onDismiss fires on every dismissal, together with onActionCancel or onActionConfirm when a
     * button or cancellation caused it.
     */
    public interface ActionListener {
        public void onActionCancel();

        public void onActionConfirm();

        public void onDismiss();
    }
}
