// Stand-in for com.ycbjie.notificationlib.NotificationUtils (cn.yc:notificationLib is not served): shows and clears notifications on one channel.
package com.ycbjie.notificationlib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.LinkedHashSet;
import java.util.Set;

public class NotificationUtils {
    private final Context context;
    private final String channelId;
    private final NotificationManager manager;
    private final Set<Integer> shownIds = new LinkedHashSet<>();
    private NotificationParams params = new NotificationParams();

    /** Makes the channel (Android 8+) that this object's notifications go to. */
    public NotificationUtils(Context context, String channelId, String channelName) {
        this.context = context;
        this.channelId = channelId;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public NotificationUtils setNotificationParams(NotificationParams params) {
        this.params = params;
        return this;
    }

    /** Shows the notification notifyId, or replaces it when it is already shown. */
    public void sendNotification(int notifyId, String title, String content, int icon) {
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(params.ongoing)
                .setPriority(params.priority)
                .build();
        notification.flags |= params.flags;
        manager.notify(notifyId, notification);
        shownIds.add(notifyId);
    }

    /** Removes the notifications this object showed. */
    public void clearNotification() {
        for (int id : shownIds) {
            manager.cancel(id);
        }
        shownIds.clear();
    }
}
