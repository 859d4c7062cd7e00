/*
 * Drives NamazListActivity under Robolectric the way a user reaches it: the dashboard's
 * azanTimeCard click leaves a started intent, and that intent builds the screen. The tests check
 * the city and country text, the six times against Manager.getPrayerTimes, the highlighted card
 * and next-prayer text, the ticking countdown, the sound toggles stored in SharedPref, the
 * change-time and restore dialog, the menu and the navigation away. Every test starts with Dubai
 * saved. Some then save another city or write overrides to "time_differences", and later screens
 * in the same test read those values.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.batoulapps.adhan.data.DateComponents;
import com.tordarex.prayer.athan.time.activity.CityFinderManual;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.activity.Kibla_Activity;
import com.tordarex.prayer.athan.time.activity.NamazListActivity;
import com.tordarex.prayer.athan.time.activity.SettingsActivity;
import com.tordarex.prayer.athan.time.galdenor.manager.SharedPref;
import com.tordarex.prayer.athan.time.helper.TimeHelper;
import com.tordarex.prayer.athan.time.manager.City;
import com.tordarex.prayer.athan.time.manager.Manager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The prayer-times screen as the dashboard's azanTimeCard opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NamazListTest {
    /**
     * SOUND_KEYS and SOUND_BUTTONS line up index by index over the five prayers that have a sound,
     * with no sunrise entry.
     */
    private static final String[] SOUND_KEYS = {"fajrSound", "zuhrSound", "asrSound", "magribSound", "ishaSound"};
    private static final int[] SOUND_BUTTONS = {R.id.fajrSound, R.id.duhrSound, R.id.asrSound, R.id.magribSound, R.id.ishaSound};
    /**
     * CARDS and NAMES have six entries in the order of getPrayerTimes, so one index from
     * computeNearestPrayerTime picks both a card and a name.
     */
    private static final int[] CARDS = {R.id.fjrTimeCard, R.id.sunriseCard, R.id.zuhrCard, R.id.asrCard, R.id.magribCard, R.id.ishaCard};
    private static final int[] NAMES = {R.string.fajrtxt, R.string.shrouktxt, R.string.duhrtxt, R.string.asrtxt, R.string.magribtxt, R.string.ishatxt};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Dubai is saved before every test, so a screen opened without another save shows Dubai.
        save("Dubai");
    }

    private void save(String name) {
        new Manager(app).updateCity(ManagerTest.city(app, name), null);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks that the given screen was started next, and hands on its intent. */
    static Intent next(Class<?> expected) {
        // Each call takes one entry off the application's queue of started intents, so the calls
        // must follow the order in which screens were started. When nothing is queued the intent
        // is null and the call fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the toolbar's navigation (up or back) arrow. */
    static void up(Toolbar toolbar) {
        // Clicks each direct ImageButton child, which is how the toolbar's navigation icon is
        // reached here.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Sets up the dashboard, clicks its card and builds the screen from the intent that click
     * queued, so anything the dashboard put in that intent reaches the screen. Idling the main
     * looper runs the work the screen posted before the caller checks it.
     */
    private ActivityController<NamazListActivity> open() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.azanTimeCard).performClick();
        ActivityController<NamazListActivity> controller = Robolectric.buildActivity(NamazListActivity.class, next(NamazListActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static int cardColor(android.app.Activity activity, int id) {
        // Reads the default colour of the card's background ColorStateList.
        return ((CardView) activity.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void showsTheCityTodaysTimesTheNextPrayerAndACountdown() throws Exception {
        NamazListActivity activity = open().get();
        assertEquals("Dubai", text(activity, R.id.cityName));
        // "United Arab " is twelve characters including its trailing space, the same length as the
        // cut city name in the next test.
        assertEquals("United Arab ", text(activity, R.id.country_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Hijridate_tv).getVisibility());
        assertFalse(text(activity, R.id.Hijridate_tv).isEmpty());
        // Recomputes the times from the same stored city, so the shown text must equal the
        // manager's list entry for entry.
        List<String> times = Manager.getPrayerTimes(app, DateComponents.from(new Date()));
        int[] timeViews = {R.id.fajrTime, R.id.shroukTime, R.id.duhrTime, R.id.asrTime, R.id.magribTime, R.id.ishaTime};
        for (int i = 0; i < 6; i++) {
            assertEquals(times.get(i), text(activity, timeViews[i]));
        }
        Calendar now = Calendar.getInstance();
        Integer[] next = Manager.computeNearestPrayerTime(app, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        assertEquals(app.getString(NAMES[next[1]]), text(activity, R.id.nextPt_tv));
        // The shown next time is the list entry passed through the activity's own
        // replaceUnwantedCharcters.
        assertEquals(activity.replaceUnwantedCharcters(times.get(next[1])), text(activity, R.id.nextPTime_tv));
        // (next+5)%6 is the index before the next prayer, wrapping at the start: a next Fajr (0)
        // colours card 5, Isha, and a next Dhuhr (2) colours card 1, sunrise.
        assertEquals(app.getColor(R.color.DarkOrange), cardColor(activity, CARDS[(next[1] + 5) % 6]));
        assertTrue(((ViewGroup) activity.findViewById(R.id.linearLayout)).getChildCount() > 0);

        String remaining = text(activity, R.id.remainingTime);
        Thread.sleep(1100); // the countdown reads the wall clock
        // After a real second has passed, advancing the looper by one second runs the posted tick,
        // which must write a new value.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNotEquals(remaining, text(activity, R.id.remainingTime));
    }

    @Test
    public void longNamesAreCutAndTheHijriDateIsHiddenForPakistanAndIndia() {
        City city = ManagerTest.city(app, "Karachi");
        // The name is changed only on this object before it is saved; its 18 characters are shown
        // as the first 12, "Karachi Cant".
        city.name = "Karachi Cantonment";
        new Manager(app).updateCity(city, null);
        NamazListActivity activity = open().get();
        assertEquals("Karachi Cant", text(activity, R.id.cityName));
        assertEquals(View.GONE, activity.findViewById(R.id.Hijridate_tv).getVisibility());

        save("New Delhi");
        // After New Delhi is saved, a new dashboard opens a new screen, which hides the Hijri date
        // as it did for Karachi.
        assertEquals(View.GONE, open().get().findViewById(R.id.Hijridate_tv).getVisibility());
    }

    @Test
    public void soundButtonsFlipTheirIconAndStoredFlag() {
        // SharedPref gets its context before the writes, and every flag is set true so each button
        // starts with the volume-up icon.
        SharedPref.INSTANCE.init(app);
        for (String key : SOUND_KEYS) {
            SharedPref.INSTANCE.write(key, true);
        }
        NamazListActivity activity = open().get();
        for (int i = 0; i < 5; i++) {
            ImageButton button = activity.findViewById(SOUND_BUTTONS[i]);
            assertEquals(R.drawable.ic_baseline_volume_up_24, shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            // Reading with a default of true means false here can only come from the click's
            // write.
            assertFalse(SharedPref.INSTANCE.read(SOUND_KEYS[i], true));
            assertEquals(R.drawable.ic_baseline_volume_off_24, shadowOf(button.getDrawable()).getCreatedFromResId());
        }
        // A new screen reads the stored false flags and shows the off icon. Clicking again stores
        // true, and the default of false proves the write.
        NamazListActivity reopened = open().get();
        for (int i = 0; i < 5; i++) {
            ImageButton button = reopened.findViewById(SOUND_BUTTONS[i]);
            assertEquals(R.drawable.ic_baseline_volume_off_24, shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            assertTrue(SharedPref.INSTANCE.read(SOUND_KEYS[i], false));
        }
    }

    @Test
    public void changeTimeStoresThePickedTimeAndRestoreTheDefault() {
        NamazListActivity activity = open().get();
        String shown = text(activity, R.id.fajrTime);
        // getDefaultPrayerTimes ignores overrides, so the dialog shows the computed time in
        // txt_input and the shown, possibly overridden, time in tv_changed.
        String computed = Manager.getDefaultPrayerTimes(app).get(0);
        activity.findViewById(R.id.fajrSettings).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(computed, ((TextView) dialog.findViewById(R.id.txt_input)).getText().toString());
        assertEquals(shown, ((TextView) dialog.findViewById(R.id.tv_changed)).getText().toString());

        dialog.findViewById(R.id.chngeTime_btn).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        int shownMinutes = minutes(shown);
        // The picker starts one minute before the shown time: "05:07 AM" is 307 minutes, so it
        // opens at 306, which is 5:06.
        assertEquals((shownMinutes - 1) / 60, shadowOf(picker).getHourOfDay());
        assertEquals((shownMinutes - 1) % 60, shadowOf(picker).getMinute());
        // Picking 4:05 stores 14700 seconds under "Fajr". The screen then finishes and restarts
        // itself, and the new screen shows "04:05 AM".
        picker.updateTime(4, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(4 * 3600 + 5 * 60, app.getSharedPreferences("time_differences", Context.MODE_PRIVATE).getLong("Fajr", -1));
        assertTrue(activity.isFinishing());
        NamazListActivity reopened = Robolectric.buildActivity(NamazListActivity.class, next(NamazListActivity.class)).setup().get();
        assertEquals("04:05 AM", text(reopened, R.id.fajrTime));

        reopened.findViewById(R.id.fajrSettings).performClick();
        // Restore removes the key instead of writing a value, and the restarted screen shows the
        // computed time again.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_restore).performClick();
        assertFalse(app.getSharedPreferences("time_differences", Context.MODE_PRIVATE).contains("Fajr"));
        NamazListActivity restored = Robolectric.buildActivity(NamazListActivity.class, next(NamazListActivity.class)).setup().get();
        assertEquals(computed, text(restored, R.id.fajrTime));

        // Cancel and close both only dismiss the dialog; neither restarts the screen.
        for (int button : new int[]{R.id.btn_cancel, R.id.close_btn}) {
            restored.findViewById(R.id.ishaSettings).performClick();
            AlertDialog other = ShadowAlertDialog.getLatestAlertDialog();
            other.findViewById(button).performClick();
            assertFalse(other.isShowing());
            assertFalse(restored.isFinishing());
        }

        // An Isha override of 1800 seconds is 00:30, and this screen is built without the
        // dashboard's intent.
        app.getSharedPreferences("time_differences", Context.MODE_PRIVATE).edit().putLong("Isha", 30 * 60).commit();
        NamazListActivity afterMidnight = Robolectric.buildActivity(NamazListActivity.class).setup().get();
        afterMidnight.findViewById(R.id.ishaSettings).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.chngeTime_btn).performClick();
        TimePickerDialog early = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // One minute before 00:30 is 00:29, so this case needs no wrap below midnight.
        assertEquals(0, shadowOf(early).getHourOfDay());
        assertEquals(29, shadowOf(early).getMinute());
    }

    private static int minutes(String time) {
        // Minutes since midnight: "01:05 PM" gives 13*60 + 5 = 785.
        return TimeHelper.to24(time) * 60 + TimeHelper.getMinute(time);
    }

    @Test
    public void menuUpBackAndALaterResume() throws InterruptedException {
        // Indexed by menu item id minus one. Item 3 opens a browser instead of a screen, so it is
        // null here and tested after the loop.
        Class<?>[] targets = {SettingsActivity.class, Kibla_Activity.class, null, CityFinderManual.class};
        for (int item = 1; item <= 4; item++) {
            if (item == 3) {
                continue;
            }
            NamazListActivity activity = open().get();
            shadowOf(activity).clickMenuItem(item);
            next(targets[item - 1]);
            assertTrue(activity.isFinishing());
        }

        NamazListActivity activity = open().get();
        shadowOf(activity).clickMenuItem(3);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getData().toString().endsWith("privacy-policy.html"));
        // With activity checking on, the view intent has no handler, so the screen shows the toast
        // instead. Checking is switched off again so later starts in this test succeed.
        shadowOf(app).checkActivities(true);
        shadowOf(activity).clickMenuItem(3);
        assertEquals(" You don't have any browser to open web page", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        up(activity.findViewById(R.id.toolbar2));
        next(DashBoardActivity.class);
        assertTrue(activity.isFinishing());

        ActivityController<NamazListActivity> controller = open();
        controller.get().onBackPressed();
        next(DashBoardActivity.class);

        controller = open();
        // A pause followed by a resume makes the screen start a new copy of itself and finish the
        // old one.
        controller.pause().resume();
        next(NamazListActivity.class);
        assertTrue(controller.get().isFinishing());

        // the replaced screen's countdown stops with it
        controller.destroy();
        // After destroy, any remaining posted work runs. The text is then overwritten with a
        // marker, and the marker survives a second of wall clock and a looper idle, so no tick
        // writes to it any more.
        ShadowLooper.idleMainLooper();
        TextView countdown = controller.get().findViewById(R.id.remainingTime);
        countdown.setText("stopped");
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        assertEquals("stopped", countdown.getText().toString());
    }

    /** The card of the prayer in progress, the one before the next, is coloured. */
    @Test
    public void theCardBeforeTheNextPrayerIsColoured() {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a zone whose local hour is 12: at 20:00 UTC the offset is GMT-08:00, and at 00:00
        // UTC it is GMT+12:00. This keeps the hour-spaced times written below, which lie within
        // five hours and five minutes of now, inside a single day.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
        try {
            Calendar now = Calendar.getInstance();
            // Holds seconds since midnight of the current hour and minute, despite its name.
            int minute = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60;
            String[] keys = {"Fajr", "SunRise", "Zuhr", "Asr", "Magrib", "Isha"};
            for (int next = 0; next < 6; next++) {
                android.content.SharedPreferences.Editor editor = app.getSharedPreferences("time_differences", Context.MODE_PRIVATE).edit();
                for (int i = 0; i < 6; i++) {
                    // The chosen prayer falls five minutes ahead, with the others whole hours
                    // before or after it: for next = 2, Fajr lands at now+300-7200 and Zuhr at
                    // now+300.
                    editor.putLong(keys[i], minute + 300 + (i - next) * 3600L);
                }
                editor.commit();
                // Built without an intent, the screen reads the overrides just committed.
                NamazListActivity activity = Robolectric.buildActivity(NamazListActivity.class).setup().get();
                assertEquals(app.getString(NAMES[next]), text(activity, R.id.nextPt_tv));
                for (int card = 0; card < 6; card++) {
                    // Only card (next+5)%6 may carry DarkOrange; every other card must not.
                    assertEquals(card == (next + 5) % 6, cardColor(activity, CARDS[card]) == app.getColor(R.color.DarkOrange));
                }
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
