/*
 * Exercises Manager and TimeHelper under Robolectric against the app's city database: choosing the
 * nearest city from coordinates, picking the madhab and calendar when a city is saved, per-prayer
 * overrides in the "time_differences" preferences, and finding the next prayer. Each test saves a
 * city through updateCity first. It then reads the result through a fresh Manager or the static
 * helpers, so what is checked is what was stored and not an instance's own fields. Within one test
 * the order of saves matters, because a country with no rule keeps the calendar of the city saved
 * before it.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.batoulapps.adhan.data.DateComponents;
import com.tordarex.prayer.athan.time.helper.DatabaseHelper;
import com.tordarex.prayer.athan.time.helper.TimeHelper;
import com.tordarex.prayer.athan.time.manager.City;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.manager.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The rules the first-start path rests on: nearest city, madhab and calendar by country, time
 * overrides and the next prayer.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    private Application app;
    private Manager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = new Manager(app);
    }

    /**
     * Scans the whole list from getCityList(-1) and returns the first city whose name matches
     * exactly. An unknown name throws an AssertionError carrying that name, so the calling test
     * fails and names the city. The other test classes share this helper.
     */
    static City city(Context context, String name) {
        for (City city : new DatabaseHelper(context).getCityList(-1)) {
            if (city.name.equals(name)) {
                return city;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void findCurrentCityPicksTheNearestCity() {
        // The query point is near Karachi, not on it (the stored latitude is 24.8607), so the
        // match must come from distance and not from equality.
        assertEquals("Karachi", manager.findCurrentCity(24.9, 67.1).name);
        // Each further lookup uses a fresh Manager, so the result cannot depend on state left by
        // the first call.
        assertEquals("Islamabad", new Manager(app).findCurrentCity(33.6, 73.1).name);
        assertEquals("Makkah", new Manager(app).findCurrentCity(21.4, 39.8).name);
    }

    /**
     * Saves through the shared manager and reads back through a new Manager, so the returned
     * values come from storage.
     */
    private Preference saved(String cityName) {
        manager.updateCity(city(app, cityName), null);
        return new Manager(app).getPreference();
    }

    @Test
    public void updateCityChoosesMadhabAndCalendarByCountry() {
        Preference pakistan = saved("Karachi");
        assertEquals("Hanafi", pakistan.mazhab);
        assertEquals("UnivOfIslamicScincesKarachi", pakistan.calender);
        assertEquals("Karachi", pakistan.city.name);
        // The latitude is compared as text, so the preference holds it as the string "24.8607".
        assertEquals("24.8607", pakistan.city.latitude);

        Preference saudi = saved("Makkah");
        assertEquals("Shafi", saudi.mazhab);
        assertEquals("UmmAlQuraUniv", saudi.calender);

        Preference egypt = saved("Cairo");
        assertEquals("Hanafi", egypt.mazhab);
        assertEquals("EgytionGeneralAuthorityofSurvey", egypt.calender);

        Preference usa = saved("New York");
        assertEquals("Shafi", usa.mazhab);
        assertEquals("IslamicSocietyOfNorthAmerica", usa.calender);

        // a country in no list keeps the previous calendar
        Preference france = saved("Paris");
        // Paris is saved right after New York, so these expected values are New York's; moving
        // this block would change them.
        assertEquals("Shafi", france.mazhab);
        assertEquals("IslamicSocietyOfNorthAmerica", france.calender);
    }

    @Test
    public void timeOverridesReplaceComputedTimesUntilTheCityChanges() {
        saved("Karachi");
        // The date comes from the clock, so the times vary by day, but each comparison below stays
        // within this one date.
        DateComponents today = DateComponents.from(new Date());
        List<String> computed = Manager.getPrayerTimes(app, today);
        // Overrides are seconds since midnight keyed by prayer name: 5*3600+7*60 = 18420 shows as
        // "05:07 AM", and 74700 shows as "08:45 PM". commit writes them before the next read.
        app.getSharedPreferences("time_differences", Context.MODE_PRIVATE).edit()
                .putLong("Fajr", 5 * 3600 + 7 * 60).putLong("Isha", 20 * 3600 + 45 * 60).commit();
        List<String> changed = Manager.getPrayerTimes(app, today);
        assertEquals("05:07 AM", changed.get(0));
        assertEquals("08:45 PM", changed.get(5));
        // Index 0 is Fajr and index 5 is Isha, so only the four entries between them must match
        // the computed list.
        assertEquals(computed.subList(1, 5), changed.subList(1, 5));

        // Saving a city again, even the same one, drops the overrides, so the computed list comes
        // back unchanged.
        saved("Karachi");
        assertEquals(computed, Manager.getPrayerTimes(app, today));
    }

    @Test
    public void nextPrayerAfterIshaIsTomorrowsFajr() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The real default zone is kept above and restored in finally, so UTC does not leak into
        // later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            saved("Lagos");
            List<String> times = Manager.getPrayerTimes(app, DateComponents.from(new Date()));
            // Turns "hh:mm AM/PM" into seconds since midnight, the unit the /3600 and %3600/60
            // splits below read.
            int fajr = TimeHelper.getSec(TimeHelper.to24(times.get(0)), TimeHelper.getMinute(times.get(0)), 0);
            int dhuhr = TimeHelper.getSec(TimeHelper.to24(times.get(2)), TimeHelper.getMinute(times.get(2)), 0);
            int isha = TimeHelper.getSec(TimeHelper.to24(times.get(5)), TimeHelper.getMinute(times.get(5)), 0);

            int afterIsha = isha + 60;
            // One minute after Isha wraps to index 0. The time returned is Fajr's own value, not
            // that value plus a day. The seconds argument is 0, so only whole minutes are passed.
            assertArrayEquals(new Integer[]{fajr, 0}, Manager.computeNearestPrayerTime(app, afterIsha / 3600, afterIsha % 3600 / 60, 0));
            int beforeDhuhr = dhuhr - 600;
            // Ten minutes before Dhuhr gives index 2, because index 1 is sunrise in the six-entry
            // list.
            assertArrayEquals(new Integer[]{dhuhr, 2}, Manager.computeNearestPrayerTime(app, beforeDhuhr / 3600, beforeDhuhr % 3600 / 60, 0));
            // From 23:59 the gap runs 60 seconds to midnight and then on to Fajr; a Fajr of 18420
            // gives 18480.
            assertEquals(fajr + 60, TimeHelper.different(23 * 3600 + 59 * 60, fajr));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void timeHelperReadsTwelveHourTimes() {
        // 12 AM maps to hour 0 and 12 PM to hour 12, while 01 PM adds twelve to give 13.
        assertEquals(0, TimeHelper.to24("12:10 AM"));
        assertEquals(12, TimeHelper.to24("12:10 PM"));
        assertEquals(13, TimeHelper.to24("01:05 PM"));
        assertEquals(5, TimeHelper.getMinute("01:05 PM"));
        // The one-argument getSec reads the third field and accepts a single-digit hour.
        assertEquals(30, TimeHelper.getSec("1:05:30"));
        // 3723 = 3600 + 120 + 3, and each field is zero-padded to two digits.
        assertEquals("01:02:03", TimeHelper.secondsToTime(3723));
    }
}
