/*
 * Reschedules prayer alarms for the current day after a clock or timezone change. On Android O and
 * later it first enters the foreground, then starts the widget refresh service and reloads
 * preferences through a new Manager. It then passes today's date to Manager.mainAlarmFunction and
 * creates a ForegroundNotificationManager. The preferences are fetched before mainAlarmFunction
 * runs.
 */
package com.tordarex.prayer.athan.time.alarmclasses

import android.app.IntentService
import android.content.Intent
import android.os.Build
import com.tordarex.prayer.athan.time.manager.ForegroundNotificationManager
import com.tordarex.prayer.athan.time.manager.Manager
import com.tordarex.prayer.athan.time.manager.Preference
import com.batoulapps.adhan.data.DateComponents
import java.util.Calendar

class AfterTimeChangedService: IntentService("AfterTimeChangedService") {

    var manager: Manager? = null
    var preference: Preference? = null
    override fun onHandleIntent(intent: Intent?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            // The id 1011 keeps this notification apart from the 1012 used by
            // NotifyandNextDateService.
            startForeground(
                1011, Manager.startForegroundTempNotification(
                    "afterTimechanged",
                    "afterTimechangedservicedNotifyandNextDateService",
                    this
                )
            )
        }

        // refresh the widget
        val myService = Intent(this, updateWidgetService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(myService)
        else
            startService(myService)

       manager=Manager(this)
        preference =manager!!.preference
        preference!!.fetchCurrentPreferences()

        // Today's date in the device's current timezone, unlike the next-day date used after an
        // athan fires.
        val dateComponents = DateComponents.from(Calendar.getInstance().time)


        Manager.mainAlarmFunction(dateComponents, this)
        ForegroundNotificationManager(this)

        stopSelf()

    }
}
