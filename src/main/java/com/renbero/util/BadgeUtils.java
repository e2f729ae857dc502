package com.renbero.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon.
 */
public final class BadgeUtils {

    private BadgeUtils() {
    }

    /** Asks launchers that take a badge count by broadcast to show this one (0 hides it). */
    public static void setCount(int count, Context context) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        context.sendBroadcast(intent);
    }

    /** Other launchers count the app's notifications: 0 removes them, and the badge with them. */
    public static void setNotificationBadge(int count, Context context) {
        if (count <= 0) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancelAll();
        }
    }
}
