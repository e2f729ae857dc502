/*
 * Stand-in for com.ycbjie.notificationlib.NotificationUtils (not served by Maven Central): posts
 * and clears notifications on one channel (created on Android 8+) with the set parameters.
 */
package com.ycbjie.notificationlib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public class NotificationUtils extends ContextWrapper {
    private final String mChannelId;
    private final NotificationManager mManager;
    private final List<Integer> mPosted = new ArrayList<>();
    private NotificationParams mParams = new NotificationParams();

    public NotificationUtils(Context base, String channelId, String channelName) {
        super(base);
        mChannelId = channelId;
        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.createNotificationChannel(new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    public NotificationUtils setNotificationParams(NotificationParams params) {
        mParams = params;
        return this;
    }

    /** Posts (or replaces) notification id. */
    public void sendNotification(int id, String title, String content, int icon) {
        Notification n = new NotificationCompat.Builder(this, mChannelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(mParams.ongoing)
                .setPriority(mParams.priority)
                .build();
        n.flags |= mParams.flags;
        mManager.notify(id, n);
        if (!mPosted.contains(id)) {
            mPosted.add(id);
        }
    }

    /** Removes the notifications this instance posted. */
    public void clearNotification() {
        for (int id : mPosted) {
            mManager.cancel(id);
        }
        mPosted.clear();
    }
}
