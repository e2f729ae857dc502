/*
 * Shows the time at which account deletion was requested, read from the stored account info, with
 * a back button that closes the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.renbero.R;
import com.renbero.util.DataUtil;

/**
 * The account deletion asked for in the settings: when it was asked, and that it is pending.
 */
public class DeleteAccountActivity extends BaseActivity {

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        // Read as epoch milliseconds and formatted in the device's time zone with a 24-hour clock.
        long startTime = DataUtil.getInstance().getAccountInfo().getDeleteStartTime();
        ((TextView) findViewById(R.id.delete_account_tip_tv)).setText(getString(R.string.delete_account_pending,
                DateFormat.format("yyyy-MM-dd HH:mm", startTime)));
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
