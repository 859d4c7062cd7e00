/*
 * Handles alarm and clock broadcasts. A time, timezone or date change, or a day different from the
 * stored one, starts AfterTimeChangedService to reschedule. Otherwise it plays the athan for the
 * prayerNumber extra. Either way the widget service starts afterwards.
 */
package com.tordarex.prayer.athan.time.alarmclasses

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tordarex.prayer.athan.time.manager.Manager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StartAlarmBroadcastReceiver : BroadcastReceiver() {

    private val dateFormat: SimpleDateFormat by lazy {


        SimpleDateFormat("yyMMdd", Locale.getDefault())
    }

    private var date: Date =Date()

    /**
     * Comparing yyMMdd strings matches any two times on the same calendar day, e.g. 08:00 and
     * 23:59.
     */
    private fun isSameDay(currentDate: Date): Boolean {

        return  dateFormat.format(currentDate)==dateFormat.format(date)

    }

    override fun onReceive(context: Context?, intent: Intent?) {

        System.out.println("playcoming on receive")

        val action = intent!!.action
        val date= Date()
        // Prayer 8 is used when the intent lacks this extra.
        val prayerNumber = intent.getIntExtra("prayerNumber",8)


        // This local date shadows the field, so isSameDay compares the current time with the
        // stored one.
        if (action.equals(Intent.ACTION_TIME_CHANGED) || action.equals(Intent.ACTION_TIMEZONE_CHANGED) ||
            action.equals(Intent.ACTION_DATE_CHANGED) || !isSameDay(date)) {




            this.date=date
            val afterTimechanged= Intent(context, AfterTimeChangedService::class.java)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context!!.startForegroundService(afterTimechanged)

            else
                context!!.startService(afterTimechanged)


        }

        else
            Manager.playAzanNotification(context!!, prayerNumber)


        val myService = Intent(context, updateWidgetService::class.java)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(myService)

        else
            context.startService(myService)

    }






}
