/*
 * Holds the package-level state and helpers that both widgets share: the mutable manager,
 * preference and prayersList that updateAppWidgets also uses, the time-cleaning function, the
 * dashboard tap, and updateAppWidget, which PrayerTimeWidget.onUpdate calls for each widget id.
 * JvmName fixes the Java-facing class name as PrayerTimeWidgetKt.
 */
@file:JvmName("PrayerTimeWidgetKt")

package com.tordarex.prayer.athan.time.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.activity.DashBoardActivity
import com.tordarex.prayer.athan.time.manager.Manager
import com.tordarex.prayer.athan.time.manager.Preference
import com.batoulapps.adhan.data.DateComponents

import java.util.Calendar
import java.util.Date

var calendar: Calendar? = null
var prayersList: List<String>? = null
var manager: Manager? = null
var preference: Preference? = null

/**
 * Strips text the same way as the service's replaceUnwantedCharters: first the AM and PM tokens,
 * then every lowercase a, p and m, then double dots. For example, "5:12 AM" becomes "5:12 ".
 */
fun replaceUnwantedCharcters(myString: String): String {
    return myString.replace("AM", "").replace("PM", "").replace("am", "").replace("pm", "")
        .replace("a", "").replace("p", "").replace("m", "").replace("..", "")
}

/**
 * The tap that opens the dashboard. Both widgets and updateWidgetService, whose views replace the
 * placed ones whole, set this same one.
 */
fun dashboardTap(context: Context): PendingIntent =
    PendingIntent.getActivity(context, 0, Intent(context, DashBoardActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // Uses the notification's custom_progress_notify layout, so this widget shows the same six
    // time slots, filled from indices 0 to 5. The list must hold at least six entries.
    val views = RemoteViews(context.packageName, R.layout.custom_progress_notify)

    prayersList = null
    val date = DateComponents.from(Date())
    prayersList = Manager.getPrayerTimes(context, date)
    views.setTextViewText(R.id.fjrTime_tv, replaceUnwantedCharcters(prayersList!![0]))
    views.setTextViewText(R.id.shrouktime_tv, replaceUnwantedCharcters(prayersList!![1]))
    views.setTextViewText(R.id.duhrTime_tv, replaceUnwantedCharcters(prayersList!![2]))
    views.setTextViewText(R.id.asrtime_tv, replaceUnwantedCharcters(prayersList!![3]))
    views.setTextViewText(R.id.magribTime_tv, replaceUnwantedCharcters(prayersList!![4]))
    views.setTextViewText(R.id.ishaTime_tv, replaceUnwantedCharcters(prayersList!![5]))
    views.setOnClickPendingIntent(R.id.namazlayout, dashboardTap(context))


    appWidgetManager.updateAppWidget(appWidgetId, views)
}
