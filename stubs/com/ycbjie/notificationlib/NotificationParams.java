/*
 * Stand-in for com.ycbjie.notificationlib.NotificationParams (not served by Maven Central): the
 * options of the notifications NotificationUtils posts.
 */
package com.ycbjie.notificationlib;

import android.app.Notification;

public class NotificationParams {
    boolean ongoing;
    int priority = Notification.PRIORITY_DEFAULT;
    int flags;

    public NotificationParams setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /** Notification.FLAG_* values added to each posted notification. */
    public NotificationParams setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public NotificationParams setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
