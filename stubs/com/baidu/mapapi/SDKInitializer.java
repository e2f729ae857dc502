/*
 * Stand-in for com.baidu.mapapi.SDKInitializer (Baidu Map SDK), which Maven Central does not serve
 * and whose map renderer cannot run here. It only keeps whether the user agreed to the map privacy
 * terms, and, like the real SDK, refuses to initialise before that agreement.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean sAgreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!sAgreePrivacy) {
            throw new IllegalStateException("The map privacy terms must be agreed before initialize");
        }
    }
}
