/*
 * Lazily created singleton that reports whether fine location permission is granted. It also
 * declares a listener interface with a boolean callback.
 */
package com.renbero.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
    private static PermissionUtil instance;

    /**
     * Synchronized, so two threads calling at once cannot each create an instance.
     */
    public synchronized static PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    private PermissionUtil() {
    }

    public boolean isGotLocationPermission(Context context) {
        // Uses the application context and is true only when the check returns PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }




    public interface PermissionListener {

        void onGotPermission(boolean result);
    }

}
