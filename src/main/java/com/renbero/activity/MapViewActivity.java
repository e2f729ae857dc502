package com.renbero.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renbero.R;

/**
 * A screen with a Google map (the layout's map_view) that shows one point: it hands the map view
 * the screen's lifecycle, and moves the one marker and the camera to the point shown.
 */
public abstract class MapViewActivity extends BaseActivity implements OnMapReadyCallback {

    private MapView mMapView;
    protected GoogleMap mMap;
    private Marker mMarker;

    /** Starts the layout's map view; onMapReady follows once the map is there. */
    protected void initMap(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map_view);
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
    }

    /** Puts the marker at the point and centres the map there at the zoom. */
    protected void showMarker(LatLng point, float zoom) {
        if (mMarker == null) {
            mMarker = mMap.addMarker(new MarkerOptions().position(point));
        } else {
            mMarker.setPosition(point);
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, zoom));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
