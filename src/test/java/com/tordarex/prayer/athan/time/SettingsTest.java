/*
 * Drives the settings screen under Robolectric and checks what each change leaves behind. setUp
 * stores Dubai as the city. Most tests then open SettingsActivity from the dashboard card and
 * change a ListPreference the way a user pick would. They then check three things: the Preference
 * read back through a new Manager, today's prayer times from Manager.getPrayerTimes, and the
 * screens that show them. The azan-sound switches and the manual city finder are reached by a
 * click, then built from the intent that NamazListTest.next returns. Times are captured with
 * today() before and after a change, so a test proves a change by comparing the two lists.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.batoulapps.adhan.data.DateComponents;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tordarex.prayer.athan.time.activity.CityFinderManual;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.activity.MainWizardActivity;
import com.tordarex.prayer.athan.time.activity.NamazListActivity;
import com.tordarex.prayer.athan.time.activity.SettingsActivity;
import com.tordarex.prayer.athan.time.galdenor.manager.SharedPref;
import com.tordarex.prayer.athan.time.galdenor.ui.AzanSoundToggle;
import com.tordarex.prayer.athan.time.helper.MazhabCalenderSettings;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.manager.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;

/**
 * Settings, the azan sound switches and the manual city finder.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Robolectric's application for the running test; Manager, SharedPref and the shared
     * preferences used here all read and write through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Dubai is the baseline the first test relies on: its settings open on method "DUBAI" with
        // the Shafi madhab.
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
    }

    /**
     * Clicks the dashboard's settings card and builds SettingsActivity from the intent that click
     * started, so the screen gets the extras the app passes. It idles the main looper so the
     * fragment transaction commits before findFragmentById looks up R.id.settings.
     */
    private PreferenceFragmentCompat openSettings() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.settingsCard).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, NamazListTest.next(SettingsActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /**
     * Mirrors a user pick: the change listener runs first and may veto, and only an accepted value
     * is written into the list. Calling setValue alone would skip the listener, which saves the
     * choice and recomputes the times.
     */
    private static void choose(ListPreference list, String value) {
        if (list.callChangeListener(value)) {
            list.setValue(value);
        }
    }

    /**
     * Today's times in the order these tests index them: 0 is Fajr, 3 is Asr and 5 is Isha,
     * matching the asrTime and ishaTime views compared below.
     */
    private List<String> today() {
        return Manager.getPrayerTimes(app, DateComponents.from(new Date()));
    }

    @Test
    public void listsOpenOnTheMethodAndMadhabInUseAndAChangeKeepsTheOther() {
        PreferenceFragmentCompat settings = openSettings();
        ListPreference method = settings.findPreference("calculationMethod");
        ListPreference mazhab = settings.findPreference("mazhab");
        // Ten methods, the same ten labels that the last test maps to stored keys.
        assertEquals(10, method.getEntries().length);
        assertArrayEquals(new CharSequence[]{"Shafi", "Hanafi"}, mazhab.getEntries());
        assertEquals("DUBAI", method.getSummary());
        assertEquals("Shafi", mazhab.getSummary());
        List<String> dubai = today();

        // Hanafi computes Asr later than Shafi, so index 3 must move, while the stored method
        // stays DUBAI.
        choose(mazhab, "Hanafi");
        assertEquals("DUBAI", new Manager(app).getPreference().calender);
        List<String> hanafi = today();
        assertNotEquals(dubai.get(3), hanafi.get(3));

        // Switching to Umm Al-Qura must keep the Hanafi pick from the step before and move Isha
        // (index 5).
        choose(method, "Umm Al-Qura");
        Preference stored = new Manager(app).getPreference();
        assertEquals("UmmAlQuraUniv", stored.calender);
        assertEquals("Hanafi", stored.mazhab);
        List<String> ummAlQura = today();
        assertNotEquals(hanafi.get(5), ummAlQura.get(5));
        assertEquals(6, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());

        // Fresh activities read the stored settings, so their Isha and Asr labels must match the
        // Umm Al-Qura list, not the Dubai one.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        assertEquals(ummAlQura.get(5), ((TextView) dashboard.findViewById(R.id.ishaTime_tv)).getText().toString());
        NamazListActivity list = Robolectric.buildActivity(NamazListActivity.class).setup().get();
        assertEquals(ummAlQura.get(3), ((TextView) list.findViewById(R.id.asrTime)).getText().toString());
    }

    @Test
    public void aRestoredPrayerFollowsALaterMethodChange() {
        // Seeds a stored Fajr difference of 4 * 3600 = 14400 under "time_differences". Restoring
        // it from the Fajr dialog must not pin Fajr, so the later method change still moves index
        // 0.
        app.getSharedPreferences("time_differences", android.content.Context.MODE_PRIVATE).edit().putLong("Fajr", 4 * 3600).commit();
        NamazListActivity list = Robolectric.buildActivity(NamazListActivity.class).setup().get();
        list.findViewById(R.id.fajrSettings).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_restore).performClick();
        String fajr = today().get(0);
        choose(openSettings().findPreference("calculationMethod"), "North America");
        assertNotEquals(fajr, today().get(0));
    }

    @Test
    public void karachiKeepsHanafiWhenItsMethodChanges() {
        // Karachi's city opens on the Karachi method with Hanafi. Asr depends on the madhab, not
        // the method, so keeping Hanafi leaves index 3 unchanged.
        new Manager(app).updateCity(ManagerTest.city(app, "Karachi"), null);
        PreferenceFragmentCompat settings = openSettings();
        ListPreference method = settings.findPreference("calculationMethod");
        assertEquals("University of Islamic Sciences, Karachi", method.getSummary());
        assertEquals("Hanafi", settings.findPreference("mazhab").getSummary());
        String asr = today().get(3);
        choose(method, "Muslim World League");
        assertEquals("Hanafi", new Manager(app).getPreference().mazhab);
        assertEquals(asr, today().get(3));
    }

    @Test
    public void aMethodWithNoLabelStaysWhenTheMadhabChanges() {
        // Moscow stores the method "Russia", which matches no label, so the list shows no value. A
        // madhab change must then save Shafi while leaving "Russia" in place.
        new Manager(app).updateCity(ManagerTest.city(app, "Moscow"), null);
        PreferenceFragmentCompat settings = openSettings();
        assertEquals(null, ((ListPreference) settings.findPreference("calculationMethod")).getValue());
        choose(settings.findPreference("mazhab"), "Shafi");
        Preference stored = new Manager(app).getPreference();
        assertEquals("Russia", stored.calender);
        assertEquals("Shafi", stored.mazhab);
    }

    @Test
    public void azanLengthAndTheTwoEntries() {
        PreferenceFragmentCompat settings = openSettings();
        choose(settings.findPreference("notSound"), "full");
        // The default "short" is returned only if nothing was saved, so reading "full" proves the
        // pick was written.
        assertEquals("full", PreferenceManager.getDefaultSharedPreferences(app).getString("notSound", "short"));

        settings.findPreference("azanSound").performClick();
        // Each click must start the named activity; next checks the started intent without
        // building the screen.
        NamazListTest.next(AzanSoundToggle.class);
        settings.findPreference("cityFinder").performClick();
        NamazListTest.next(CityFinderManual.class);
    }

    @Test
    public void soundSwitchesShowAndStoreTheFlagsAndEnableOpensTheWizard() {
        // SharedPref must be initialised with the context before the writes that seed the switch
        // states.
        SharedPref.INSTANCE.init(app);
        SharedPref.INSTANCE.write("asrSound", false);
        SharedPref.INSTANCE.write("zuhrSound", true);
        openSettings().findPreference("azanSound").performClick();
        AzanSoundToggle toggle = Robolectric.buildActivity(AzanSoundToggle.class, NamazListTest.next(AzanSoundToggle.class)).setup().get();
        SwitchMaterial asr = toggle.findViewById(R.id.asrSwitch);
        SwitchMaterial zuhr = toggle.findViewById(R.id.zuhrSwitch);
        assertEquals(false, asr.isChecked());
        assertEquals(true, zuhr.isChecked());
        // A click flips each switch and must write the new flag: Asr false to true, Zuhr true to
        // false.
        asr.performClick();
        zuhr.performClick();
        assertEquals(true, SharedPref.INSTANCE.read("asrSound", false));
        assertEquals(false, SharedPref.INSTANCE.read("zuhrSound", true));

        // Enabling notifications starts MainWizardActivity and finishes the toggle screen.
        toggle.findViewById(R.id.enableNotification).performClick();
        NamazListTest.next(MainWizardActivity.class);
        assertTrue(toggle.isFinishing());
    }

    @Test
    public void cityFinderSavesTheChosenCityAndKeepsAMethodPickedInSettings() {
        PreferenceFragmentCompat settings = openSettings();
        // A method picked in settings must survive a city chosen in the finder, even though
        // Karachi's own method differs (see karachiKeepsHanafiWhenItsMethodChanges).
        choose(settings.findPreference("calculationMethod"), "Muslim World League");
        settings.findPreference("cityFinder").performClick();
        CityFinderManual finder = Robolectric.buildActivity(CityFinderManual.class, NamazListTest.next(CityFinderManual.class)).setup().get();
        Spinner countries = finder.findViewById(R.id.countrySpinner);
        Spinner cities = finder.findViewById(R.id.citySpinner);
        int pakistan = -1;
        // Country rows are cursor rows with a "name" column, and the loop keeps the last row named
        // Pakistan.
        for (int i = 0; i < countries.getCount(); i++) {
            android.database.Cursor row = (android.database.Cursor) countries.getItemAtPosition(i);
            if (row.getString(row.getColumnIndexOrThrow("name")).equals("Pakistan")) {
                pakistan = i;
            }
        }
        // Passing false selects without animation. Idling then lets the selection listener reload
        // the city spinner, which must hold the two Pakistani cities.
        countries.setSelection(pakistan, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, cities.getCount());
        // The order of the two cities is not assumed: Karachi is row 0 unless row 0 has another
        // name, in which case it is row 1.
        int karachi = 0;
        android.database.Cursor first = (android.database.Cursor) cities.getItemAtPosition(0);
        if (!first.getString(first.getColumnIndexOrThrow("name")).equals("Karachi")) {
            karachi = 1;
        }
        cities.setSelection(karachi, false);
        ShadowLooper.idleMainLooper();
        finder.findViewById(R.id.saveButton).performClick();

        assertEquals("Karachi", Preference.getSavedValue(app, "cityName"));
        assertEquals("MuslimWorldLeague", Preference.getSavedValue(app, "calender"));
        // Saving starts the dashboard, built here from that intent, which must show Karachi and
        // today's Fajr under the kept method.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, NamazListTest.next(DashBoardActivity.class)).setup().get();
        assertEquals("Karachi", ((TextView) dashboard.findViewById(R.id.city_tv)).getText().toString());
        assertEquals(today().get(0), ((TextView) dashboard.findViewById(R.id.fjrTime_tv)).getText().toString());
    }

    @Test
    public void eachMethodLabelStoresItsKeyAndTheMadhabIsShafiOrHanafi() {
        // Pairs of label and stored key, in the order of R.array.calculationMethods, which the
        // loop checks first.
        String[][] labels = {
                {"Muslim World League", "MuslimWorldLeague"}, {"Umm Al-Qura", "UmmAlQuraUniv"},
                {"North America", "IslamicSocietyOfNorthAmerica"}, {"University of Islamic Sciences, Karachi", "UnivOfIslamicScincesKarachi"},
                {"Egyptian General Authority of Space", "EgytionGeneralAuthorityofSurvey"}, {"Moonsighting Committee", "MSC"},
                {"DUBAI", "DUBAI"}, {"Kuwait", "Kuwait"}, {"Qatar", "Qatar"}, {"Other", "Other"}};
        String[] shown = app.getResources().getStringArray(R.array.calculationMethods);
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i][0], shown[i]);
            Preference preference = new Manager(app).getPreference();
            // Even rounds pass "Shafi" and odd rounds pass "anything", yet odd rounds must store
            // Hanafi, so any value other than "Shafi" gives Hanafi. For example, round 1 passes
            // Umm Al-Qura with "anything" and expects UmmAlQuraUniv and Hanafi.
            MazhabCalenderSettings.MazhabandCalenderSettings(labels[i][0], preference, i % 2 == 0 ? "Shafi" : "anything");
            Preference stored = new Manager(app).getPreference();
            assertEquals(labels[i][1], stored.calender);
            assertEquals(i % 2 == 0 ? "Shafi" : "Hanafi", stored.mazhab);
        }
        // Label matching is case sensitive: lower-case "umm al-qura" stores "Other". The madhab
        // reads Hanafi, as round 9 left it, even though "Shafi" is passed.
        MazhabCalenderSettings.MazhabandCalenderSettings("umm al-qura", new Manager(app).getPreference(), "Shafi");
        assertEquals("Other", new Manager(app).getPreference().calender);
        assertEquals("Hanafi", new Manager(app).getPreference().mazhab);
    }
}
