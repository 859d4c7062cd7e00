/*
 * Robolectric tests of a first start with no saved city, in which the dashboard hands on to
 * MainWizardActivity and its city finder page. openWizard turns both location providers on, grants
 * location permission if asked, builds the dashboard and follows the intent it starts into the
 * wizard. A simulated GPS fix, delivered by idling the main looper, fills in the found city.
 * Accepting it saves the city and country to Preference, finishes the wizard and starts the
 * dashboard. Other tests cover searching again, the manual finder, the search timeout and the
 * location permission request with its answers.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tordarex.prayer.athan.time.activity.CityFinderManual;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.activity.MainWizardActivity;
import com.tordarex.prayer.athan.time.manager.CityLocationListener;
import com.tordarex.prayer.athan.time.manager.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The first start: launcher, setup wizard, GPS search, saving the found city.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs AsyncTask background work on the calling thread, so work the search starts finishes
        // in step and an idle of the main looper delivers its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The wizard uses framework fragments, so the page is looked up through getFragmentManager.
     * The test fails if no city finder page is present.
     */
    private static MainWizardActivity.CityFinderFrament page(MainWizardActivity wizard) {
        for (android.app.Fragment fragment : wizard.getFragmentManager().getFragments()) {
            if (fragment instanceof MainWizardActivity.CityFinderFrament) {
                return (MainWizardActivity.CityFinderFrament) fragment;
            }
        }
        throw new AssertionError("no city finder page");
    }

    /**
     * permitted false leaves both location permissions ungranted, for the test that checks the
     * permission request.
     */
    private MainWizardActivity openWizard(boolean permitted) {
        LocationManager locationManager = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        if (permitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // No city is saved, so the first activity the dashboard starts must be the wizard.
        ActivityController<DashBoardActivity> launcher = Robolectric.buildActivity(DashBoardActivity.class).setup();
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(MainWizardActivity.class.getName(), next.getComponent().getClassName());
        MainWizardActivity wizard = Robolectric.buildActivity(MainWizardActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return wizard;
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void finishSearch() {
        // Idling the main looper delivers the simulated location and the posted result of the
        // search.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void findCityByGpsAndSaveItOpensTheDashboard() {
        MainWizardActivity wizard = openWizard(true);
        // Starting the GPS search shows the progress bar until a result arrives.
        wizard.findViewById(R.id.findCityNoInternet).performClick();
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.progressBar1).getVisibility());

        LocationManager locationManager = (LocationManager) app.getSystemService(LocationManager.class);
        // A fix at 24.9, 67.1 is expected to resolve to Karachi, Pakistan.
        shadowOf(locationManager).simulateLocation(fix(24.9, 67.1));
        finishSearch();

        assertEquals("Karachi", ((TextView) wizard.findViewById(R.id.resultTextView)).getText().toString());
        // Once a result is shown, the accept button appears and the search button is hidden.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.findCityCorrect).getVisibility());
        assertEquals(View.GONE, wizard.findViewById(R.id.findCityNoInternet).getVisibility());

        // Accepting saves both names, finishes the wizard and opens the dashboard.
        wizard.findViewById(R.id.findCityCorrect).performClick();
        assertEquals("Karachi", Preference.getSavedValue(app, "cityName"));
        assertEquals("Pakistan", Preference.getSavedValue(app, "countryName"));
        assertTrue(wizard.isFinishing());
        assertEquals(DashBoardActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextAfterASearchSavesTheCityAndOpensOneDashboard() {
        MainWizardActivity wizard = openWizard(true);
        wizard.findViewById(R.id.findCityNoInternet).performClick();
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix(24.9, 67.1));
        finishSearch();
        // Drains every start made so far, so the checks below see only what onNext starts.
        while (shadowOf(wizard).getNextStartedActivity() != null) {
        }
        page(wizard).onNext();
        assertEquals("Karachi", Preference.getSavedValue(app, "cityName"));
        assertEquals(DashBoardActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        // Exactly one dashboard start is expected, so a second start fails the test.
        assertNull(shadowOf(wizard).getNextStartedActivity());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void researchReturnsToTheSearchButtons() {
        MainWizardActivity wizard = openWizard(true);
        wizard.findViewById(R.id.findCityNoInternet).performClick();
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix(21.4, 39.8));
        finishSearch();
        // Searching again hides the found result's accept button and restores the search button.
        wizard.findViewById(R.id.findCityResearcht).performClick();
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.findCityNoInternet).getVisibility());
        assertEquals(View.GONE, wizard.findViewById(R.id.findCityCorrect).getVisibility());
    }

    @Test
    public void searchWithoutGpsOpensTheManualFinder() {
        MainWizardActivity wizard = openWizard(true);
        // The other search button starts CityFinderManual instead of the GPS search.
        wizard.findViewById(R.id.findCityUsingInternet).performClick();
        assertEquals(CityFinderManual.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchTimeoutShowsTheLocationDisabledDialogUnlessAFixCameFirst() throws Exception {
        MainWizardActivity wizard = openWizard(true);
        wizard.findViewById(R.id.findCityNoInternet).performClick();
        // waitSearch fires after two minutes on a timer thread; it calls the listener the click joined
        Field listener = MainWizardActivity.CityFinderFrament.class.getDeclaredField("cityLoc");
        listener.setAccessible(true);
        CityLocationListener search = (CityLocationListener) listener.get(page(wizard));
        assertNotNull(search);
        // Passing null takes the same path as the timer, so the timeout dialog can be checked
        // without waiting two minutes.
        search.updateWithNewLocation(null);
        finishSearch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.gpsAndNetworkIsDisabled), shadowOf(dialog).getMessage().toString());

        // Clears the recorded dialog, so the null check below sees only dialogs from the second
        // search.
        ShadowAlertDialog.reset();
        wizard.findViewById(R.id.findCityNoInternet).performClick();
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix(24.9, 67.1));
        finishSearch();
        assertEquals("Karachi", ((TextView) wizard.findViewById(R.id.resultTextView)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // the two-minute timeout is cancelled: its timer takes no more tasks
        Field field = MainWizardActivity.CityFinderFrament.class.getDeclaredField("myTimer");
        field.setAccessible(true);
        // get(null) reads myTimer as a static field. java.util.Timer.schedule throws
        // IllegalStateException once the timer has been cancelled.
        Timer timeout = (Timer) field.get(null);
        assertThrows(IllegalStateException.class, () -> timeout.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void oneRequestAsksForBothLocationsAndItsAnswerTakesTheHandlersBranches() {
        MainWizardActivity wizard = openWizard(false);
        wizard.findViewById(R.id.findCityNoInternet).performClick();
        Intent request = null;
        // Drains every start and keeps the permission request, and the inner assertNull fails if a
        // second request is made.
        for (Intent started; (started = shadowOf(wizard).getNextStartedActivity()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                assertNull(request);
                request = started;
            }
        }
        String[] both = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // One request has to name fine and coarse location together, in that order.
        assertArrayEquals(both, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        // -1 is PackageManager.PERMISSION_DENIED for both permissions. Denial must show a dialog
        // whose title says declined and must hide the progress bar.
        shadowOf(wizard).receiveResult(request, Activity.RESULT_OK, answer(both, -1, -1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getTitle().toString().contains("declined"));
        assertEquals(View.GONE, wizard.findViewById(R.id.progressBar1).getVisibility());

        ShadowAlertDialog.reset();
        // 0 is PERMISSION_GRANTED. The search must then go ahead with the progress bar shown and
        // no dialog.
        shadowOf(wizard).receiveResult(request, Activity.RESULT_OK, answer(both, 0, 0));
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.progressBar1).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Builds a result in the form of a permission answer: the requested names and one result code
     * per name, in the same order.
     */
    private static Intent answer(String[] permissions, int... results) {
        return new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    }
}
