/*
 * Lazily created singleton over the "lock_sp" preferences file, separate from the static helper's
 * file. Every put is wrapped so that any Throwable is printed and swallowed, and putString and
 * putInt can write synchronously with commit. One-argument getters default to "", 0 or false, so a
 * missing key reads the same as a stored default.
 */
package com.renbero.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renbero.base.MyApplication;

public class SpUtil {
    
    private SharedPreferences mPref;
    private Context mContext;

    /**
     * volatile lets double-checked locking publish a fully built instance to other threads.
     */
    private volatile static SpUtil mInstance = null;

    private SpUtil() {
        init(MyApplication.getAppContext());
    }

    public static SpUtil getInstance() {
        if (mInstance == null) {
            synchronized (SpUtil.class) {
                if (mInstance == null) {
                    mInstance = new SpUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fills only fields that are still null, so the first non-null context wins and later calls
     * cannot switch files. The constructor already passes the application context.
     */
    public void init(Context context) {
        if (mContext == null && context != null) {
            mContext = context;
        }
        if (mPref == null && context != null) {
            mPref = context.getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
        }
    }

    public void putString(String name, String value) {
        putString(name, value, false);
    }

    /**
     * sync true uses commit, which blocks until written. Otherwise apply returns at once. A null
     * value is stored as "", so getString(name) cannot tell it from an empty or missing entry.
     */
    public void putString(String name, String value, boolean sync) {
        try {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString(name, value == null ? "" : value);
            if (sync) {
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Always asynchronous; there is no sync variant.
     */
    public void putLong(String name, long value) {
        try {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putLong(name, value);
            editor.apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void putInt(String name, int value) {
        putInt(name, value, false);
    }

    public void putInt(String name, int value, boolean sync) {
        try {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt(name, value);
            if (sync) {
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void putBoolean(String name, boolean value) {
        try {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putBoolean(name, value);
            editor.apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * return false when no key-value
     */
    public boolean getBoolean(String name) {
        return mPref.getBoolean(name, false);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return mPref.getBoolean(name, defaultValue);
    }

    public String getString(String name) {
        return mPref.getString(name, "");
    }

    public String getString(String name, String defaultValue) {
        return mPref.getString(name, defaultValue);
    }

    public long getLong(String name) {
        return mPref.getLong(name, 0);
    }

    /**
     * The int default is widened to long.
     */
    public long getLong(String name, int defaultValue) {
        return mPref.getLong(name, defaultValue);
    }

    public int getInt(String name) {
        return mPref.getInt(name, 0);
    }

    public int getInt(String name, int defaultValue) {
        return mPref.getInt(name, defaultValue);
    }

    public boolean contains(String key) {
        return mPref.contains(key);
    }

    /**
     * Unlike the put methods, remove and clear are not wrapped, so any exception reaches the
     * caller.
     */
    public void remove(String name) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.remove(name);
        editor.apply();
    }

    /**
     * Clears only "lock_sp"; "config_ds" is untouched.
     */
    public void clear() {
        SharedPreferences.Editor editor = mPref.edit();
        editor.clear();
        editor.apply();
    }

}
