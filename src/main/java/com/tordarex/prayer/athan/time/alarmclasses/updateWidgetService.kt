/*
 * Rebuilds both prayer home-screen widgets from today's prayer times each time an intent is
 * handled. onHandleIntent creates a Manager, loads its Preference and fetches six time strings for
 * today's DateComponents. It then fills two RemoteViews: the row layout for PrayerTimeWidget, and
 * the circular layout for CircularPrayerWidget, which adds the Gregorian date, the Hijri day and
 * month, a shortened city name and the next prayer. Both views get the same dashboardTap click
 * intent and are pushed through AppWidgetManager before the service stops itself. Times pass
 * through replaceUnwantedCharcters to drop AM/PM markers.
 */
package com.tordarex.prayer.athan.time.alarmclasses

import android.app.IntentService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.helper.DatabaseHelper
import com.tordarex.prayer.athan.time.manager.Manager
import com.tordarex.prayer.athan.time.manager.Preference
import com.tordarex.prayer.athan.time.widgets.CircularPrayerWidget
import com.tordarex.prayer.athan.time.widgets.PrayerTimeWidget
import com.tordarex.prayer.athan.time.widgets.dashboardTap
import com.batoulapps.adhan.data.DateComponents
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * An [IntentService] that refreshes the prayer time widgets.
 */
class updateWidgetService :
    IntentService("updateWidgetService")
{
    /**
     * Replaced with a new Manager on every onHandleIntent. The preference field below is taken
     * from it after createdbFromManager has run.
     */
    var manager: Manager? = null
    var preference: Preference? = null
    /**
     * Read by position below: 0 Fajr, 1 Shrouk, 2 Duhr, 3 Asr, 4 Magrib, 5 Isha, matching the text
     * view ids and label strings.
     */
    var prayersList: List<String>? = null
    var calendar: Calendar? = null

    // Strips the AM/PM markers (and any stray a, p, m letters) from a time string.
    fun replaceUnwantedCharcters(myString: String): String {
        // Whole markers go before single letters, and ".." goes last. For example, "5:30 a.m."
        // loses "a" and then "m", leaving "5:30 ..", and then ".." to give "5:30 ". The space is
        // kept because nothing trims it.
        return myString
            .replace("AM", "")
            .replace("PM", "")
            .replace("am", "")
            .replace("pm", "")
            .replace("a", "")
            .replace("p", "")
            .replace("m", "")
            .replace("..", "")
    }

    override fun onHandleIntent(intent: Intent?) {
        // On API 26 and later the work runs in the foreground under notification id 1011, using a
        // temporary notification built by Manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(
                1011,
                Manager.startForegroundTempNotification(
                    "afterTimechanged",
                    "afterTimechangedservicedNotifyandNextDateService",
                    this
                )
            )
        }
        prayersList = null
        manager = Manager(this)
        DatabaseHelper(this)
        // Runs before the preference is read, so fetchCurrentPreferences sees the prepared data.
        // The city name used further down depends on this.
        manager!!.createdbFromManager()
        preference = manager!!.preference
        preference!!.fetchCurrentPreferences()

        // Fetch the Widget RemoteViews.
        val prayerDatesDate: DateComponents = DateComponents.from(Date())
        // Every index from 0 to 5 is read below, so a list with fewer than six entries throws
        // IndexOutOfBoundsException and no widget is updated.
        prayersList =
            Manager.getPrayerTimes(this@updateWidgetService, prayerDatesDate)
        val widgetRemoteViews: RemoteViews = RemoteViews(
            packageName, R.layout.custom_progress_notify
        )
        widgetRemoteViews.setTextViewText(
            R.id.fjrTime_tv,
            replaceUnwantedCharcters(prayersList!![0])
        )
        widgetRemoteViews.setTextViewText(
            R.id.shrouktime_tv,
            replaceUnwantedCharcters(prayersList!![1])
        )
        widgetRemoteViews.setTextViewText(
            R.id.duhrTime_tv,
            replaceUnwantedCharcters(prayersList!![2])
        )
        widgetRemoteViews.setTextViewText(
            R.id.asrtime_tv,
            replaceUnwantedCharcters(prayersList!![3])
        )
        widgetRemoteViews.setTextViewText(
            R.id.magribTime_tv,
            replaceUnwantedCharcters(prayersList!![4])
        )
        widgetRemoteViews.setTextViewText(
            R.id.ishaTime_tv,
            replaceUnwantedCharcters(prayersList!![5])
        )

        // The new views replace the placed ones whole, so they carry the providers' tap too.
        val tap = dashboardTap(this)
        widgetRemoteViews.setOnClickPendingIntent(R.id.namazlayout, tap)

        // Build the widget update for today
        val currentWidgetName: ComponentName = ComponentName(
            this,
            PrayerTimeWidget::class.java
        )
        val appWidgetManager: AppWidgetManager =
            AppWidgetManager.getInstance(this)
        // Updating by ComponentName replaces the views of every placed PrayerTimeWidget at once.
        appWidgetManager.updateAppWidget(currentWidgetName, widgetRemoteViews)

        /**
         * Fetch the circular widget RemoteViews.
         */
        val views: RemoteViews = RemoteViews(
            packageName, R.layout.circular_widget
        )
        prayersList = null
        // Fetched again for the same DateComponents, so the circular widget uses the same day's
        // times as the row widget.
        prayersList =
            Manager.getPrayerTimes(this@updateWidgetService, prayerDatesDate)
        // This local hides the calendar field. One instant feeds both the date text and the
        // hh/mm/ss passed to computeNearestPrayerTime, so they agree.
        val calendar = Calendar.getInstance()

        //Current day
        val currentDay: SimpleDateFormat = SimpleDateFormat(
            "EE",
            Locale.getDefault()
        )
        val currentDate: SimpleDateFormat = SimpleDateFormat(
            "dd", Locale
                .getDefault()
        )
        val currentMonth: SimpleDateFormat = SimpleDateFormat(
            "MMM", Locale
                .getDefault()
        )

        //Arab current month
        var islamicCalendar: UmmalquraCalendar?
        //get Formatted Democrtic Date :
        val calenderDateText: String =
            currentMonth.format(calendar.time) + " " + currentDate.format(
                calendar
                    .time
            ) + " " + currentDay.format(calendar
                .time)
        // Text has the form month abbreviation, two-digit day, short weekday name, all in the
        // default locale.
        views.setTextViewText(R.id.dateandday, calenderDateText)

        // Display Todays Hijri Date Year Month on screen: Number ; Text
        val IslamicMonth: Array<String> =
            resources.getStringArray(R.array.IslamicMonth)
        // Any exception, such as a month index past the end of the array, is swallowed, and
        // hijriDateText keeps whatever text it had before.
        try {
            islamicCalendar = UmmalquraCalendar()
            val islamicYear: Int = islamicCalendar.get(Calendar.YEAR)
            val curMonth: Int = islamicCalendar.get(Calendar.MONTH)
            val day: Int = islamicCalendar.get(Calendar.DATE)
            views.setTextViewText(
                R.id.hijriDateText,
                day.toString() + "  " + IslamicMonth[curMonth]
            )
        } catch (e: Exception) {
        }
        // preference must have been fetched earlier in this method. The name is cut to 12
        // characters to fit the widget.
        val currentCityName: String = preference!!.city.name
        views.setTextViewText(
            R.id.cityName,
            checkLengthCountryCity(currentCityName)
        )
        val hh: Int = calendar[Calendar.HOUR_OF_DAY]
        val mm: Int = calendar[Calendar.MINUTE]
        val ss: Int = calendar[Calendar.SECOND]
        // Only element 1 of the result is used: the position in prayersList of the upcoming
        // prayer.
        val nextPrayerTime = Manager.computeNearestPrayerTime(
            this@updateWidgetService,
            hh,
            mm,
            ss
        )
        // At most one of these six checks matches. Each pairs a label string with the time at the
        // same index, and a value outside 0 to 5 leaves nextprayerName unchanged.
        if (nextPrayerTime[1] == 0) views.setTextViewText(
            R.id.nextprayerName,
            this@updateWidgetService.getString(
                R.string
                    .fajrtxt
            ) +
                    " " + replaceUnwantedCharcters(
                prayersList!![0]
            )
        )
        if (nextPrayerTime[1] == 1) views.setTextViewText(
            R.id.nextprayerName,
            this@updateWidgetService.getString(
                R.string
                    .shrouktxt
            ) +
                    " " + replaceUnwantedCharcters(
                prayersList!![1]
            )
        )
        if (nextPrayerTime[1] == 2) views.setTextViewText(
            R.id.nextprayerName,
            this@updateWidgetService.getString(
                R.string
                    .duhrtxt
            ) +
                    " " + replaceUnwantedCharcters(
                prayersList!![2]
            )
        )
        if (nextPrayerTime[1] == 3) views.setTextViewText(
            R.id.nextprayerName,
            this@updateWidgetService.getString(
                R.string
                    .asrtxt
            ) +
                    " " + replaceUnwantedCharcters(
                prayersList!![3]
            )
        )
        if (nextPrayerTime[1] == 4) views.setTextViewText(
            R.id.nextprayerName,
            this@updateWidgetService.getString(
                R.string
                    .magribtxt
            ) +
                    " " + replaceUnwantedCharcters(
                prayersList!![4]
            )
        )
        if (nextPrayerTime[1] == 5) views.setTextViewText(
            R.id.nextprayerName,
            this@updateWidgetService.getString(
                R.string
                    .ishatxt
            ) +
                    " " + replaceUnwantedCharcters(
                prayersList!![5]
            )
        )

        // Reuses the same PendingIntent as the row widget, so a tap on either widget does the same
        // thing.
        views.setOnClickPendingIntent(R.id.circular_widget_layout, tap)

        // Build the widget update for today
        val circularWidgetName: ComponentName = ComponentName(
            this,
            CircularPrayerWidget::class.java
        )
        AppWidgetManager.getInstance(this)
            .updateAppWidget(circularWidgetName, views)
        stopSelf()
    }

    /**
     * Returns the first 12 characters of longer strings and returns shorter ones unchanged. For
     * example, a 15-character city name comes back as its first 12 characters, and an empty string
     * stays empty.
     */
    fun checkLengthCountryCity(sample: String): String {

        // First create a StringBuilder to hold the result.
        var sample: String = sample
        if (sample.length > 12) {
            val builder: StringBuilder = StringBuilder(sample)
            // Then use the setLength function to remove excess characters.
            builder.setLength(12)

            // Finally, get the String that we truncated.
            sample = builder.toString()
        }
        return sample
    }
}
