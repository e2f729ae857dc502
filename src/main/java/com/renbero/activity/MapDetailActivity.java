/*
 * Hosts MapDetailFragment. newInstance packs a gallery group, a picture-info group and a position
 * into the intent, and onCreate reads them back under the same keys to build the fragment.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.fragment.MapDetailFragment;

public class MapDetailActivity extends BaseActivity {

    public static void newInstance(Context mActivity, GalleryGroup mGalleryGroup, PictureInfoGroup pictureInfoGroup, int currentPosition) {
        Intent intent = new Intent(mActivity, MapDetailActivity.class);
        intent.putExtra("gallery_group", mGalleryGroup);
        intent.putExtra("picture_info_group", pictureInfoGroup);
        intent.putExtra("current_position", currentPosition);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_detail);
        // The extras are read with getSerializableExtra and cast, so the keys here must match
        // those in newInstance; a missing position defaults to 0.
        MapDetailFragment mapDetailFragment = MapDetailFragment.newInstance(
                (GalleryGroup) getIntent().getSerializableExtra("gallery_group"),
                (PictureInfoGroup) getIntent().getSerializableExtra("picture_info_group"),
                getIntent().getIntExtra("current_position", 0)
        );
        // Adds the fragment into the my_content container of the layout set just above.
        getSupportFragmentManager().beginTransaction().add(R.id.my_content, mapDetailFragment).commit();
    }
}
