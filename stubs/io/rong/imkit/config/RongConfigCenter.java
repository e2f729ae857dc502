// Stand-in for RongCloud IM's io.rong.imkit.config.RongConfigCenter (the chat service's SDK is not served): the kit's settings.
package io.rong.imkit.config;

import io.rong.imkit.notification.NotificationConfig;

public class RongConfigCenter {
    private static final NotificationConfig NOTIFICATION_CONFIG = new NotificationConfig();

    public static NotificationConfig notificationConfig() {
        return NOTIFICATION_CONFIG;
    }
}
