/*
 * Shows a title and a body taken from string resources according to the int extra, and closes
 * itself from the back button.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbero.R;
import com.renbero.util.CommonUtil;

/**
 * Shows one of the legal texts: 0 the privacy policy, 1 the terms of service.
 */
public class AgreementActivity extends BaseActivity {

    public static final String EXTRA_AGREEMENT_TYPE = "agreement_type";

    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        // The type must match what onCreate checks: 1 for the terms, anything else for the privacy
        // policy.
        intent.putExtra(EXTRA_AGREEMENT_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and the texts are set, so that they are loaded after
        // the language switch.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_agreement);
        // Only 1 picks the terms; 0, a missing extra or any other number all show the privacy
        // policy.
        boolean terms = getIntent().getIntExtra(EXTRA_AGREEMENT_TYPE, 0) == 1;
        ((TextView) findViewById(R.id.title_tv)).setText(terms ? R.string.term_of_service_title : R.string.privacy_policy_title);
        ((TextView) findViewById(R.id.content_tv)).setText(terms ? R.string.term_of_service_content : R.string.privacy_policy_content);
        ((ImageView) findViewById(R.id.back_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
