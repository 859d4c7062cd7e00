/*
 * Drives the dashboard cards under Robolectric. open clicks a card on a freshly set-up
 * DashBoardActivity, checks which activity it started, and returns an unstarted controller, so
 * each test decides how far to move the lifecycle. A Geocoder shadow, reset to an empty answer
 * before every test, supplies the place the Qibla screen resolves. sensors registers fake sensors,
 * read pushes accelerometer and magnetometer readings to listeners, and turnedTo reads the end
 * angle of a view's RotateAnimation. Async tasks run inline and Dubai is saved as the city, so
 * expected values come from Manager and KiblaDirectionCalculator for the same place.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.activity.Kibla_Activity;
import com.tordarex.prayer.athan.time.activity.MainActAllahName;
import com.tordarex.prayer.athan.time.activity.RamadanTime;
import com.tordarex.prayer.athan.time.activity.SettingsActivity;
import com.tordarex.prayer.athan.time.activity.tasbeehwheel;
import com.tordarex.prayer.athan.time.manager.KiblaDirectionCalculator;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.manager.Preference;
import com.tordarex.prayer.athan.time.manager.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Qibla, the 99 names, Ramadan times, the tasbeeh wheel and the Islamic calendar card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardScreensTest.Geocoding.class)
public class CardScreensTest {
    /** The geocoder service: answers with the place a test gives it. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        /**
         * A test sets this before the screen asks. setUp resets it, so one test's place does not
         * leak into the next.
         */
        static List<Address> place = Collections.emptyList();

        /**
         * Replaces getFromLocation for every Geocoder under this class, ignoring the coordinates
         * and maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return place;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Geocoding.place = Collections.emptyList();
        // AsyncTask background work runs on the calling thread. Results posted back to the main
        // thread still need the looper idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Saves Dubai, so prayer times and stored coordinates exist before any screen opens.
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
    }

    private <T extends Activity> ActivityController<T> open(int card, Class<T> screen) {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(card).performClick();
        // The click only queues an intent. The screen is then built from that intent but not yet
        // created.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static float turnedTo(View view) throws Exception {
        // RotateAnimation keeps its end angle in the private field mToDegrees, read here by
        // reflection. The view needs a current animation, or getFloat fails on null.
        Field to = RotateAnimation.class.getDeclaredField("mToDegrees");
        to.setAccessible(true);
        return to.getFloat(view.getAnimation());
    }

    private SensorManager sensors(boolean orientation) {
        SensorManager manager = app.getSystemService(SensorManager.class);
        // Passing true adds an orientation sensor as well; false adds only the accelerometer and
        // the magnetometer.
        for (int type : orientation ? new int[]{Sensor.TYPE_ORIENTATION, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}
                : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            shadowOf(manager).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(type));
        }
        return manager;
    }

    private static void read(SensorManager manager, float[] gravity, float[] magnetic) {
        // Sends gravity first and then the field, so a listener needing both has both when the
        // second event arrives.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).build());
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(magnetic).build());
    }

    @Test
    public void qiblaPointsToTheKaabaAndTurnsWithTheSensorsAndFixes() throws Exception {
        SensorManager manager = sensors(true);
        Address place = new Address(Locale.ENGLISH);
        place.setAddressLine(0, "Sheikh Zayed Road");
        place.setLocality("Dubai");
        place.setCountryName("United Arab Emirates");
        Geocoding.place = Collections.singletonList(place);
        // Location permission is granted and GPS is reported enabled, so the screen can receive
        // fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<Kibla_Activity> controller = open(R.id.qiblaCard, Kibla_Activity.class).create();
        Kibla_Activity qibla = controller.get();
        // Right after create, before any fix, the line joins city and country with " - ".
        assertEquals("Dubai - United Arab Emirates", text(qibla.getWindow().getDecorView(), R.id.kibla_location));
        Locale locale = Locale.getDefault();
        // Runs start and resume under a German locale, then restores it. The stored longitude must
        // still read "55.2708", with a point rather than a comma.
        Locale.setDefault(Locale.GERMANY);
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        Locale.setDefault(locale);
        // The geocoded fix fills UserConfig with longitude, city and country, and the line
        // switches to the address line.
        assertEquals("55.2708", UserConfig.getSingleton().getLongitude());
        assertEquals("Sheikh Zayed Road", text(qibla.getWindow().getDecorView(), R.id.kibla_location));
        assertEquals("Dubai", UserConfig.getSingleton().getCity());
        assertEquals("United Arab Emirates", UserConfig.getSingleton().getCountry());
        assertTrue(((ViewGroup) qibla.findViewById(R.id.linearLayout)).getChildCount() > 0);

        // Expected bearing for Dubai; the longitude is the first argument.
        float dubai = KiblaDirectionCalculator.getQiblaDirectionFromNorth(55.2708, 25.2048);
        // With gravity straight down and the field along y, the compass turns to minus the
        // bearing, the Kaaba image to plus the bearing, and the pointer's expected angle is zero
        // because the bearing minus itself is 0.
        read(manager, new float[]{0, 0, 9.81f}, new float[]{0, 30, -40});
        assertEquals(-dubai, turnedTo(qibla.findViewById(R.id.imageViewCompass)), 0.01);
        assertEquals(dubai, turnedTo(qibla.findViewById(R.id.image_layout)), 0.01);
        assertEquals(-(dubai - dubai) * 0.0174444f, turnedTo(qibla.findViewById(R.id.imageViewPointer)), 0.01);
        // Moving the field from the y axis to the x axis turns the Kaaba image a further 90
        // degrees.
        read(manager, new float[]{0, 0, 9.81f}, new float[]{30, 0, -40});
        assertEquals(90 + dubai, turnedTo(qibla.findViewById(R.id.image_layout)), 0.01);

        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);
        // A London fix has to re-aim the compass with London's bearing once the next readings
        // arrive.
        shadowOf(locations).simulateLocation(london);
        ShadowLooper.idleMainLooper();
        read(manager, new float[]{0, 0, 9.81f}, new float[]{0, 30, -40});
        assertEquals(-KiblaDirectionCalculator.getQiblaDirectionFromNorth(-0.1278, 51.5074), turnedTo(qibla.findViewById(R.id.imageViewCompass)), 0.01);

        // Menu item 1 opens settings; item 4, the app bar's up button and back each return to the
        // dashboard, and back also finishes.
        shadowOf(qibla).clickMenuItem(1);
        NamazListTest.next(SettingsActivity.class);
        Kibla_Activity again = open(R.id.qiblaCard, Kibla_Activity.class).setup().get();
        shadowOf(again).clickMenuItem(4);
        NamazListTest.next(DashBoardActivity.class);
        Kibla_Activity third = open(R.id.qiblaCard, Kibla_Activity.class).setup().get();
        NamazListTest.up(third.findViewById(R.id.app_bar));
        NamazListTest.next(DashBoardActivity.class);
        third.onBackPressed();
        NamazListTest.next(DashBoardActivity.class);
        assertTrue(third.isFinishing());
    }

    @Test
    public void qiblaLocationLineBranches() {
        Kibla_Activity noSensor = open(R.id.qiblaCard, Kibla_Activity.class).create().get();
        // With no sensors registered, the line shows the no-sensor text.
        assertEquals("Sensor not exits", text(noSensor.getWindow().getDecorView(), R.id.kibla_location));

        sensors(true);
        // With no active network, the line first shows a placeholder, then UserConfig's city and
        // country once the looper runs.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Kibla_Activity offline = open(R.id.qiblaCard, Kibla_Activity.class).create().get();
        assertEquals("Coty Country", text(offline.getWindow().getDecorView(), R.id.kibla_location));
        ShadowLooper.idleMainLooper();
        assertEquals(UserConfig.getSingleton().getCity() + " - " + UserConfig.getSingleton().getCountry(),
                text(offline.getWindow().getDecorView(), R.id.kibla_location));

        // With the stored city and country names removed and Wi-Fi connected, the line shows the
        // stored longitude and latitude.
        app.getSharedPreferences("preference", 0).edit().remove("cityName").remove("countryName").commit();
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, true));
        Kibla_Activity coordinates = Robolectric.buildActivity(Kibla_Activity.class).create().get();
        assertEquals(Preference.getSavedValue(app, "longitude") + " - " + Preference.getSavedValue(app, "latitude"),
                text(coordinates.getWindow().getDecorView(), R.id.kibla_location));
    }

    @Test
    public void qiblaBearings() {
        // Bearings in degrees from north for New York, London, Karachi, Cairo, Moscow and Jakarta.
        // For Jakarta, adding 360 and taking the remainder maps a negative result into 0 to 360
        // before comparing.
        assertEquals(58.48, KiblaDirectionCalculator.getQiblaDirectionFromNorth(-74.006, 40.7128), 0.01);
        assertEquals(118.99, KiblaDirectionCalculator.getQiblaDirectionFromNorth(-0.1278, 51.5074), 0.01);
        assertEquals(267.74, KiblaDirectionCalculator.getQiblaDirectionFromNorth(67.0011, 24.8607), 0.01);
        assertEquals(136.14, KiblaDirectionCalculator.getQiblaDirectionFromNorth(31.2357, 30.0444), 0.01);
        assertEquals(176.36, KiblaDirectionCalculator.getQiblaDirectionFromNorth(37.6173, 55.7558), 0.01);
        assertEquals(295.15, (KiblaDirectionCalculator.getQiblaDirectionFromNorth(106.8456, -6.2088) + 360) % 360, 0.01);
    }

    @Test
    public void namesListEveryNameInOrder() {
        MainActAllahName names = open(R.id.asmaCard, MainActAllahName.class).setup().get();
        RecyclerView list = names.findViewById(R.id.re);
        RecyclerView.Adapter adapter = list.getAdapter();
        // 98 entries, indexed 0 to 97. The Ar-Rahman Arabic text includes its trailing space, so
        // the match is exact, and the English meaning view is empty.
        assertEquals(98, adapter.getItemCount());
        String[][] rows = {{"0", "الله", "Allah"}, {"1", "الرحمن ", "Ar-Rahman"}, {"97", "الصبور", "As-Sabur"}};
        for (String[] row : rows) {
            // Creating and binding holders directly checks any position without scrolling the
            // list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, Integer.parseInt(row[0]));
            assertEquals(row[1], text(holder.itemView, R.id.ban));
            assertEquals(row[2], text(holder.itemView, R.id.eng));
            assertEquals("", text(holder.itemView, R.id.englishMean));
        }
        NamazListTest.up(names.findViewById(R.id.app_bar));
        NamazListTest.next(DashBoardActivity.class);
        names.onBackPressed();
        NamazListTest.next(DashBoardActivity.class);
    }

    @Test
    public void ramadanTableHasADayPerRowFromTheSecondOfApril() throws Exception {
        RamadanTime ramadan = open(R.id.ramadanCard, RamadanTime.class).setup().get();
        ViewGroup ad = ramadan.findViewById(R.id.ad_view_container);
        assertTrue(ad.getChildAt(0) instanceof AdView);
        TableLayout table = (TableLayout) ((ScrollView) ramadan.findViewById(R.id.scrollView1)).getChildAt(0);
        // One header row plus thirty day rows; the header's third cell is " Sehar " with its
        // spaces.
        assertEquals(31, table.getChildCount());
        assertEquals(" Sehar ", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(2)).getText().toString());
        // the days of this year's 2 April to 1 May
        Calendar day = Calendar.getInstance();
        // clear drops the time of day, so the date handed to getRamadanTime is midnight.
        day.clear();
        day.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.APRIL, 2);
        // Row n holds 2 April plus n - 1 days, so row 1 is 02/04 and row 30 is 01/05, because
        // April has 30 days.
        for (int row = 1; row <= 30; row++, day.add(Calendar.DATE, 1)) {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                cells.add(((TextView) ((TableRow) table.getChildAt(row)).getChildAt(i)).getText().toString());
            }
            List<String> times = Manager.getRamadanTime(app, day.getTime());
            assertEquals(new SimpleDateFormat("dd/MM").format(day.getTime()), cells.get(0));
            assertEquals(new SimpleDateFormat("EEEE").format(day.getTime()), cells.get(1));
            assertEquals(times.get(0), cells.get(2));
            // The sehar cell is the first time unchanged; the last cell is the fifth time with
            // "PM" removed.
            assertEquals(times.get(4).replace("PM", ""), cells.get(3));
        }
        assertEquals("01/05", ((TextView) ((TableRow) table.getChildAt(30)).getChildAt(0)).getText().toString());
    }

    @Test
    public void tasbeehWheelHas13SolidAnd20HollowBeads() {
        tasbeehwheel wheel = open(R.id.tasbeehCard, tasbeehwheel.class).setup().get();
        // Beads are views with ids 1 to 33. Ids below 14 (thirteen beads) are solid and the other
        // twenty hollow. Each sits on the circle around view 1090 at bead × 10.9 degrees, so bead
        // 33 is at 359.7.
        for (int bead = 1; bead <= 33; bead++) {
            View view = wheel.findViewById(bead);
            assertEquals(bead < 14 ? R.drawable.tasbeeh_solid : R.drawable.tasbeeh_holo, shadowOf(view.getBackground()).getCreatedFromResId());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            assertEquals(1090, params.circleConstraint);
            assertEquals(bead * 10.9f, params.circleAngle, 0.001);
        }
        // No view has id 34, so there are exactly 33 beads.
        assertEquals(null, wheel.findViewById(34));
    }

    @Test
    public void calendarCardShowsTodaysDatesAndTimes() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.islamicCalenderCard).performClick();
        // The calendar card opens an AlertDialog, and ShadowAlertDialog returns the latest one
        // shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's English date has to match the dashboard's date text, and the Hijri date
        // must not be empty.
        assertEquals(text(dashboard.getWindow().getDecorView(), R.id.date_tv), text(dialog.getWindow().getDecorView(), R.id.englishDate));
        assertFalse(text(dialog.getWindow().getDecorView(), R.id.hijriDateText).isEmpty());
        RecyclerView rows = dialog.findViewById(R.id.recyclerView2);
        // Six rows, one per prayer time. Position 5 is Isha, showing the time getPrayerTimes gives
        // for today.
        assertEquals(6, rows.getAdapter().getItemCount());
        RecyclerView.ViewHolder isha = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(isha, 5);
        assertEquals(app.getString(R.string.ishatxt), text(isha.itemView, R.id.namazName));
        assertEquals(Manager.getPrayerTimes(app, com.batoulapps.adhan.data.DateComponents.from(new Date())).get(5),
                text(isha.itemView, R.id.namazTime));
    }
}
