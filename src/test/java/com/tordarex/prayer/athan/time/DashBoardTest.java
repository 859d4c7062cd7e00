/*
 * Robolectric tests of the dashboard once a city has been saved through Manager.updateCity with a
 * city built by ManagerTest.city. The first test checks the city and country labels, today's Fajr
 * and Isha against Manager.getPrayerTimes, a countdown that moves with the clock, the started
 * background service and the azan card's link to the prayer-times list. The second edits Fajr in
 * NamazListActivity and expects the change on the resumed dashboard and in the first alarm. The
 * third test stores its own times so that Isha falls after midnight, and the fourth checks that
 * the azan card keeps a visible area.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.widget.TextView;

import com.batoulapps.adhan.data.DateComponents;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.activity.NamazListActivity;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.services.BackgroundOperationsManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    /**
     * Casts the view to TextView, so an id that names another kind of view fails the test with a
     * ClassCastException.
     */
    private static String text(DashBoardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSavedCityTodaysTimesAndACountdown() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The city has to be saved before the activity is built: FirstStartTest shows that with no
        // saved city the dashboard starts the setup wizard instead.
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Runs the work posted during setup, so the labels are filled before they are read.
        ShadowLooper.idleMainLooper();

        assertEquals("Dubai", text(activity, R.id.city_tv));
        assertEquals("United Arab Emirates", text(activity, R.id.country_tv));
        // The expected times come from Manager for today's date, not from the screen. Slot 0 is
        // Fajr and slot 5 is Isha, the same six-slot order as the keys in the third test.
        List<String> times = Manager.getPrayerTimes(app, DateComponents.from(new Date()));
        assertEquals(times.get(0), text(activity, R.id.fjrTime_tv));
        assertEquals(times.get(5), text(activity, R.id.ishaTime_tv));
        assertNotEquals("", text(activity, R.id.Hijridate_tv));
        assertNotEquals("", text(activity, R.id.nextPt_tv));
        String remaining = text(activity, R.id.remaining_tv);
        Thread.sleep(1100); // the countdown reads the wall clock
        // Both steps are needed: the real sleep makes the wall clock differ, and advancing the
        // looper one second runs the posted tick that rewrites the label.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNotEquals(remaining, text(activity, R.id.remaining_tv));

        // getNextStartedService returns the first service that setup started, so the assertion
        // fails if the background service was not started first.
        assertEquals(BackgroundOperationsManagerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        activity.findViewById(R.id.azanTimeCard).performClick();
        assertEquals(NamazListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that the Fajr time set in the list screen reaches both the dashboard label and the
     * alarm that the app schedules.
     */
    @Test
    public void aFajrChangedInThePrayerTimesScreenReachesTheResumedDashboardAndItsAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
        // The controller is kept so the same dashboard instance can be paused, stopped and later
        // restarted, as when the user comes back to it.
        ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dashboard.get().findViewById(R.id.azanTimeCard).performClick();
        dashboard.pause().stop();
        // The list screen is built from the intent that NamazListTest.next supplies, standing in
        // for the screen that the card click opened.
        NamazListActivity list = Robolectric.buildActivity(NamazListActivity.class, NamazListTest.next(NamazListActivity.class)).setup().get();
        list.findViewById(R.id.fajrSettings).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.chngeTime_btn).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 04:05 in the picker. The positive button then passes that time back to the list
        // screen, as a user's OK would.
        picker.updateTime(4, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // restart and resume run the dashboard's resume path, which has to read the changed Fajr
        // time again, because onCreate does not run a second time.
        dashboard.restart().resume();
        assertEquals("04:05 AM", text(dashboard.get(), R.id.fjrTime_tv));
        // Alarm 0 from AlarmTest is expected to be Fajr. Its trigger time is formatted in the
        // default zone, so 04:05 local becomes "04:05 AM".
        assertEquals("04:05 AM", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(AlarmTest.alarm(0).getTriggerAtMs())));
    }

    /** London with Isha changed to 00:30: the next prayer's name goes with the time it counts down to. */
    @Test
    public void theNextPrayerIsNamedByItsOwnTimeWhenIshaFallsAfterMidnight() {
        Application app = RuntimeEnvironment.getApplication();
        new Manager(app).updateCity(ManagerTest.city(app, "London"), null);
        // Keys of the "time_differences" preferences. Each value is seconds after local midnight:
        // Fajr 05:57 is 21420, Maghrib 15:55 is 57300 and Isha 00:30 is 1800.
        String[] keys = {"Fajr", "SunRise", "Zuhr", "Asr", "Magrib", "Isha"};
        int[] times = {5 * 3600 + 57 * 60, 7 * 3600 + 50 * 60, 12 * 3600, 13 * 3600 + 40 * 60, 15 * 3600 + 55 * 60, 30 * 60};
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences("time_differences", android.content.Context.MODE_PRIVATE).edit();
        for (int i = 0; i < 6; i++) {
            editor.putLong(keys[i], times[i]);
        }
        // commit writes the values at once, so the activity built in the loop reads them.
        editor.commit();
        // The default zone is saved here and restored in finally, because the loop changes it for
        // the whole JVM.
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // at 17:xx the next is Isha, tomorrow's earliest time; at 03:xx it is Fajr, the second earliest
        int[][] hourAndPrayer = {{17, 5}, {3, 0}};
        // Only Fajr and Isha are looked up, so the other slots are left at 0.
        int[] names = {R.string.fajrtxt, 0, 0, 0, 0, R.string.ishatxt};
        try {
            for (int[] pair : hourAndPrayer) {
                // Picks a GMT offset in the range -12 to +11 that makes the local hour equal
                // pair[0]. With UTC hour 10 and a target of 17, (17-10+36)%24-12 = 7, giving
                // GMT+07:00. With a target of 3, (3-10+36)%24-12 = -7, giving GMT-07:00.
                int offset = (pair[0] - utcHour + 36) % 24 - 12;
                // %+03d always prints a sign and two digits, for example "GMT+07:00" or
                // "GMT-07:00".
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
                DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
                ShadowLooper.idleMainLooper();
                int target = times[pair[1]];
                assertEquals(app.getString(names[pair[1]]), text(activity, R.id.nextPt_tv));
                // Builds the expected 12-hour label. (h+11)%12+1 turns hour 0 into 12 and hour 13
                // into 1, so Isha's 1800 seconds gives "12:30 AM" and Fajr's 21420 gives "05:57
                // AM".
                assertEquals(String.format(Locale.ENGLISH, "%02d:%02d %s", (target / 3600 + 11) % 12 + 1, target % 3600 / 60, target < 12 * 3600 ? "AM" : "PM"),
                        text(activity, R.id.nextPTime_tv));
                // The remaining label is split as hours:minutes:seconds.
                String[] left = text(activity, R.id.remaining_tv).split(":");
                Calendar now = Calendar.getInstance();
                // The current time of day plus the time left, taken modulo one day, must land on
                // the prayer's own time. The modulo handles the wrap past midnight, for example
                // 17:00 plus 7:30:00 gives 00:30.
                int reached = (now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
                        + Integer.parseInt(left[0]) * 3600 + Integer.parseInt(left[1]) * 60 + Integer.parseInt(left[2])) % (24 * 3600);
                // The two-second margin covers the clock moving between the activity's reading and
                // this Calendar.
                assertTrue(Math.abs(reached - target) <= 2);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theAdContainerLeavesTheCardsOnScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
        // visible() attaches the window, and layout and global rectangles depend on that.
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();

        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the view has no visible part, so this fails if
        // the card is pushed off screen or fully covered by clipping.
        assertTrue(activity.findViewById(R.id.azanTimeCard).getGlobalVisibleRect(shown));
        assertTrue(shown.height() > 0);
    }
}
