/*
 * Stand-in for com.baidu.mapapi.SDKInitializer (Baidu Map SDK), which Maven Central does not serve
 * and whose map renderer cannot run here. It only keeps what the app tells it: whether the user
 * agreed to the map privacy terms, and whether the SDK was initialised, which the real SDK refuses
 * before that agreement.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean sAgreePrivacy;
    private static boolean sInitialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!sAgreePrivacy) {
            throw new IllegalStateException("The map privacy terms must be agreed before initialize");
        }
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
