package com.renbero.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.renbero.R;

import java.io.File;

/**
 * Hands a mail with an attachment to the user's mail app.
 */
public final class OpenEmailUtil {

    private OpenEmailUtil() {
    }

    /**
     * Opens the mail apps' chooser with the recipients, subject and body filled in and the file
     * (under the app's caches, shared through its FileProvider) attached.
     */
    public static void openEmailForMarketPrice(Context context, File file, String subject, String body, String[] recipients) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.web_send_email)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.web_no_email_app, Toast.LENGTH_SHORT).show();
        }
    }
}
