/*
 * Supplies an identifier for this app install: a random UUID without hyphens, stored in
 * SharedPreferences and cached in a lazily created singleton. The first call creates and saves the
 * id. Later calls return the cached value or reread the saved one.
 */
package com.ai.renbero.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {
    private static DeviceUtil singleton;

    protected static final String PREFS_FILE = "device_id";
    protected static final String PREFS_DEVICE_ID = "device_id";
    protected String mUuid = null;

    public static DeviceUtil getSingleton() {
        if (singleton == null) {
            singleton = new DeviceUtil();
        }

        return singleton;
    }

    private DeviceUtil() {
    }

    public String getUUid(Context context) {
        // A null context returns an empty string and leaves the cache unset.
        if (context == null) {
            return "";
        }
        if (TextUtils.isEmpty(mUuid)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_FILE, 0);
            String id = sharedPreferences.getString(PREFS_DEVICE_ID, null);

            if (!TextUtils.isEmpty(id)) {
                mUuid = id;
            } else {
                String uuid = UUID.randomUUID().toString();
                // Removing the four hyphens turns the 36-character UUID into 32 hex characters.
                uuid = uuid.replace("-", "");
                // commit writes synchronously, so the id is on disk before this call returns.
                sharedPreferences.edit().putString(PREFS_DEVICE_ID, uuid).commit();
                mUuid = uuid;
            }
        }

        return mUuid;
    }

}
