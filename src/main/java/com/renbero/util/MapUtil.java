/*
 * Looks up the city of a map position with the platform Geocoder off the main thread and reports
 * it to a listener on the main thread. Each getCityByLatLng call starts its own thread and asks
 * for at most one address, whose locality becomes the answer. Any exception, no address or an
 * empty locality ends in onGetNoResult instead.
 */
package com.renbero.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * Reverse geocoding of a photo's position to its city, through the platform Geocoder on a
 * background thread; the answer comes on the main thread.
 */
public class MapUtil {
    private static MapUtil sInstance;

    public interface GeoCodeListener {
        void onGetCityInfo(String cityInfo);

        void onGetNoResult();
    }

    /**
     * Lazily creates the one shared instance; synchronized so two threads cannot each create one.
     */
    public static synchronized MapUtil getInstance() {
        if (sInstance == null) {
            sInstance = new MapUtil();
        }
        return sInstance;
    }

    public void getCityByLatLng(Context context, LatLng latLng, final GeoCodeListener listener) {
        // Only the application context goes into the thread, so a long lookup does not hold on to
        // an activity.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String city = null;
            try {
                List<Address> list = new Geocoder(app, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
                // A null or empty list leaves city null, which is reported as no result below.
                if (list != null && !list.isEmpty()) {
                    city = list.get(0).getLocality();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String result = city;
            main.post(() -> {
                // A null listener is checked only on the main thread, so the lookup still runs and
                // its answer is dropped.
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    listener.onGetNoResult();
                } else {
                    listener.onGetCityInfo(result);
                }
            });
        }).start();
    }
}
