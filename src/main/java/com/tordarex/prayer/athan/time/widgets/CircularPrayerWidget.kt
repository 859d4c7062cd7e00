/*
 * Builds the circular home-screen widget: the Gregorian date line, the Umm al-Qura Hijri day and
 * month, the city name cut to 12 characters, the next prayer's name with its time, and a tap that
 * opens the dashboard. updateAppWidgets reads and writes the package-level manager, preference and
 * prayersList declared beside updateAppWidget, so both widget kinds share that state.
 * CircularPrayerWidget.onUpdate calls it once for each widget id.
 */
package com.tordarex.prayer.athan.time.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews

import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.helper.DatabaseHelper
import com.tordarex.prayer.athan.time.manager.Manager
import com.batoulapps.adhan.data.DateComponents
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reassigned on every update from the IslamicMonth string array. Calendar.MONTH is zero-based, so
 * index 0 holds the first Hijri month.
 */
lateinit var IslamicMonth: Array<String?>

/**
 * Text longer than 12 characters is cut to its first 12, and shorter text comes back unchanged;
 * for example, "Johannesburg North" becomes "Johannesburg".
 */
fun checkLengthCountryCity(sample: String): String {
    var sample = sample
    if (sample.length > 12) {
        val builder = StringBuilder(sample)
        builder.setLength(12)
        sample = builder.toString()
    }
    return sample
}


fun updateAppWidgets(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // The Manager and its database are set up and the preferences fetched before anything is read,
    // because the city name below comes from preference.
    manager = Manager(context)
    DatabaseHelper(context)
    manager!!.createdbFromManager()

    preference = manager!!.preference
    preference!!.fetchCurrentPreferences()

    val views = RemoteViews(context.packageName, R.layout.circular_widget)

    prayersList = null
    val date = DateComponents.from(Date())
    prayersList = Manager.getPrayerTimes(context, date)
    val c = Calendar.getInstance()

    // All three parts use the default locale, which gives a line such as "Mar 05 Tue" in English.
    val dayOfTheWeek = SimpleDateFormat("EE", Locale.getDefault()).format(c.time)
    val dayOfMonth = SimpleDateFormat("dd", Locale.getDefault()).format(c.time)
    val monthName = SimpleDateFormat("MMM", Locale.getDefault()).format(c.time)
    views.setTextViewText(R.id.dateandday, "$monthName $dayOfMonth $dayOfTheWeek")


    IslamicMonth = context.resources.getStringArray(R.array.IslamicMonth)

    //Date and Month
    try {
        // Any exception here, including a month index outside the array, is caught and ignored,
        // and hijriDateText keeps whatever the layout defines.
        val cal = UmmalquraCalendar()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]

        views.setTextViewText(
            R.id.hijriDateText,
            day.toString() + "  " + IslamicMonth[month]
        )
    } catch (iae: Exception) {

    }

    views.setTextViewText(R.id.cityName, checkLengthCountryCity(preference!!.city.name))

    val hour = c.get(Calendar.HOUR_OF_DAY)
    val minute = c.get(Calendar.MINUTE)
    val second = c.get(Calendar.SECOND)

    // Element 1 of the result picks the prayer. A value from 0 to 5 selects the label and the time
    // at the same index of prayersList; for example, 3 shows the asr label with prayersList[3].
    // Any other value leaves nextprayerName unset.
    val nextPrayer =
        Manager.computeNearestPrayerTime(context, hour, minute, second)

    if (nextPrayer[1] == 0) {
        views.setTextViewText(
            R.id.nextprayerName,
            context.getString(R.string.fajrtxt) + " " + replaceUnwantedCharcters(prayersList!![0])
        )
    }

    if (nextPrayer[1] == 1) {
        views.setTextViewText(
            R.id.nextprayerName,
            context.getString(R.string.shrouktxt) + " " + replaceUnwantedCharcters(prayersList!![1])
        )
    }

    if (nextPrayer[1] == 2) {
        views.setTextViewText(
            R.id.nextprayerName,
            context.getString(R.string.duhrtxt) + " " + replaceUnwantedCharcters(prayersList!![2])
        )
    }

    if (nextPrayer[1] == 3) {
        views.setTextViewText(
            R.id.nextprayerName,
            context.getString(R.string.asrtxt) + " " + replaceUnwantedCharcters(prayersList!![3])
        )
    }

    if (nextPrayer[1] == 4) {
        views.setTextViewText(
            R.id.nextprayerName,
            context.getString(R.string.magribtxt) + " " + replaceUnwantedCharcters(prayersList!![4])
        )
    }

    if (nextPrayer[1] == 5) {
        views.setTextViewText(
            R.id.nextprayerName,
            context.getString(R.string.ishatxt) + " " + replaceUnwantedCharcters(prayersList!![5])
        )
    }

      views.setOnClickPendingIntent(R.id.circular_widget_layout, dashboardTap(context))


    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/**
 * The circular home-screen widget; each update rebuilds every placed instance.
 */
class CircularPrayerWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidgets(context, appWidgetManager, appWidgetId)
        }
    }
}
