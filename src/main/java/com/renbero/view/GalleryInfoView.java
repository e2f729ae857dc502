package com.renbero.view;

import android.view.View;

import com.renbero.bean.PictureInfo;

/**
 * An item view of the gallery list: shows one picture at its position and hands back the picture
 * and the view it draws in.
 */
public interface GalleryInfoView {
    void show(PictureInfo pictureInfo, int position);

    PictureInfo getItem();

    View getItemView();
}
