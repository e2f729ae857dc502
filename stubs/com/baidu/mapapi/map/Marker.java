// Stand-in for com.baidu.mapapi.map.Marker (Baidu Map SDK, not served): a marker placed on a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng mPosition;
    private BitmapDescriptor mIcon;
    private final String mTitle;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon, String title) {
        mMap = map;
        mPosition = position;
        mIcon = icon;
        mTitle = title;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    /**
     * Only stores the new icon and nothing is redrawn in this stub, unlike the SDK, which updates
     * the marker on the map.
     */
    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public String getTitle() {
        return mTitle;
    }
}
