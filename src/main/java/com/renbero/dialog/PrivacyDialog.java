/*
 * Builds and shows a modal privacy-consent dialog whose two text blocks carry tappable links that
 * open AgreementActivity, and reports the user's choice through PrivacyCallback. show() inflates
 * the layout, binds its views through the nested ViewHolder, fills both texts from getContent1()
 * and getContent2(), and wires the agree and refuse buttons. Each button dismisses the dialog
 * before calling onAgree or onRefuse. Set the callback before the user taps a button; with none
 * set, the dialog just closes.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;

public class PrivacyDialog {
    /**
     * Null until setPrivacyCallback is called; both button handlers check for null before calling
     * it.
     */
    private PrivacyCallback mPrivacyCallback;

    /**
     * A new Dialog is created on each show() call, and closeDialog acts only on the latest one.
     */
    private Dialog mDialog;
    private Context mContext;
    /**
     * Never changed in this class, so back presses and outside taps cannot close the dialog; only
     * the two buttons or closeDialog do.
     */
    private boolean canCancel = false;

    public PrivacyDialog(Context context) {
        this.mContext = context;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.Dialog_loading);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null);
        mDialog.setContentView(view);
        ViewHolder viewHolder = new ViewHolder(view);
        // LinkMovementMethod routes taps on the text to its ClickableSpans; without it the links
        // in the text would not react.
        viewHolder.tvContent1.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvContent1.setText(getContent1());
        // A transparent highlight keeps the tapped link from being shaded while it is pressed.
        viewHolder.tvContent1.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));

        viewHolder.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvContent2.setText(getContent2());
        viewHolder.tvContent2.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));

        viewHolder.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback runs, so the dialog is already closing when
                // onAgree is called.
                mDialog.dismiss();
                if (mPrivacyCallback != null) {
                    mPrivacyCallback.onAgree();
                }
            }
        });
        viewHolder.refuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                if (mPrivacyCallback != null) {
                    mPrivacyCallback.onRefuse();
                }
            }
        });
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
    }

    /**
     * Holds the views of one inflated dialog_privacy layout; ButterKnife.bind fills the annotated
     * fields through the matching _ViewBinding class, which throws if any id is absent.
     */
    static class ViewHolder {
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.agree_tv)
        TextView agreeTv;
        @BindView(R.id.refuse_tv)
        TextView refuseTv;
        @BindView(R.id.ll_share_content)
        RelativeLayout llShareContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Assembles the first paragraph from five pieces: lead-in text, the agreement link, a joining
     * word, the privacy-policy link and the closing notice. Each link is a separate
     * SpannableString whose spans cover its whole length, so the spans move with it when it is
     * appended to the builder.
     */
    private SpannableStringBuilder getContent1() {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        SpannableString mPromptSpannableString = new SpannableString("感谢您信任并使用再生助手的产品和服务,我们依据最新的法律法规、监管政策要求,制定了独立的");
        SpannableString mAgreementSpannableString = new SpannableString("《用户协议》");
        mAgreementSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens AgreementActivity with 1; the privacy link below passes 0 instead.
                AgreementActivity.newInstance(mContext, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the colour comes from the ForegroundColorSpan
                // added next.
                ds.setUnderlineText(false);
            }
        }, 0, mAgreementSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The colour span covers the same range as the clickable span, for example 0 to 6 for the
        // six-character bracketed title.
        mAgreementSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, mAgreementSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString mPrivateSpannableString = new SpannableString("《隐私政策》");
        mPrivateSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, mPrivateSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mPrivateSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, mPrivateSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString mTipSpannableString = new SpannableString(",特向您推送本提示。请您仔细阅读并充分理解相关条款。\n" +
                "您点击\"同意”,即表示您已阅读并同意上述协议条款,我们将尽全力保障您的合法权益并继续为您提供优质的产品和服务。\n" +
                "如您点击\"不同意\",将可能导致无法继续使用我们的产品和服务。\n");

        // Append order fixes the reading order of the five pieces.
        mSpannableStringBuilder.append(mPromptSpannableString)
                .append(mAgreementSpannableString)
                .append(new SpannableString("和"))
                .append(mPrivateSpannableString)
                .append(mTipSpannableString);
        return mSpannableStringBuilder;
    }

    /**
     * Builds the shorter second block the same way, with new span instances for each link. Here
     * the spans use SPAN_EXCLUSIVE_EXCLUSIVE, which changes behaviour only if text is later
     * inserted at a span edge.
     */
    private SpannableStringBuilder getContent2() {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        SpannableString mPromptSpannableString = new SpannableString("您可点击蓝色文字阅读完整版");
        SpannableString mAgreementSpannableString = new SpannableString("《用户协议》");
        mAgreementSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, mAgreementSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgreementSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, mAgreementSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString mPrivateSpannableString = new SpannableString("《隐私政策》");
        mPrivateSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, mPrivateSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPrivateSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, mPrivateSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString mTipSpannableString = new SpannableString("了解详尽的条款内容。");

        mSpannableStringBuilder.append(mPromptSpannableString)
                .append(mAgreementSpannableString)
                .append(new SpannableString("和"))
                .append(mPrivateSpannableString)
                .append(mTipSpannableString);
        return mSpannableStringBuilder;
    }

    /**
     * Does nothing before show() or once the dialog is already closed, because of the null and
     * isShowing checks.
     */
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Replaces any earlier callback; passing null makes the buttons only close the dialog.
     */
    public void setPrivacyCallback(PrivacyCallback callback) {
        this.mPrivacyCallback = callback;
    }

    /**
     * Exactly one of the two methods is called per button tap, after the dialog has been
     * dismissed.
     */
    public interface PrivacyCallback {
        void onAgree();

        void onRefuse();
    }
}
