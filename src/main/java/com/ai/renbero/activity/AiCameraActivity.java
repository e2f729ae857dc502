/*
 * Hosts a single AiCameraFragment in the my_content container, created with a fixed first argument
 * of 1 and the mode taken from the Intent (0 when absent). When the activity is destroyed, it
 * posts ReloadCameraEvent so that EventBus subscribers can reload their camera page.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ai.renbero.R;
import com.renbero.event.ReloadCameraEvent;
import com.ai.renbero.fragment.AiCameraFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 定制专用的拍照Acitivity
 */
public class AiCameraActivity extends AiBaseActivity {
    public final static String EXTRA_CAMERA_MODE = "EXTRA_CAMERA_MODE";

    public static void newInstance(Context context, int mode) {
        Intent intent = new Intent(context, AiCameraActivity.class);
        intent.putExtra(EXTRA_CAMERA_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_camera_content);
        if (savedInstanceState == null) {
            int mCameraMode = getIntent().getIntExtra(EXTRA_CAMERA_MODE, 0);
            AiCameraFragment cameraFragment = AiCameraFragment.newInstance(1, mCameraMode);
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, cameraFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //通知重新加载Camera页面
        EventBus.getDefault().post(new ReloadCameraEvent());
    }
}
