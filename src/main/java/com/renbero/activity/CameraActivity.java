/*
 * Shows CameraFragment full screen, built from the gallery mode (0 normal, 1 straight into the
 * album groupId) and album id in the launch intent, and records a page-enter statistic. When
 * destroyed, it posts ReloadCameraEvent on EventBus.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.event.ReloadCameraEvent;
import com.renbero.fragment.CameraFragment;
import com.renbero.util.StatisticUtil;

import org.greenrobot.eventbus.EventBus;

public class CameraActivity extends BaseActivity {
    private static final String EXTRA_GROUP_ID = "extra_group_id";

    public static void newInstance(Context context, int mode, String groupId) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra("inner_gallery_mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        if (savedInstanceState == null) {
            CameraFragment cameraFragment = CameraFragment.newInstance(getIntent().getIntExtra("inner_gallery_mode", 0), getIntent().getStringExtra(EXTRA_GROUP_ID));
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, cameraFragment).commit();
        }
        StatisticUtil.eventClick("page_enter_feedback_camera");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new ReloadCameraEvent());
    }
}
