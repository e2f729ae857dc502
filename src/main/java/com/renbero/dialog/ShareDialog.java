package com.renbero.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renbero.R;
import com.renbero.databinding.DialogShareBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares the organisation's invitation (its link and code) to WeChat (a chat or the moments),
 * WhatsApp, a text message or an e-mail, or copies the link.
 */
public class ShareDialog extends BottomSheetDialog {
    private final String mShareUrl;
    private final String mText;

    public ShareDialog(Context context, String shareUrl, String companyName, String inviteCode) {
        super(context, R.style.BottomSheetDialog);
        mShareUrl = shareUrl;
        mText = context.getString(R.string.share_invite_text, companyName, inviteCode, shareUrl);
        DialogShareBinding binding = DialogShareBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.wxLl.setOnClickListener(v -> shareToWeChat(SendMessageToWX.Req.WXSceneSession));
        binding.timelineLl.setOnClickListener(v -> shareToWeChat(SendMessageToWX.Req.WXSceneTimeline));
        binding.whatsappLl.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp");
            start(intent.putExtra(Intent.EXTRA_TEXT, mText));
        });
        binding.msgLl.setOnClickListener(v -> start(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra("sms_body", mText)));
        binding.emailLl.setOnClickListener(v -> start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_invite_subject, companyName))
                .putExtra(Intent.EXTRA_TEXT, mText)));
        binding.linkLl.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", mShareUrl));
            Toast.makeText(context, R.string.action_successfully, Toast.LENGTH_SHORT).show();
            dismiss();
        });
        binding.cancelTv.setOnClickListener(v -> dismiss());
    }

    private void shareToWeChat(int scene) {
        WXWebpageObject page = new WXWebpageObject(mShareUrl);
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = getContext().getString(R.string.app_name);
        message.description = mText;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "invite" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        if (!WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID").sendReq(req)) {
            Toast.makeText(getContext(), R.string.share_no_app, Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    /** Opens the app that takes the intent; says so when there is none. */
    private void start(Intent intent) {
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            Toast.makeText(getContext(), R.string.share_no_app, Toast.LENGTH_SHORT).show();
        } else {
            getContext().startActivity(intent);
        }
        dismiss();
    }
}
