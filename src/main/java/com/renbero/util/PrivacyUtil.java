/*
 * Builds a localized consent sentence containing two tappable blue, non-underlined links and
 * installs it in the given TextView. The first link opens AgreementActivity with 1 and the second
 * with 0. Language is checked on every call, so the text follows the current locale each time it
 * is set.
 */
package com.renbero.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;

public class PrivacyUtil {

    public static void setContractOrAgreement(Context context , TextView mTvAgreement){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String termsOfService = CommonUtil.isChineseLanguage() ? "《用户协议》" : "the Terms of Service";
        SpannableString tvConnect = new SpannableString(termsOfService);
        // The clickable span covers the whole link text. Overriding updateDrawState without
        // calling super also skips the default link colouring.
        tvConnect.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(context, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去除下划线
                ds.setUnderlineText(false);
            }
        }, 0, tvConnect.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Supplies the colour that the overridden updateDrawState no longer applies.
        tvConnect.setSpan(new ForegroundColorSpan(Color.parseColor("#4D7CFE")), 0, tvConnect.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String hyperlinkedText = CommonUtil.isChineseLanguage() ? "《隐私政策》" :"Privacy Policy";
        SpannableString tvAgree = new SpannableString(hyperlinkedText);
        tvAgree.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(context, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去除下划线
                ds.setUnderlineText(false);
            }
        }, 0, tvAgree.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setSpan(new ForegroundColorSpan(Color.parseColor("#4D7CFE")), 0, tvAgree.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Order is intro, first link, separator, second link. The plain pieces carry no spans, so
        // only the two links respond to taps.
        builder.append(CommonUtil.isChineseLanguage() ? "请先阅读并同意" : "I have read and accept ");
        builder.append(tvConnect);
        String str = CommonUtil.isChineseLanguage() ? "和" : " and ";
        builder.append(new SpannableString(str));
        builder.append(tvAgree);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setText(builder);
        // A transparent highlight hides the background flash shown on the tapped link.
        mTvAgreement.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
    }
}
