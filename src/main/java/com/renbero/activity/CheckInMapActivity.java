/*
 * mLat and mLng hold the single check-in point: the intent sets them first, locate() may replace
 * them with a device fix, and map taps overwrite them later; the check-in button posts whatever
 * they hold at that moment. showPoint is safe to call before the map exists, because it then only
 * updates the coordinate text. The map comes from MapViewActivity through initMap and onMapReady,
 * and onMapReady redraws the point once it arrives.
 */
package com.renbero.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.renbero.R;
import com.renbero.event.MapCheckInResult;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Check-in for a customer visit: shows the customer's address and a map with the point to check
 * in at, which starts at the phone's last known position (or, without one, at the customer's) and
 * moves where the user taps the map. Confirming posts it as a MapCheckInResult and closes.
 */
public class CheckInMapActivity extends MapViewActivity {

    private static final String EXTRA_ADDRESS = "extra_address";
    private static final String EXTRA_LAT = "extra_lat";
    private static final String EXTRA_LNG = "extra_lng";
    /**
     * Matched in onRequestPermissionsResult to pick out this screen's own location request.
     */
    private static final int REQUEST_LOCATION = 11;
    /**
     * Zoom level passed to showMarker each time the point is drawn.
     */
    private static final float ZOOM = 16f;

    private TextView mLocationTv;
    private double mLat;
    private double mLng;

    public static void newInstance(Context context, String address, double lat, double lng) {
        Intent intent = new Intent(context, CheckInMapActivity.class);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_LAT, lat);
        intent.putExtra(EXTRA_LNG, lng);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_map);
        mLocationTv = findViewById(R.id.location_tv);
        ((TextView) findViewById(R.id.address_tv)).setText(getIntent().getStringExtra(EXTRA_ADDRESS));
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        findViewById(R.id.check_in_tv).setOnClickListener(v -> {
            // Posts the point as it is at tap time, whichever source set it last.
            EventBus.getDefault().post(new MapCheckInResult(mLat, mLng));
            finish();
        });

        // A missing extra gives 0, so without any location the point shows as 0.000000, 0.000000.
        mLat = getIntent().getDoubleExtra(EXTRA_LAT, 0);
        mLng = getIntent().getDoubleExtra(EXTRA_LNG, 0);
        // Without permission the customer's coordinates stay in place until the user answers the
        // request.
        if (hasLocationPermission()) {
            locate();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
        // If the map is not ready yet, this only fills in the text; onMapReady calls showPoint
        // again to draw the marker.
        showPoint();

        initMap(savedInstanceState);
    }

    private boolean hasLocationPermission() {
        // Either permission is enough; with only the coarse one, the providers give less precise
        // fixes.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Takes the newest last known position of the phone's location providers, if there is one. */
    @SuppressWarnings("MissingPermission")
    private void locate() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are asked, and the newest fix wins: a GPS fix with time 1000
        // loses to a network fix with time 2000.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            mLat = best.getLatitude();
            mLng = best.getLongitude();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission state rather than grantResults, so granting only the
        // coarse permission still triggers a locate.
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            locate();
            showPoint();
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // A tap replaces the point, including any fix from locate().
        mMap.setOnMapClickListener(latLng -> {
            mLat = latLng.latitude;
            mLng = latLng.longitude;
            showPoint();
        });
        showPoint();
    }

    private void showPoint() {
        // Locale.US keeps the decimal point a dot on any device language, and six decimals are
        // shown, e.g. 31.2304 and 121.4737 become 31.230400, 121.473700.
        mLocationTv.setText(String.format(Locale.US, "%.6f, %.6f", mLat, mLng));
        if (mMap == null) {
            return;
        }
        // The map must be ready here, since showMarker draws on it.
        showMarker(new LatLng(mLat, mLng), ZOOM);
    }
}
