/*
 * Sets and cancels exact wake-up alarms keyed by prayer number. Both public methods build their
 * PendingIntent through pendingIntent, with the prayer number as request code. A second start for
 * the same number therefore replaces the earlier alarm, and stopAlarmManager matches exactly the
 * alarm that startAlarmManager set for that number.
 */
package com.tordarex.prayer.athan.time.alarmclasses;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * One exact alarm per prayer number. Isha (5) goes to NotifyandNextDateService, which also
 * schedules the next day; the others go to StartAlarmBroadcastReceiver.
 */
public class AlarmHelper {
    static final int ISHA = 5;
    static final String PRAYER_ALARM = "com.tordarex.prayer.athan.time.PRAYER_ALARM";

    public void startAlarmManager(Context context, long seconds, int prayerNumber) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // seconds is a delay from now, so 3600 fires one hour later. The allow-while-idle variant
        // still fires while the device is in Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + seconds * 1000, pendingIntent(context, prayerNumber));
    }

    public void stopAlarmManager(Context context, int prayerNumber) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context, prayerNumber));
    }

    private PendingIntent pendingIntent(Context context, int prayerNumber) {
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing intent. A mutability flag
        // such as FLAG_IMMUTABLE is required on Android 12 and later.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (prayerNumber == ISHA) {
            Intent intent = new Intent(context, NotifyandNextDateService.class).putExtra("prayerNumber", prayerNumber);
            // On Android O and later, an alarm has to start the service as a foreground service,
            // which must then call startForeground.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? PendingIntent.getForegroundService(context, prayerNumber, intent, flags)
                    : PendingIntent.getService(context, prayerNumber, intent, flags);
        }
        // The receiver compares the action with the time-change broadcasts, so the alarm carries one.
        Intent intent = new Intent(context, StartAlarmBroadcastReceiver.class).setAction(PRAYER_ALARM).putExtra("prayerNumber", prayerNumber);
        return PendingIntent.getBroadcast(context, prayerNumber, intent, flags);
    }
}
