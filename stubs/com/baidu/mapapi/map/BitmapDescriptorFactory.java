// Stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu Map SDK, not served).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
