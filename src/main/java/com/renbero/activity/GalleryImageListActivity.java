/*
 * Opens a screen that hosts a GalleryImageListFragment for one of two kinds of picture group. Each
 * static newInstance puts the group under its own key in an extras bundle, together with a type
 * code. onCreate reads that code back to choose which fragment factory to call, then adds the
 * fragment to the content container.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.fragment.GalleryImageListFragment;

/**
 * 相册图片列表
 */
public class GalleryImageListActivity extends BaseActivity {

    /**
     * Extras key for the source kind. 1 means a GalleryGroup stored under "gallery_group", and 2
     * means a PictureInfoGroup stored under "picture_info_group".
     */
    public static final String GALLERY_IMG_TYPE = "gallery_img_type";

    public static final String GALLERY_EDIT_AUTH = "gallery_edit_auth";  //添加图片、编辑图片的权限

    /**
     * Leaves GALLERY_EDIT_AUTH unset, so onCreate's default of true applies and adding and editing
     * are allowed.
     */
    public static void newInstance(Context context, GalleryGroup galleryGroup) {
        Intent intent = new Intent(context, GalleryImageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("gallery_group", galleryGroup);
        bundle.putInt(GALLERY_IMG_TYPE, 1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, GalleryGroup galleryGroup, boolean editAuth) {
        Intent intent = new Intent(context, GalleryImageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("gallery_group", galleryGroup);
        bundle.putInt(GALLERY_IMG_TYPE, 1);
        bundle.putBoolean(GALLERY_EDIT_AUTH, editAuth);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Marks type 2, so onCreate takes the PictureInfoGroup branch and never reads an edit flag.
     */
    public static void newInstance(Context context, PictureInfoGroup galleryGroup) {
        Intent intent = new Intent(context, GalleryImageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picture_info_group", galleryGroup);
        bundle.putInt(GALLERY_IMG_TYPE, 2);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_list_content);
        Bundle bundle = getIntent().getExtras();
        // A missing type defaults to 1. Any value other than 1 is treated as the PictureInfoGroup
        // case.
        int imgType = bundle.getInt(GALLERY_IMG_TYPE, 1);
        Fragment fragment;
        if (imgType == 1){
            fragment = GalleryImageListFragment.newInstance((GalleryGroup) bundle.getSerializable("gallery_group"),
                    bundle.getBoolean(GALLERY_EDIT_AUTH, true));
        } else {
            fragment = GalleryImageListFragment.newInstance((PictureInfoGroup) bundle.getSerializable("picture_info_group"));
        }
        // The fragment receives the whole extras bundle as its arguments, including the type code
        // and the serialized group.
        fragment.setArguments(bundle);
        // add() only runs without a savedInstanceState, so the restored fragment is kept
        // after a configuration change.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.gallery_list_content, fragment).commit();
        }
    }

}
