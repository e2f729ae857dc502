/*
 * Each show() inflates the share layout into a new Dialog, wires one listener per channel and
 * shows it at the bottom at full window width. Channels that share to a chat app go through
 * send(), which adds the plain-text type and shareText(). SMS and e-mail build their own
 * ACTION_SENDTO intents. All of them end in open(), which dismisses the dialog only when the
 * activity starts. Copying puts only mShareUrl on the clipboard, never the invitation text.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.databinding.DialogShareBinding;

/**
 * Bottom sheet that shares a link: WeChat chat or Moments, WhatsApp, a text message, an e-mail, or
 * a copy of the link. With a company name and an invite code the text invites to that company
 * (InvitationCodeActivity); without them it is the link alone (a web page's shareLink).
 */
public class ShareDialog {
    /**
     * The Moments button targets this exact share screen by component, while the chat and WhatsApp
     * buttons name only the package.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String WECHAT_TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private static final String WHATSAPP_PACKAGE = "com.whatsapp";

    private final Context mContext;
    private final String mShareUrl;
    private final String mCompanyName;
    private final String mInviteCode;
    private Dialog mDialog;

    public ShareDialog(Context context, String shareUrl, String companyName, String inviteCode) {
        this.mContext = context;
        // A null link becomes "", so neither the clipboard nor the text carries null.
        this.mShareUrl = shareUrl == null ? "" : shareUrl;
        this.mCompanyName = companyName;
        this.mInviteCode = inviteCode;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        DialogShareBinding binding = DialogShareBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(binding.getRoot());
        // The content gets the window's full width instead of wrapping to its own size.
        binding.contentRl.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getWindowWidth(), FrameLayout.LayoutParams.WRAP_CONTENT));

        binding.wxLl.setOnClickListener(v -> send(new Intent(Intent.ACTION_SEND).setPackage(WECHAT_PACKAGE)));
        binding.timelineLl.setOnClickListener(v -> send(new Intent(Intent.ACTION_SEND)
                .setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_TIMELINE))));
        binding.whatsappLl.setOnClickListener(v -> send(new Intent(Intent.ACTION_SEND).setPackage(WHATSAPP_PACKAGE)));
        // An smsto: address with no number opens the messaging composer with only the body filled
        // in.
        binding.msgLl.setOnClickListener(v -> open(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra("sms_body", shareText())));
        // A mailto: address with no recipient leaves the address field empty and fills the subject
        // and body.
        binding.emailLl.setOnClickListener(v -> open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.share_email_subject))
                .putExtra(Intent.EXTRA_TEXT, shareText())));
        binding.linkLl.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", mShareUrl));
            Toast.makeText(mContext, R.string.share_link_copied, Toast.LENGTH_SHORT).show();
            mDialog.dismiss();
        });
        binding.cancelTv.setOnClickListener(v -> mDialog.dismiss());

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /** The link alone, or the invitation to the company with its code and the link. */
    String shareText() {
        // The link alone is used only when both fields are empty; if just one is set, the
        // invitation text is still built, with the other value passed in as given.
        if (TextUtils.isEmpty(mCompanyName) && TextUtils.isEmpty(mInviteCode)) {
            return mShareUrl;
        }
        return mContext.getString(R.string.share_invite_text, mCompanyName, mInviteCode, mShareUrl);
    }

    private void send(Intent intent) {
        open(intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText()));
    }

    /**
     * If no app handles the intent, ActivityNotFoundException shows a toast and the dialog stays
     * open, so the user can pick another channel.
     */
    private void open(Intent intent) {
        try {
            mContext.startActivity(intent);
            mDialog.dismiss();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, R.string.share_app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }
}
