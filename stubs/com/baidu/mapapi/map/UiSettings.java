// Stand-in for com.baidu.mapapi.map.UiSettings (Baidu Map SDK, not served): keeps which gestures are on.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean mScroll = true;
    private boolean mZoom = true;
    private boolean mDoubleClickZoom = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        mScroll = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        mZoom = enabled;
    }

    public void setDoubleClickZoomEnabled(boolean enabled) {
        mDoubleClickZoom = enabled;
    }
}
