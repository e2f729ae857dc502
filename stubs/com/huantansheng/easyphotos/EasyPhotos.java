/*
 * Stand-in for com.huantansheng.easyphotos.EasyPhotos (EasyPhotos, not served by Maven Central):
 * the entry point of the picker. This one opens the system's document picker instead of its own
 * album screens (see builder.AlbumBuilder).
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    /**
     * The library loads the device's albums ahead of time here; the system picker keeps no album
     * list of its own, so there is nothing to load.
     */
    public static void preLoad(Context context) {
    }

    /**
     * @param showCamera whether the picker offers a camera tile (the system picker decides that itself)
     * @param useWidth   whether to read image sizes (not needed by the callers)
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder((ComponentActivity) activity);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(fragment.requireActivity());
    }
}
