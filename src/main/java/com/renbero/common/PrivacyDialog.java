/*
 * Shows a non-cancellable privacy consent dialog. It has two rich-text paragraphs whose blue "User
 * Agreement" and "Privacy Policy" links open AgreementActivity, plus agree and refuse buttons.
 * Agree dismisses and calls onAgree. Refuse dismisses and opens PrivacyNotAgreeDialog, whose
 * onRefuse and onAgree are forwarded to this dialog's callback. The callback is read when a button
 * is clicked, so it may be set before or after show.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;

public class PrivacyDialog {
    /**
     * Stays false in this class, so the back key and outside touches never close the dialog.
     */
    private boolean canCancel = false;
    private Context mContext;
    private Dialog mDialog;
    private PrivacyCallback mPrivacyCallback;
    public PrivacyDialog(Context context){
        this.mContext=context;
    }

    public void show(){
        // Each call builds a new Dialog and replaces mDialog, so closeDialog acts only on the most
        // recent one.
        mDialog = new Dialog(mContext, R.style.Dialog_loading);
        View view =  LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null);
        mDialog.setContentView(view);
        ViewHolder mViewHolder = new ViewHolder(view);
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight hides the press colour on links.
        mViewHolder.tvContent1.setMovementMethod(LinkMovementMethod.getInstance());
        mViewHolder.tvContent1.setText(getContent1());
        mViewHolder.tvContent1.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
        mViewHolder.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        mViewHolder.tvContent2.setText(getContent2());
        mViewHolder.tvContent2.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
        mViewHolder.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so the callback runs with it
                // already closed.
                mDialog.dismiss();
                if (mPrivacyCallback!=null){
                    mPrivacyCallback.onAgree();
                }
            }
        });
        mViewHolder.refuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                //拒绝同意
                PrivacyNotAgreeDialog mPrivacyNotAgreeDialog = new PrivacyNotAgreeDialog(mContext);
                // The callback is attached after show. That works because PrivacyNotAgreeDialog
                // reads it when one of its buttons is pressed.
                mPrivacyNotAgreeDialog.show();
                // Both outcomes of the second dialog are forwarded unchanged. A null callback on
                // this dialog makes them no-ops.
                mPrivacyNotAgreeDialog.setPrivacyCallback(new PrivacyNotAgreeDialog.PrivacyCallback() {
                    @Override
                    public void onRefuse() {
                        if (mPrivacyCallback!=null){
                            mPrivacyCallback.onRefuse();
                        }
                    }

                    @Override
                    public void onAgree() {
                        if (mPrivacyCallback!=null){
                            mPrivacyCallback.onAgree();
                        }
                    }
                });
            }
        });
        //设置点击空白处返回键和外部不能关闭
        mDialog.setCancelable(canCancel);
        // Applies the same canCancel value to both the back key and outside touches.
        mDialog.setCanceledOnTouchOutside(canCancel);

        mDialog.show();
}

    private SpannableStringBuilder getContent1(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //文字1
        String strContent1 = "感谢您信任并使用再生助手的产品和服务,我们依据最新的法律法规、监管政策要求,制定了独立的";
        SpannableString spanContent1 = new SpannableString(strContent1);
        //文字2
        String strContent2 = "《用户协议》";
        SpannableString spanContent2 = new SpannableString(strContent2);
        // The user-agreement link passes 1 to AgreementActivity.newInstance and the privacy-policy
        // link passes 0.
        spanContent2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementActivity.newInstance(mContext,1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super skips the default link styling, which removes
                // both the underline and the link colour. The ForegroundColorSpan below supplies
                // the blue instead.
                ds.setUnderlineText(false);
            }
        }, 0, spanContent2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanContent2.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")),
                0, spanContent2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        String strContent22="《隐私政策》";
        SpannableString spanContent22 = new SpannableString(strContent22);
        spanContent22.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementActivity.newInstance(mContext,0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spanContent22.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanContent22.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")),
                0, spanContent22.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The paragraph ends with "\n", leaving a blank line before whatever follows in the
        // TextView.
        String strContent3 = ",特向您推送本提示。请您仔细阅读并充分理解相关条款。\n" +
                "您点击\"同意”,即表示您已阅读并同意上述协议条款,我们将尽全力保障您的合法权益并继续为您提供优质的产品和服务。\n"+
                "如您点击\"不同意\",将可能导致无法继续使用我们的产品和服务。\n";
        SpannableString spanContent3 = new SpannableString(strContent3);

        // The text reads: intro, agreement link, "and", policy link, closing text. The spans stay
        // on their own fragments when appended.
        builder.append(spanContent1).append(spanContent2).append(new SpannableString("和")).append(spanContent22).append(spanContent3);
        return builder;
    }
    private SpannableStringBuilder getContent2(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //文字1
        String strContent1 = "您可点击蓝色文字阅读完整版";
        SpannableString spanContent1 = new SpannableString(strContent1);
        //文字2
        String strContent2 = "《用户协议》";
        SpannableString spanContent2 = new SpannableString(strContent2);
        // These spans use EXCLUSIVE_EXCLUSIVE where getContent1 uses INCLUSIVE_EXCLUSIVE. Since
        // the builder only appends after each link, both render the same.
        spanContent2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementActivity.newInstance(mContext,1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spanContent2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanContent2.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")),
                0, spanContent2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String strContent22="《隐私政策》";
        SpannableString spanContent22 = new SpannableString(strContent22);
        spanContent22.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementActivity.newInstance(mContext,0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spanContent22.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanContent22.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")),
                0, spanContent22.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String strContent3 = "了解详尽的条款内容。";
        SpannableString spanContent3 = new SpannableString(strContent3);

        builder.append(spanContent1).append(spanContent2).append(new SpannableString("和")).append(spanContent22).append(spanContent3);
        return builder;
    }
    public void closeDialog() {
        // Safe to call before show or more than once: it does nothing unless a dialog exists and
        // is showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Replaces any earlier callback. Passing null turns both buttons' callbacks into no-ops.
     */
    public void setPrivacyCallback(PrivacyCallback privacyCallback) {
        this.mPrivacyCallback = privacyCallback;
    }

    public interface PrivacyCallback{
        void onRefuse();
        void onAgree();
    }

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
