/*
 * Runs under Robolectric with Dubai saved as the city in setUp, every prayer's sound flag on, and
 * fake 60-second media for both azan clips. Shadows of AlarmManager, NotificationManager, the
 * vibrator and the application's started-activity and started-service queues replace the device.
 * Each test fires alarms or builds activities and services, then inspects what they left behind.
 * alarm and assertAlarmsAt look up scheduled alarms by their prayerNumber extra and compare their
 * trigger times with Manager.getPrayerTimes. Several checks depend on the order in which services
 * were started, because nextService pops them from a queue.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.VibratorManager;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.batoulapps.adhan.data.DateComponents;
import com.tordarex.prayer.athan.time.activity.AlertActivity;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.alarmclasses.AfterTimeChangedService;
import com.tordarex.prayer.athan.time.alarmclasses.NotifyandNextDateService;
import com.tordarex.prayer.athan.time.alarmclasses.StartAlarmBroadcastReceiver;
import com.tordarex.prayer.athan.time.alarmclasses.StopAlarmBroadcastReceiver;
import com.tordarex.prayer.athan.time.alarmclasses.updateWidgetService;
import com.tordarex.prayer.athan.time.galdenor.manager.AlertService;
import com.tordarex.prayer.athan.time.galdenor.manager.SharedPref;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.services.BackgroundOperationsManagerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The azan alarms, the alert screen and the prayer-times notification.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * Taken from the current Robolectric application in setUp, because each test runs against a
     * new application.
     */
    private Application app;
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarmManager = app.getSystemService(AlarmManager.class);
        notificationManager = app.getSystemService(NotificationManager.class);
        // The shadow player only knows sources given media info. Both clips get a 60000 ms
        // duration and no preparation delay, so the alert and AlertService can play them.
        for (int sound : new int[]{R.raw.azanfull, R.raw.notification}) {
            ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // SharedPref has to be initialised with the app before write. All five per-prayer sound
        // flags start on, so a test that wants silence turns one off.
        SharedPref.INSTANCE.init(app);
        for (String key : new String[]{"fajrSound", "zuhrSound", "asrSound", "magribSound", "ishaSound"}) {
            SharedPref.INSTANCE.write(key, true);
        }
        // Saving a city is what schedules the six prayer alarms the tests look up.
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
    }

    private DataSource source(int sound) {
        // Builds the android.resource URI from the raw id, so a DataSource comparison matches the
        // clip the player was given.
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound);
    }

    /**
     * Static, so it fetches the AlarmManager itself. It returns the first scheduled alarm whose
     * saved intent carries the given prayerNumber; -1 is the default for an intent without the
     * extra. It fails the test when no alarm matches.
     */
    static ScheduledAlarm alarm(int prayerNumber) {
        AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("prayerNumber", -1) == prayerNumber) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for " + prayerNumber);
    }

    /** The six alarms stand at the given day's times, each within the next day. */
    private void assertAlarmsAt(Date day) {
        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        // Exactly six, one per prayer index 0 to 5, so saving a second city has to replace the
        // alarms, not add to them.
        assertEquals(6, alarms.size());
        List<String> times = Manager.getPrayerTimes(app, DateComponents.from(day));
        long now = System.currentTimeMillis();
        for (int prayer = 0; prayer < 6; prayer++) {
            ScheduledAlarm alarm = alarm(prayer);
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            // Formats the trigger in the default zone as hh:mm a, the same text form in which
            // getPrayerTimes returns each time.
            assertEquals(times.get(prayer), new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(alarm.getTriggerAtMs())));
            // Allows a minute of slack for an alarm due in the current minute, and at most 24
            // hours ahead. A time already past today therefore has to be scheduled for the next
            // day.
            assertTrue(alarm.getTriggerAtMs() > now - 60000 && alarm.getTriggerAtMs() <= now + 24 * 3600 * 1000L);
            ShadowPendingIntent operation = shadowOf(alarm.operation);
            // Isha, index 5, targets NotifyandNextDateService through a foreground-service
            // PendingIntent; the other five are broadcasts to StartAlarmBroadcastReceiver.
            Class<?> target = prayer == 5 ? NotifyandNextDateService.class : StartAlarmBroadcastReceiver.class;
            assertEquals(target.getName(), operation.getSavedIntent().getComponent().getClassName());
            assertTrue(prayer == 5 ? operation.isForegroundServiceIntent() : operation.isBroadcastIntent());
        }
    }

    /**
     * Each call consumes one entry from the shadow's queue of started services, so the order of
     * calls matters.
     */
    private Intent nextService() {
        return shadowOf(app).getNextStartedService();
    }

    private void assertPrayerNotificationShowsToday(Notification notification) {
        // FLAG_NO_CLEAR keeps the prayer-times notification from being cleared by the user.
        assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
        // Inflates the RemoteViews so the text the user would see can be read.
        View view = notification.contentView.apply(app, null);
        List<String> times = Manager.getPrayerTimes(app, DateComponents.from(new Date()));
        // The layout replaces the AM or PM suffix with a space, so "05:12 AM" is expected as
        // "05:12 ".
        assertEquals(times.get(0).replace(" AM", " "), ((TextView) view.findViewById(R.id.fjrTime_tv)).getText().toString());
        assertEquals(times.get(5).replace(" PM", " "), ((TextView) view.findViewById(R.id.ishaTime_tv)).getText().toString());
        assertEquals(DashBoardActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void savingACityLeavesOneAlarmPerPrayer() {
        // First checks the alarms from the Dubai save in setUp, then again after Makkah replaces
        // them.
        assertAlarmsAt(new Date());
        new Manager(app).updateCity(ManagerTest.city(app, "Makkah"), null);
        assertAlarmsAt(new Date());
    }

    @Test
    public void aFiredAlarmOpensTheAlertForItsPrayerExceptSunrise() {
        // commit writes synchronously, so the receiver reads "full" as the azan mode it passes on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("notSound", "full").commit();
        shadowOf(alarmManager).fireAlarm(alarm(2));
        // Firing runs the PendingIntent, and idling the main looper lets the receiver's posted
        // work finish before the queues are read.
        ShadowLooper.idleMainLooper();
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals(2, alert.getIntExtra("prayerNumber", -1));
        assertEquals("full", alert.getStringExtra("azanMode"));
        // The receiver passes on the current ringer mode, which is normal by default here.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, alert.getIntExtra("amRingerMode", -1));
        assertEquals(updateWidgetService.class.getName(), nextService().getComponent().getClassName());

        // Index 1, the sunrise slot, must start no alert.
        shadowOf(alarmManager).fireAlarm(alarm(1));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private ActivityController<AlertActivity> alert(int prayerNumber, String azanMode) {
        // playAzanNotification starts the alert. Its intent is taken from the queue and given an
        // azanMode, so each case chooses full or short without touching preferences.
        Manager.Companion.playAzanNotification(app, prayerNumber);
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("azanMode", azanMode);
        // setup runs create, start and resume. Idling the looper lets posted work run before
        // anything is checked.
        ActivityController<AlertActivity> controller = Robolectric.buildActivity(AlertActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private boolean vibrating() {
        // Reads the shadow state of the default vibrator from VibratorManager.
        return shadowOf(app.getSystemService(VibratorManager.class).getDefaultVibrator()).isVibrating();
    }

    @Test
    public void theAlertPlaysTheAzanNotifiesAndVibratesUntilStopped() {
        AlertActivity activity = alert(2, "full").get();
        assertEquals(app.getString(R.string.duhrtxt), ((TextView) activity.findViewById(R.id.prayerName)).getText().toString());
        // Notification id 1 carries the azan. With sound enabled it uses "channel SOUND", and its
        // text is the prayer name.
        Notification notification = shadowOf(notificationManager).getNotification(1);
        assertEquals("channel SOUND", notification.getChannelId());
        assertEquals(app.getString(R.string.duhrtxt), notification.extras.getString(Notification.EXTRA_TEXT));
        MediaPlayer player = activity.getMMediaPlayer();
        assertEquals(source(R.raw.azanfull), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(vibrating());

        // A click on stop has to release the player to null, end vibration and finish the
        // activity.
        activity.findViewById(R.id.stopbutton).performClick();
        assertNull(activity.getMMediaPlayer());
        assertFalse(vibrating());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void soundFlagAzanModeAndRingerRules() {
        // With zuhrSound off, the notification moves to "channel SILENT" and no player is created,
        // but the alert still vibrates.
        SharedPref.INSTANCE.write("zuhrSound", false);
        AlertActivity silent = alert(2, "full").get();
        assertEquals("channel SILENT", shadowOf(notificationManager).getNotification(1).getChannelId());
        assertNull(silent.getMMediaPlayer());
        assertTrue(vibrating());

        // Short mode plays the notification clip. Leaving the screen through pause and stop
        // releases the player and finishes the activity.
        ActivityController<AlertActivity> shortAzan = alert(0, "short");
        assertEquals("channel SOUND", shadowOf(notificationManager).getNotification(1).getChannelId());
        assertEquals(source(R.raw.notification), shadowOf(shortAzan.get().getMMediaPlayer()).getDataSource());
        shortAzan.pause().stop();
        assertNull(shortAzan.get().getMMediaPlayer());
        assertTrue(shortAzan.get().isFinishing());

        AlertActivity back = alert(4, "full").get();
        // Back releases and finishes the same way as the stop button.
        back.onBackPressed();
        assertNull(back.getMMediaPlayer());
        assertTrue(back.isFinishing());

        // Clearing earlier notifications lets the null check below pass only if this alert posts
        // none.
        notificationManager.cancelAll();
        // In vibrate-only ringer mode the alert posts no azan notification and plays nothing, but
        // it still vibrates.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        AlertActivity vibrateOnly = alert(3, "full").get();
        assertNull(shadowOf(notificationManager).getNotification(1));
        assertNull(vibrateOnly.getMMediaPlayer());
        assertTrue(vibrating());
    }

    @Test
    public void theIshaAlarmPlaysAndSchedulesTomorrowOnTomorrowsDate() {
        TimeZone zone = TimeZone.getDefault();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Minutes since UTC midnight, used to choose the offset below.
        int minutes = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
        // Half past midnight here, so every one of tomorrow's times is still ahead on today's clock.
        TimeZone.setDefault(new SimpleTimeZone(((30 - minutes + 36 * 60) % (24 * 60) - 12 * 60) * 60000, "early"));
        // The default zone is JVM-wide, so finally restores it for the tests that follow.
        try {
            Intent isha = shadowOf(alarm(5).operation).getSavedIntent();
            // Replays the isha alarm's own saved intent through the service; handleIntent runs its
            // work synchronously.
            NotifyandNextDateService service = Robolectric.buildIntentService(NotifyandNextDateService.class, isha).create().handleIntent().get();
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            List<String> times = Manager.getPrayerTimes(app, DateComponents.from(tomorrow.getTime()));
            String date = new SimpleDateFormat("yyyy-MM-dd ", Locale.ENGLISH).format(tomorrow.getTime());
            for (int prayer = 0; prayer < 6; prayer++) {
                // Each of the six rescheduled alarms has to fall on tomorrow's date at tomorrow's
                // time, formatted in the shifted zone.
                Date trigger = new Date(alarm(prayer).getTriggerAtMs());
                assertEquals(date + times.get(prayer), new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).format(trigger));
            }
            Intent alert = shadowOf(app).getNextStartedActivity();
            assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
            assertEquals(5, alert.getIntExtra("prayerNumber", -1));
            // The service went to the foreground under id 1012, while the prayer-times
            // notification sits under id 420.
            assertEquals(1012, shadowOf(service).getLastForegroundNotificationId());
            // The notification still shows today's times, not tomorrow's.
            assertPrayerNotificationShowsToday(shadowOf(notificationManager).getNotification(420));
            assertEquals(updateWidgetService.class.getName(), nextService().getComponent().getClassName());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aTimeZoneOrDateChangeRebuildsTodaysAlarms() {
        // Each clock broadcast has to start AfterTimeChangedService and then updateWidgetService,
        // and it must open no alert.
        for (String action : new String[]{Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_DATE_CHANGED}) {
            app.sendBroadcast(new Intent(action));
            ShadowLooper.idleMainLooper();
            Intent started = nextService();
            assertEquals(AfterTimeChangedService.class.getName(), started.getComponent().getClassName());
            assertEquals(updateWidgetService.class.getName(), nextService().getComponent().getClassName());
            assertNull(shadowOf(app).getNextStartedActivity());
            // Cancelling one alarm makes the rebuild visible, because assertAlarmsAt needs six
            // alarms again once the service has run.
            alarmManager.cancel(alarm(3).operation);

            // The shadow only records service starts, so the recorded intent is run through the
            // service here.
            Robolectric.buildIntentService(AfterTimeChangedService.class, started).create().handleIntent();
            assertAlarmsAt(new Date());
            assertPrayerNotificationShowsToday(shadowOf(notificationManager).getNotification(420));
            assertEquals(updateWidgetService.class.getName(), nextService().getComponent().getClassName());
        }
    }

    @Test
    public void theForegroundServiceShowsTodaysTimesAndRestartsItself() {
        ServiceController<BackgroundOperationsManagerService> controller =
                Robolectric.buildService(BackgroundOperationsManagerService.class).create().startCommand(0, 1);
        // Starting the service queues the time-change rebuild and then a widget update, in that
        // order.
        assertEquals(AfterTimeChangedService.class.getName(), nextService().getComponent().getClassName());
        assertEquals(updateWidgetService.class.getName(), nextService().getComponent().getClassName());
        // Its foreground notification is the prayer-times one, id 420.
        assertEquals(420, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertPrayerNotificationShowsToday(shadowOf(controller.get()).getLastForegroundNotification());

        int before = shadowOf(alarmManager).getScheduledAlarms().size();
        // Removing the task has to add exactly one alarm.
        controller.get().onTaskRemoved(new Intent());
        assertEquals(before + 1, shadowOf(alarmManager).getScheduledAlarms().size());
        // peekNextScheduledAlarm is only a starting value. The loop keeps the last
        // ELAPSED_REALTIME alarm, and the prayer alarms are RTC_WAKEUP, so none of them can be
        // picked.
        ScheduledAlarm restart = shadowOf(alarmManager).peekNextScheduledAlarm();
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (alarm.getType() == AlarmManager.ELAPSED_REALTIME) {
                restart = alarm;
            }
        }
        assertEquals(AlarmManager.ELAPSED_REALTIME, restart.getType());
        assertEquals(BackgroundOperationsManagerService.class.getName(), shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void stopReceiverDismissesTheAzanAndAlertServicePlaysUntilStopped() {
        alert(2, "full");
        assertNotNull(shadowOf(notificationManager).getNotification(1));
        // An explicit broadcast to StopAlarmBroadcastReceiver has to cancel azan notification 1.
        app.sendBroadcast(new Intent(app, StopAlarmBroadcastReceiver.class));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(notificationManager).getNotification(1));

        // On its own, AlertService plays the full azan clip.
        ServiceController<AlertService> controller = Robolectric.buildService(AlertService.class).create().startCommand(0, 1);
        AlertService service = controller.get();
        assertEquals(source(R.raw.azanfull), shadowOf(service.getMMediaPlayer()).getDataSource());
        assertTrue(service.getMMediaPlayer().isPlaying());
        // Advances past the clip's 60000 ms length before a second start, after which the player
        // must still be playing; only destroy releases it.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        controller.startCommand(0, 2);
        assertTrue(service.getMMediaPlayer().isPlaying());
        controller.destroy();
        assertNull(service.getMMediaPlayer());
    }
}
