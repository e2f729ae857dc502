/*
 * Hosts a camera fragment in a container, passing on the camera mode extra given to newInstance.
 * When the screen is torn down, it broadcasts a ReloadCameraEvent on the default EventBus so that
 * subscribers can reload their camera.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ai.renbero.base.AiProperty;
import com.renbero.event.ReloadCameraEvent;
import com.renbero.fragment.DemoAiCameraFragment;
import com.tyzl.renbero.R;

import org.greenrobot.eventbus.EventBus;

public class DemoAiCameraActivity extends BaseActivity {

    public static final String EXTRA_CAMERA_MODE = "EXTRA_CAMERA_MODE";

    public static void newInstance(Context context, int cameraMode) {
        Intent intent = new Intent(context, DemoAiCameraActivity.class);
        intent.putExtra(EXTRA_CAMERA_MODE, cameraMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an interact callback set on AiProperty, no layout or fragment is added and the
        // activity stays empty.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            return;
        }

        setContentView(R.layout.ai_activity_camera_content);
        // A launch without the extra falls back to camera mode 0.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.renbero.R.id.my_content,
                            DemoAiCameraFragment.newInstance(1, getIntent().getIntExtra(EXTRA_CAMERA_MODE, 0)))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is posted on every destroy, including after the early return in onCreate.
        EventBus.getDefault().post(new ReloadCameraEvent());
    }

}
