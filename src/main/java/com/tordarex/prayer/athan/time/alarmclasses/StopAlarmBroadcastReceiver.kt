/*
 * Handles a broadcast by dismissing the notification through a new NotificationHelper; the
 * intent's contents are not read.
 */
package com.tordarex.prayer.athan.time.alarmclasses

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StopAlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationHelper = NotificationHelper()
        notificationHelper.dismissNotification(context!!)
    }
}
