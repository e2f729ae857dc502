/*
 * Shows a modal dialog that restates why agreement to the terms is needed and offers agree and
 * refuse buttons. show builds a fresh Dialog and binds the layout's views through the nested
 * ViewHolder. It fills the first text view with a sentence whose agreement titles are blue links,
 * and wires both buttons to dismiss the dialog and then report the choice through PrivacyCallback.
 * The callback is read at click time, so setPrivacyCallback may be called before or after show.
 * closeDialog dismisses the dialog that the latest show created.
 */
package com.renbero.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;

/**
 * 开屏隐私弹框，不同意选择进入应用时弹框
 */
public class PrivacyNotAgreeDialog {
    private Context mContext;
    private Dialog mDialog;
    /**
     * Stays false, so show makes the dialog ignore the back key and outside touches; the user can
     * leave it only through one of the two buttons.
     */
    private boolean canCancel = false;
    private String content = "我们将严格按照《用户协议》和《再生助手隐私政策》向您提供服务并保护您的个人信息，若您仍不同意《用户协议》和《再生助手隐私政策》，将影响您使用再生助手app。";
    /**
     * May be null; both button handlers check it and then only dismiss.
     */
    private PrivacyCallback mPrivacyCallback;

    public PrivacyNotAgreeDialog(Context context) {
        mContext = context;
    }

    public void show() {
        // A new Dialog is created on each call, and mDialog then points only to the newest one.
        mDialog = new Dialog(mContext, R.style.Dialog_loading);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_not_agree, null);
        mDialog.setContentView(view);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Without LinkMovementMethod the ClickableSpans in the text would be drawn, but taps on
        // them would not reach their onClick.
        viewHolder.tvContent1.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvContent1.setText(getContent1());
        // A transparent highlight keeps a tapped link from flashing a background colour.
        viewHolder.tvContent1.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
        viewHolder.tvContent2.setVisibility(View.GONE);

        viewHolder.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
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
     * Builds the dialog text by appending plain and linked pieces. Each 《用户协议》 piece opens
     * AgreementActivity with 1, and each 《隐私政策》 piece opens it with 0. Every link span covers its
     * whole piece, from 0 to its length, so appending shifts the span together with its text.
     */
    private SpannableStringBuilder getContent1() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();

        SpannableString one = new SpannableString("我们将严格按照");
        SpannableString two = new SpannableString("《用户协议》");
        two.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.newInstance(mContext, 1);
            }

            // Overriding without calling super skips the default link styling, so the link gets no
            // underline and no link colour; the ForegroundColorSpan below supplies the blue.
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, two.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        two.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, two.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString three = new SpannableString("《隐私政策》");
        three.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.newInstance(mContext, 0);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, three.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        three.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, three.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString four = new SpannableString("《用户协议》");
        four.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.newInstance(mContext, 1);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, four.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        four.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, four.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString five = new SpannableString("《隐私政策》");
        five.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.newInstance(mContext, 0);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, five.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        five.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, five.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString six = new SpannableString("向您提供服务并保护您的个人信息，若您仍不同意");
        SpannableString seven = new SpannableString("，将影响您使用再生助手app。");
        // The pieces are appended out of declaration order, with six placed between three and
        // four, which gives 我们将严格按照《用户协议》和《隐私政策》向您提供服务并保护您的个人信息，若您仍不同意《用户协议》和《隐私政策》，将影响您使用再生助手app。
        spanStr.append(one);
        spanStr.append(two);
        spanStr.append(new SpannableString("和"));
        spanStr.append(three);
        spanStr.append(six);
        spanStr.append(four);
        spanStr.append(new SpannableString("和"));
        spanStr.append(five);
        spanStr.append(seven);
        return spanStr;
    }

    /**
     * Builds 您可点击蓝色文字阅读完整版《用户协议》和《隐私政策》了解详尽的条款内容。 with the same two links and styling as
     * getContent1, but using exclusive-exclusive span flags.
     */
    private SpannableStringBuilder getContent2() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();

        SpannableString one = new SpannableString("您可点击蓝色文字阅读完整版");
        SpannableString two = new SpannableString("《用户协议》");
        two.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.newInstance(mContext, 1);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, two.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        two.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, two.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString three = new SpannableString("《隐私政策》");
        three.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.newInstance(mContext, 0);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, three.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        three.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, three.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString four = new SpannableString("了解详尽的条款内容。");
        spanStr.append(one).append(two).append(new SpannableString("和")).append(three).append(four);
        return spanStr;
    }

    /**
     * Does nothing when show has not run yet or the dialog is already closed; only the dialog from
     * the latest show is dismissed.
     */
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setPrivacyCallback(PrivacyCallback privacyCallback) {
        mPrivacyCallback = privacyCallback;
    }

    /**
     * onAgree follows a tap on agreeTv and onRefuse follows a tap on refuseTv, each after the
     * dialog is dismissed.
     */
    public interface PrivacyCallback {
        void onAgree();

        void onRefuse();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, so each annotated
     * id must exist in dialog_privacy_not_agree with a matching view type, or binding throws.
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
}
