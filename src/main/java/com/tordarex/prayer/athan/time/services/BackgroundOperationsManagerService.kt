/*
 * Keeps an ongoing notification showing today's six prayer times, and starts
 * AfterTimeChangedService and updateWidgetService on every start command. onStartCommand works in
 * a fixed order: it starts the two helper services, creates the channel (which also sets the
 * shared nfmanager), fetches times through Manager.getPrayerTimes, fills the RemoteViews and posts
 * notification 420, which opens DashBoardActivity. When the app's task is removed, onTaskRemoved
 * sets an alarm that starts this same service a minute later. Nothing binds to it; it runs only as
 * a started service.
 */
package com.tordarex.prayer.athan.time.services

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.activity.DashBoardActivity
import com.tordarex.prayer.athan.time.alarmclasses.AfterTimeChangedService
import com.tordarex.prayer.athan.time.alarmclasses.updateWidgetService
import com.tordarex.prayer.athan.time.manager.Manager
import com.batoulapps.adhan.data.DateComponents

import java.util.Date

class BackgroundOperationsManagerService : Service() {

    /**
     * Filled on every onStartCommand; the code below reads indices 0 through 5, so the list must
     * hold at least six entries or the indexing throws.
     */
    var prayersList: List<String>? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Notification channels exist only from Android O. This is also the only place nfmanager is
     * assigned, on every version, and the notify call at the end of onStartCommand depends on that.
     */
    private fun createNotificationChannel() {
        nfmanager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            nfmanager!!.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Strips the AM and PM markers so only the clock digits remain: first the tokens AM, PM, am
     * and pm, then every remaining lowercase a, p and m, then any double dot. For example, "5:12
     * a.m." has no contiguous "am", so removing a gives "5:12 .m.", removing m gives "5:12 ..",
     * and removing ".." leaves "5:12 " with its trailing space.
     */
    fun replaceUnwantedCharters(myString: String): String {
        return myString.replace("AM", "").replace("PM", "").replace("am", "").replace("pm", "")
            .replace("a", "").replace("p", "").replace("m", "").replace("..", "")
    }

    @SuppressLint("RemoteViewLayout")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // On O and later both helpers are started with startForegroundService, so each of them has
        // to call startForeground itself within the system's time limit.
        val afterTimeChanged = Intent(this, AfterTimeChangedService::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(afterTimeChanged)
        } else {
            startService(afterTimeChanged)
        }

        val widgetUpdate = Intent(this, updateWidgetService::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(widgetUpdate)
        } else {
            startService(widgetUpdate)
        }

        createNotificationChannel()

        val notificationLayout = RemoteViews(packageName, R.layout.custom_progress_notify)
        println("hhi nomi iii")
        val date = DateComponents.from(Date())
        prayersList =
            Manager.getPrayerTimes(applicationContext, date)

        // The six text views take entries 0 to 5 in order, following the view ids: fajr, shrouk,
        // duhr, asr, magrib and isha.
        notificationLayout.setTextViewText(
            R.id.fjrTime_tv,
            replaceUnwantedCharters(prayersList!![0])
        )

        notificationLayout.setTextViewText(
            R.id.shrouktime_tv,
            replaceUnwantedCharters(prayersList!![1])
        )

        notificationLayout.setTextViewText(
            R.id.duhrTime_tv,
            replaceUnwantedCharters(prayersList!![2])
        )

        notificationLayout.setTextViewText(
            R.id.asrtime_tv,
            replaceUnwantedCharters(prayersList!![3])
        )

        notificationLayout.setTextViewText(
            R.id.magribTime_tv,
            replaceUnwantedCharters(prayersList!![4])
        )

        notificationLayout.setTextViewText(
            R.id.ishaTime_tv,
            replaceUnwantedCharters(prayersList!![5])
        )

        val intentDashboard = Intent(this, DashBoardActivity::class.java)
        intentDashboard.action = "MY_ACTION_MAIN"
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK makes the
        // tap replace any existing task with a fresh dashboard.
        intentDashboard.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // From S on, a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed there;
        // older versions pass no flags.
        val pendingIntent =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0, intentDashboard, PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                0, intentDashboard, 0
            )
        }
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.PrayerTime))
            .setContentText(getString(R.string.app_name))
            .setContent(notificationLayout)
            .setSmallIcon(R.drawable.appicon)
            .setContentIntent(pendingIntent)
            .build()

        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        // startForeground runs only from API 25 up. On older versions the notification is posted
        // only by the notify call below; both use id 420, so on newer versions notify updates the
        // same notification instead of adding a second one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {

            startForeground(
                420,
              notification
            )
        }

        nfmanager!!.notify(420, notification)
        // If the system kills the service, it restarts it and hands it the last intent again,
        // which rebuilds the notification.
        return START_REDELIVER_INTENT
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Targets this same service class, so when the alarm fires onStartCommand runs again.
        val restartServiceIntent = Intent(applicationContext, this.javaClass)
        restartServiceIntent.setPackage(packageName)
        val restartServicePendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    applicationContext,
                    1,
                    restartServiceIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getService(
                    applicationContext,
                    1,
                    restartServiceIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
        val alarmService = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        // All three branches fire 60000 ms (one minute) from now on the ELAPSED_REALTIME clock,
        // which counts from boot and ignores wall-clock changes. Only M and later may fire during
        // Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmService.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 60000,
                restartServicePendingIntent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmService.setExact(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 60000,
                restartServicePendingIntent
            )
        } else {
            // This indexed assignment is Kotlin's operator form of AlarmManager.set(type,
            // triggerAtMillis, operation).
            alarmService[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 60000] =
                restartServicePendingIntent
        }
        super.onTaskRemoved(rootIntent)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        const val CHANNEL_ID = "ForegroundServiceChannel"
        /**
         * JvmField exposes this to Java as a plain static field. Because it sits in the companion,
         * every instance shares it for the life of the process.
         */
        @JvmField
        var nfmanager: NotificationManager? = null
    }
}
