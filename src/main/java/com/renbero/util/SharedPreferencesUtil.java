/*
 * Static helpers over one private preferences file, "config_ds", opened from the application
 * context. Writes use apply, which updates memory at once and writes to disk later. A string list
 * is stored as a count under key+"size" plus one entry per index.
 */
package com.renbero.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renbero.base.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtil {
    private static final String CONFIG = "config_ds";
    private static SharedPreferences mSp;

    /**
     * Optional eager open. getSp opens the same file on demand if this was never called.
     */
    public static void init() {
        mSp = MyApplication.getAppContext().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp() {
        if (mSp == null) {
            mSp = MyApplication.getAppContext().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        }
        return mSp;
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }

    public static void putBoolean(String key, Boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * The boxed default is unboxed, so passing null throws NullPointerException. The same holds
     * for getFloat.
     */
    public static boolean getBoolean(String key, Boolean defaultValue) {
        return getSp().getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getSp().getInt(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        getSp().edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key, Float defaultValue) {
        return getSp().getFloat(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getSp().getLong(key, defaultValue);
    }


    /**
     * 获取String类型集合数据
     *
     * @param key 键值
     * @return 返回String类型的集合
     */
    public static List<String> getStrListValue(String key) {
        List<String> strList = new ArrayList<String>();
        // For key "tags", the count is read from "tagssize" and items from "tags0", "tags1" and so
        // on. A missing item is added as null, so the list length always equals the stored count.
        int size = getInt(key + "size", 0);
        for (int i = 0; i < size; i++) {
            strList.add(getString(key + i, null));
        }
        return strList;
    }

    /**
     * 储存String类型的List
     *
     * @param key     键值
     * @param strList 要保存的List
     */
    public static void putStrListValue(String key, List<String> strList) {
        // A null list leaves stored data as is. An empty list clears the old items and stores size
        // 0.
        if (null == strList) {
            return;
        }
        // 保存之前先清理已经存在的数据，保证数据的统一性
        removeStrList(key);
        int size = strList.size();
        // 保存需要保存List的长度
        putInt(key + "size", size);
        // 按照先后顺序，用下标拼接key，value作为值保存数据
        for (int i = 0; i < size; i++) {
            putString(key + i, strList.get(i));
        }
    }

    /**
     * 清空保存的String类型的List
     *
     * @param key 键值
     */
    public static void removeStrList(String key) {
        // 移除list的长度
        int size = getInt(key + "size", 0);
        // size=0, 说明不存在
        if (0 == size) {
            return;
        }
        remove(key + "size");
        // Removes indices 0 to size-1 of the old list. Stray higher indices, if any, remain.
        for (int i = 0; i < size; i++) {
            remove(key + i);
        }
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }

    public static void clear() {
        // Wipes every key in "config_ds", including all stored lists.
        getSp().edit().clear().apply();
    }


}
