/*
 * Test screen whose three buttons each fire a GalleryHttpUtil request by hand: the default photo,
 * the default photo under an AiProperty condition, and the online category list. The results are
 * not shown anywhere, because every listener is null or empty. The listeners are attached in
 * findViews, and the remaining setup methods have empty bodies.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.task.RxHttpResponseListener;
import com.ai.renbero.util.GalleryHttpUtil;

public class AiTestActivity extends AiBaseActivity {

    Button btn1;
    Button btn2;
    Button btn3;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AiTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_test);
        findViews();
        initIntentData();
        initView();
        createView();
    }

    private void findViews() {
        btn1 = (Button) findViewById(R.id.btn1);
        btn2 = (Button) findViewById(R.id.btn2);
        btn3 = (Button) findViewById(R.id.btn3);

        // Uses the application context and a null listener, so the request runs with no callback.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryHttpUtil.getInstance().getDefaultPhoto(getApplication(), null);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when the third-party type is 0 and the all-photo id is
                // also 0; in every other case no request is made.
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    if (AiProperty.getInstance().getAllPhotoId() == 0) {
                        GalleryHttpUtil.getInstance().getDefaultPhoto(AiTestActivity.this, new RxHttpResponseListener() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public <T> void onSuccess(T result) {

                            }
                        });
                    }
                } else {
                    AiProperty.getInstance().getThirdPartyType();
                }

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first button: application context, null listener.
                GalleryHttpUtil.getInstance().getCategoryListOnLine(getApplication(), null);
            }
        });
    }

    private void initIntentData() {
    }

    private void initView() {

    }

    private void createView() {

    }
}
