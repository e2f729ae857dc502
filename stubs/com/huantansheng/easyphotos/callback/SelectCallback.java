// Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos, not served by Maven Central): the answer of the album picker.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    /** The picked files, in the order picked; isOriginal is always false here (no original-size switch). */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
