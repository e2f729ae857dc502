/*
 * Shows GalleryFragment in gallery_content, passes the launch intent's extras to it as arguments,
 * and logs a page-enter event.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renbero.R;
import com.renbero.fragment.GalleryFragment;
import com.renbero.util.StatisticUtil;

public class GalleryActivity extends BaseActivity {
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, GalleryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Bundle bundle = getIntent().getExtras();
        Fragment fragment = GalleryFragment.newInstance();
        fragment.setArguments(bundle);
        // Added only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, so adding here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.gallery_content,
                            fragment)
                    .commit();
        }
        // Logged on every onCreate, recreations included.
        StatisticUtil.eventClick("page_enter_feedback_gallery");
    }
}
