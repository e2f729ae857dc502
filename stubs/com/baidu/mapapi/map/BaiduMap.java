// Stand-in for com.baidu.mapapi.map.BaiduMap (Baidu Map SDK, not served): keeps the map's status and the markers on it, draws nothing.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Marker> mMarkers = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private MapStatus mStatus = new MapStatus.Builder().build();
    private OnMapStatusChangeListener mStatusListener;

    /** The map counts as loaded once the main thread gets to it. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    /** Moves at once (no animation) and reports the new status as finished. */
    public void animateMapStatus(MapStatusUpdate update) {
        mStatus = update.status;
        if (mStatusListener != null) {
            mStatusListener.onMapStatusChangeFinish(mStatus);
        }
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Marker marker = ((MarkerOptions) options).toMarker(this);
        mMarkers.add(marker);
        return marker;
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : mMarkers) {
            if (bounds.contains(marker.getPosition())) {
                found.add(marker);
            }
        }
        return found;
    }
}
