// Stand-in for com.baidu.mapapi.map.MarkerOptions (Baidu Map SDK, not served): a marker's position, icon and title.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    Marker toMarker(BaiduMap map) {
        return new Marker(map, mPosition, mIcon, mTitle);
    }
}
