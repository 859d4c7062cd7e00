/*
 * Builds and posts the ongoing prayer-times notification as soon as it is constructed. It creates
 * the channel, fills a custom layout with today's six times from Manager.getPrayerTimes (AM/PM
 * markers stripped), and posts it through the static BackgroundOperationsManagerService.nfmanager.
 * createNotificationChannel must run first because it assigns that shared manager. Below Android
 * O, neither the channel is made nor the notification posted.
 */
package com.tordarex.prayer.athan.time.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.services.BackgroundOperationsManagerService;
import com.batoulapps.adhan.data.DateComponents;

import java.util.Date;
import java.util.List;

public class ForegroundNotificationManager {
    Context mcontext;
    List<String>   prayersList;
    public ForegroundNotificationManager(Context context) {
        mcontext = context;
        createNotificationChannel();
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_progress_notify);

        // Indices 0 to 5 are read, so the list must hold at least six entries, in the order of the
        // six view ids below.
        prayersList = Manager.getPrayerTimes(context, DateComponents.from(new Date()));
        contentView.setTextViewText(R.id.fjrTime_tv,replaceUnwantedCharcters(prayersList.get(0)));
        contentView.setTextViewText(R.id.shrouktime_tv,replaceUnwantedCharcters(prayersList.get(1)));
        contentView.setTextViewText(R.id.duhrTime_tv,replaceUnwantedCharcters(prayersList.get(2)));
        contentView.setTextViewText(R.id.asrtime_tv,replaceUnwantedCharcters(prayersList.get(3)));
        contentView.setTextViewText(R.id.magribTime_tv,replaceUnwantedCharcters(prayersList.get(4)));
        contentView.setTextViewText(R.id.ishaTime_tv,replaceUnwantedCharcters(prayersList.get(5)));

        Intent resultIntent = new Intent(context, DashBoardActivity.class);
        resultIntent.setAction("MY_ACTION_MAIN");
        // CLEAR_TASK together with NEW_TASK makes a tap start the dashboard in a fresh task
        // instead of on top of an existing one.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pIntent;
        // From Android 12 a PendingIntent must state whether it is mutable, so FLAG_MUTABLE is
        // given there. Older versions accept 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             pIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_MUTABLE);
        }

        else{
             pIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
        }

        Notification notification = new NotificationCompat.Builder(context, "ForegroundServiceChannel")
                .setContentTitle(context.getString(R.string.PrayerTime))
                .setContentText(context.getString(R.string.app_name))
                .setContent(contentView)
                .setSmallIcon(R.drawable.appicon)
                .setContentIntent(pIntent)
                .build();
        // FLAG_NO_CLEAR keeps the notification from being removed when the user clears all
        // notifications.
        notification.flags |= Notification.FLAG_NO_CLEAR;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Posting again with the same id 420 replaces the earlier notification instead of
            // adding a second one.
            BackgroundOperationsManagerService.nfmanager.notify(420, notification);
        }
    }

    /**
     * Each replace removes every match, in this order. For example, "5:30 a.m." loses each "a" to
     * give "5:30 .m.", then each "m" to give "5:30 ..", then ".." to give "5:30 ". Letters a, p
     * and m are removed anywhere in the string, not only in the suffix.
     */
    public String replaceUnwantedCharcters(String myString) {
       return myString.replace("AM","").replace("PM","")
               .replace("am","").replace("pm","")
               .replace("a","").replace("p","")
               .replace("m","").replace("..","");
    }
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "ForegroundServiceChannel",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_LOW
            );
            // This assigns the service's static manager that the constructor later uses to post
            // the notification.
            BackgroundOperationsManagerService.nfmanager = mcontext.getSystemService(NotificationManager.class);
            BackgroundOperationsManagerService.nfmanager.createNotificationChannel(serviceChannel);
        }
    }
}
