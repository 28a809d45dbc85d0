/*
 * Runs once per process, before any activity, so the channel with Utils' id exists before any
 * notification is posted to it; later calls with the same id keep the existing channel.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * The app's Application base: creates the channel that Smsconfig posts its fake SMS to.
 */
public class NotificationService extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist from Android 8 on; before that a notification needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH cannot be raised later on a channel that already exists, so this
            // level is fixed at first creation.
            NotificationChannel channel = new NotificationChannel(Utils.CHANNEL_ID, Utils.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(Utils.CHANNEL_DESCRIPTION);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
