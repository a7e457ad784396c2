/*
 * Builds the ongoing notification shown while the VPN is connecting or connected and posts it
 * under one fixed id, so each updateNotification call replaces the previous notification instead
 * of adding another. The notification is rebuilt each time from the current ConnectStatus and,
 * when connected, the speed text from NetSpeed. On Android O and later a notification channel is
 * registered once before the first build, while older versions use the channel-less builder.
 * Tapping the notification opens MainActivity.
 */
package com.garvonor.vpnmaster.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garvonor.R;
import com.garvonor.vpnmaster.ConnectStatus;
import com.garvonor.vpnmaster.MainActivity;

public class FrontNotification {

    private NotificationCompat.Builder compatBuilder;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Shared id used both for posting here and by callers of getNotifyId, so all posts overwrite
     * the same notification.
     */
    private static int notifyID = 2;
    private static String NOTIFICATION_CHANNEL_ID = "org.sanctuary.quickconnect";
    private static FrontNotification instance;
    /**
     * Set once the channel is registered so later builds skip creating it again; it lives on the
     * singleton, so it holds for the whole process.
     */
    private boolean initialize = false;
    private FrontNotification() {
    }

    /**
     * Lazily creates the single instance on first call; later calls return the same object, which
     * keeps the channel flag across updates.
     */
    public static FrontNotification getInstance() {
        if (instance == null)
            instance = new FrontNotification();
        return instance;
    }
    /**
     * When connected, building the text reads NetSpeed, which also moves its measuring baseline,
     * so the speed shown covers the time since the previous read.
     */
    public void updateNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(getNotifyId(), getNotification(context));
    }

    public Notification getNotification(Context context) {
        // Notification channels are required from API 26, so the channel-based builder is used
        // only from that level up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getNotificationV2(context);
        } else {
            return getNotificationV1(context);
        }
    }

    private Notification getNotificationV1(Context context) {
        //Get intent to start MainActivity
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
        compatBuilder = new NotificationCompat.Builder(context);
        compatBuilder.setContentTitle("Privacy Connection Established")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.freeconnect_small_icon)
                .setContentIntent(pi);
        // status 2: connecting, status 1: connected
        if (ConnectStatus.getInstance().getStatus() == 2)
            compatBuilder.setContentText("Connecting...");
        else if (ConnectStatus.getInstance().getStatus() == 1)
            compatBuilder.setContentText(NetSpeed.getInstance().getFormatNetSpeed());
        // When the status is neither 1 nor 2 no content text is set, leaving only the title.
        return compatBuilder.build();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Notification getNotificationV2(Context context) {
        notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        if (initialize == false) {
            // Importance and lock-screen visibility are fixed once the channel exists, so edits to
            // these values do not reach a channel already registered on the device.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Fast VPN Service", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);
            initialize = true;
        }
        // Only-alert-once keeps frequent speed updates from alerting each time.
        notificationBuilder.setOngoing(true).setSmallIcon(R.drawable.freeconnect_small_icon)
                .setContentTitle("Privacy Connection Established").setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(NotificationCompat.CATEGORY_SERVICE).setOnlyAlertOnce(true);
        //Get intent to start MainActivity
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
        notificationBuilder.setContentIntent(pi);
        // status 2: connecting, status 1: connected
        if (ConnectStatus.getInstance().getStatus() == 2) {
            notificationBuilder.setContentText("Connecting...");
        } else if (ConnectStatus.getInstance().getStatus() == 1) {
            notificationBuilder.setContentText(NetSpeed.getInstance().getFormatNetSpeed());
        }
        return notificationBuilder.build();
    }

    public static int getNotifyId() {
        return notifyID;
    }
}
