// Stand-in for com.ycbjie.notificationlib.NotificationParams (cn.yc:notificationLib is not served): options of a notification.
package com.ycbjie.notificationlib;

public class NotificationParams {
    boolean ongoing;
    int flags;
    int priority;

    /** A notification the user cannot swipe away. */
    public NotificationParams setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /** Notification.FLAG_* values added to the notification's flags. */
    public NotificationParams setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /** A Notification.PRIORITY_* value. */
    public NotificationParams setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
