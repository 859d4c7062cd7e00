/*
 * Checks the two home-screen widgets under Robolectric. Widgets are placed through the extracted
 * ShadowAppWidgetManager, and their views are read back as the host sees them. Each test compares
 * the labels with Manager's prayer times and date for the stored city, and checks that a tap
 * starts DashBoardActivity. WidgetHost is registered through @Config and is needed because the
 * code under test updates by provider: without it, an update by ComponentName would not reach the
 * widgets that createWidget placed. The last test changes the city, runs updateWidgetService and
 * checks that both widgets were redrawn.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.batoulapps.adhan.data.DateComponents;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.alarmclasses.updateWidgetService;
import com.tordarex.prayer.athan.time.manager.City;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.widgets.CircularPrayerWidget;
import com.tordarex.prayer.athan.time.widgets.PrayerTimeWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The two home-screen widgets, as the widget host and updateWidgetService update them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.WidgetHost.class)
public class WidgetTest {
    /** The widget host: an update by provider reaches each of its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        /**
         * Resolves the provider to the ids placed for it and hands them to the update by id, so
         * each placed widget of that provider gets the new views.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        City city = ManagerTest.city(app, "Kuala Lumpur");
        // The circle widget is still expected to show "Kuala Lumpur", not this altered name.
        city.name = "Kuala Lumpur City";
        new Manager(app).updateCity(city, null);
        // Returns the WidgetHost shadow registered above, typed as its ShadowAppWidgetManager
        // base.
        widgets = org.robolectric.shadow.api.Shadow.extract(AppWidgetManager.getInstance(app));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void assertTapOpensTheDashboard(View view) {
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so consecutive tap checks do not
        // see each other's starts.
        assertEquals(DashBoardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void assertTimes(View view) {
        List<String> times = Manager.getPrayerTimes(app, DateComponents.from(new Date()));
        int[] ids = {R.id.fjrTime_tv, R.id.shrouktime_tv, R.id.duhrTime_tv, R.id.asrtime_tv, R.id.magribTime_tv, R.id.ishaTime_tv};
        for (int i = 0; i < 6; i++) {
            // The widgets show times without AM or PM. Only the letters are removed, so "5:42 AM"
            // must appear as "5:42 " with its space.
            assertEquals(times.get(i).replace("AM", "").replace("PM", ""), text(view, ids[i]));
        }
    }

    private void assertCircle(View view, String city) throws java.io.IOException {
        Calendar now = Calendar.getInstance();
        // The pattern gives, for example, "Mar 05 Tue" in an English locale.
        assertEquals(new SimpleDateFormat("MMM dd EE", Locale.getDefault()).format(now.getTime()), text(view, R.id.dateandday));
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        // Day of month, two spaces, then the month name. The zero-based Calendar.MONTH indexes
        // R.array.IslamicMonth.
        assertEquals(hijri.get(Calendar.DAY_OF_MONTH) + "  " + app.getResources().getStringArray(R.array.IslamicMonth)[hijri.get(Calendar.MONTH)],
                text(view, R.id.hijriDateText));
        assertEquals(city, text(view, R.id.cityName));
        // The second element indexes both the prayer names and today's times. For example, 3
        // expects the Asr name, a space and Asr's time without AM or PM.
        Integer[] next = Manager.computeNearestPrayerTime(app, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        int[] names = {R.string.fajrtxt, R.string.shrouktxt, R.string.duhrtxt, R.string.asrtxt, R.string.magribtxt, R.string.ishatxt};
        String time = Manager.getPrayerTimes(app, DateComponents.from(new Date())).get(next[1]);
        assertEquals(app.getString(names[next[1]]) + " " + time.replace("AM", "").replace("PM", ""), text(view, R.id.nextprayerName));
    }

    @Test
    public void prayerTimeWidgetShowsTodaysTimesAndOpensTheDashboard() {
        // A widget is placed with its provider and the layout it inflates, and the returned id is
        // used to read back its views.
        int id = widgets.createWidget(PrayerTimeWidget.class, R.layout.custom_progress_notify);
        assertTimes(widgets.getViewFor(id));
        assertTapOpensTheDashboard(widgets.getViewFor(id).findViewById(R.id.namazlayout));
    }

    @Test
    public void circularWidgetShowsTheDatesCityAndNextPrayer() throws Exception {
        int id = widgets.createWidget(CircularPrayerWidget.class, R.layout.circular_widget);
        assertCircle(widgets.getViewFor(id), "Kuala Lumpur");
        assertTapOpensTheDashboard(widgets.getViewFor(id).findViewById(R.id.circular_widget_layout));
    }

    @Test
    public void updateWidgetServiceRefreshesBothWidgetsAndKeepsTheirTap() throws Exception {
        int times = widgets.createWidget(PrayerTimeWidget.class, R.layout.custom_progress_notify);
        int circle = widgets.createWidget(CircularPrayerWidget.class, R.layout.circular_widget);
        // The city changes after both widgets are drawn, so the circle can show Dubai only if the
        // service redrew it.
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
        widgets.setAlwaysRecreateViewsDuringUpdate(true); // as a launcher that builds the views anew
        // Runs the service's work at once on the test thread, so the views can be read straight
        // after.
        Robolectric.buildIntentService(updateWidgetService.class).create().handleIntent();
        assertTimes(widgets.getViewFor(times));
        assertCircle(widgets.getViewFor(circle), "Dubai");
        assertTapOpensTheDashboard(widgets.getViewFor(times).findViewById(R.id.namazlayout));
        assertTapOpensTheDashboard(widgets.getViewFor(circle).findViewById(R.id.circular_widget_layout));
    }
}
