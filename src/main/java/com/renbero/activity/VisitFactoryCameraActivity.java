/*
 * Shows VisitFactoryCameraFragment full screen, built from the gallery mode and customer id in the
 * launch intent, and records a page-enter statistic. When destroyed, it posts ReloadCameraEvent on
 * EventBus.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.event.ReloadCameraEvent;
import com.renbero.fragment.VisitFactoryCameraFragment;
import com.renbero.util.StatisticUtil;

import org.greenrobot.eventbus.EventBus;

public class VisitFactoryCameraActivity extends BaseActivity {
    private static final String EXTRA_GROUP_ID = "extra_group_id";


    /**
     * The customer id is stored under EXTRA_GROUP_ID, and the mode under the literal key
     * "inner_gallery_mode". onCreate reads the mode with a default of 0 when it is absent.
     */
    public static void newInstance(Context context, int mode, String customerId) {
        Intent intent = new Intent(context, VisitFactoryCameraActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, customerId);
        intent.putExtra("inner_gallery_mode", mode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        if (savedInstanceState == null) {
            VisitFactoryCameraFragment cameraFragment = VisitFactoryCameraFragment.newInstance(getIntent().getIntExtra("inner_gallery_mode", 0), getIntent().getStringExtra(EXTRA_GROUP_ID));
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, cameraFragment).commit();
        }
        StatisticUtil.eventClick("page_enter_feedback_camera");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after the activity is torn down, on every destroy.
        EventBus.getDefault().post(new ReloadCameraEvent());
    }

}
