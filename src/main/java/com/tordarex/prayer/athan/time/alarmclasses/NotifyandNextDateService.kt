/*
 * Runs when a prayer alarm fires. On Android O and later it enters the foreground, then refreshes
 * the widget and reloads preferences. It schedules the alarms for tomorrow, recreates the
 * foreground notification and, if the intent carries extras, plays the athan for the given prayer.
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

class NotifyandNextDateService : IntentService("NotifyandNextDateService") {

    var manager: Manager? = null
    var preference: Preference? = null


    override fun onHandleIntent(intent: Intent?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The id 1012 differs from the 1011 used by AfterTimeChangedService.
            startForeground(
                1012, Manager.startForegroundTempNotification(
                    "NotifyandNextDate", "NotifyandNextDateService",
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



        // schedule the alarms for the next day
        val calendar= Calendar.getInstance()
        // Calendar rolls the month and year over, so 31 December becomes 1 January.
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        val dateComponents = DateComponents.from(calendar.time)


        Manager.mainAlarmFunction(dateComponents, this)
        ForegroundNotificationManager(this)


        //extracting the receivers's bundle values
        if (intent!=null && intent.extras != null)
            // The extras check only skips this call when no extras exist at all. If extras exist
            // but lack prayerNumber, prayer 5 is used.
            Manager.playAzanNotification(
                this,
                intent.getIntExtra("prayerNumber", 5)
            )

        stopSelf()

    }


}
