// Stand-in for com.baidu.mapapi.map.Overlay (Baidu Map SDK, not served): something drawn on a map, which can take itself off it.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap mMap;

    public void remove() {
        mMap.mMarkers.remove(this);
    }
}
