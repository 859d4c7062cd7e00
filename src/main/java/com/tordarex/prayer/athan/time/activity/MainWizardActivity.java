/*
 * Runs a first-start wizard that finds the user's city and saves it before the dashboard opens.
 * The activity asks GpsUtils to turn GPS on and adds the city-finder step. On that step a button
 * checks GPS and location permission, creates a LocationCheckNew listener and arms a two-minute
 * timer that later hands the listener a null location. The static onSearchStopped cancels that
 * timer and runs CityFinderTask, which resolves a City through Manager.findCurrentCity or the
 * platform Geocoder and updates the screen. The task and onSearchStopped reach the views, context
 * and preferences through static fields, so the step's setup must have run before any search
 * finishes.
 */
package com.tordarex.prayer.athan.time.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.multidex.MultiDex;

import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.helper.DatabaseHelper;
import com.tordarex.prayer.athan.time.manager.City;
import com.tordarex.prayer.athan.time.manager.CityLocationListener;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.manager.Preference;
import com.tordarex.prayer.athan.time.services.GpsUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.twinone.androidwizard.WizardActivity;
import org.twinone.androidwizard.WizardFragment;

public class MainWizardActivity extends WizardActivity {


    static final int LOCATION_SETTING_REQUEST =999;
    /**
     * Set to this in onCreate, and to the passed activity again when isPermissionGranted finds
     * both permissions granted.
     */
    Activity mactivity;
    /**
     * Holds the last answer from the GpsUtils listener registered in onCreate; it stays false
     * until that callback runs.
     */
    boolean isGPS;

    /**
     * Returns true when location access is available. Below Android M that is always the case,
     * because permissions are granted at install time; from M on it needs both fine and coarse
     * location. Otherwise it asks for each permission in its own request, both with code 1, and
     * returns false, so the caller has to wait for onRequestPermissionsResult.
     */
    public boolean isPermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Both fine and coarse location must be granted.
            if ((ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) &&
                    ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
                mactivity = activity;
                return true;
            } else if ((ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) &&
                    ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
                return false;
            } else {

                requestPermissions(new String[]{ACCESS_FINE_LOCATION}, 1);
                requestPermissions(new String[]{ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        }else {
            return true;
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry decides. An empty grantResults, which the platform delivers when
        // the request is interrupted, shows nothing at all.
        if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED)
        {
            // granted: nothing to do
        }
        else if (grantResults.length > 0 && !isFinishing())
        {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("\"You have previously declined this permission.");
            builder.setMessage("\"You have previously declined this permission.\\n\" +" + "\n" +
                    "                    \"You must approve this permission in \\\"Permissions\\\" in the app settings on your device.\"");

            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // The intent opens this app's own details page in system settings, where the
                    // user can switch the permission on by hand.
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.tordarex.prayer.athan.time"));
                    startActivity(i);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }

            });

            Dialog alertDialog = builder.create();
            // Touching outside is disabled, so the dialog closes only through its button.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mactivity = this;
        super.onCreate(savedInstanceState);
        setDefaultCanGoBack(false);
        MultiDex.install(this);
        final GpsUtils gpsUtils = new GpsUtils(this);
        gpsUtils.turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                // Only the answer is stored here; onCreate goes on to add the step without waiting
                // for this callback.
                isGPS=isGPSEnable;

            }
        });
        // Adds the city-finder step. Its setup fills the static views, context and preferences
        // that the search code reads.
        new CityFinderFrament().addTo(this);
         }

        @Override
        public void onBackPressed () {

        super.onBackPressed();
        // Pending transactions are run first, so the count reflects the pop that
        // super.onBackPressed may just have queued. With one entry or none left the activity
        // finishes; otherwise one more entry is popped.
        getFragmentManager().executePendingTransactions();
        if(getFragmentManager().getBackStackEntryCount()<=1){
            finish();
        }else
            getFragmentManager().popBackStack();}

    /**
     * Activity-level entry for a finished or timed-out search. It forwards the location, which may
     * be null, to the fragment's static handler.
     */
    public void onSearchStopped(Location location) {
        CityFinderFrament.onSearchStopped(location);
    }


    /**
     * Wizard step that shows a calculation-method spinner and a Mazhab spinner; its save button
     * moves the wizard on with next().
     */
    public static class MazhabCalculationMethod extends WizardFragment{
    Context context;
    Spinner calculationMd, Mazhabe;

    @Override
    protected View setup(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
            setTitle("Select Methods");
        View view = inflater.inflate(R.layout.mazhab_calculation, viewGroup, false);
        calculationMd = view.findViewById(R.id.calculationMd);

        Button save_btn = view.findViewById(R.id.save_btn);
        Mazhabe = view.findViewById(R.id.Mazhab);
        context = getActivity();

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();



            }
        });

        return view;
    }}
    /**
     * Wizard step that finds and confirms the user's city. Its views, context, activity and result
     * are static so that the static onSearchStopped and CityFinderTask can reach them. Each call
     * of setup overwrites them, so a search updates the most recently built view.
     */
    public static class CityFinderFrament extends WizardFragment{

        static CityFinderTask cityFinderTask;
        /**
         * Result of the last search. CityFinderTask writes it, the research button clears it, and
         * onNext and the correct button save it.
         */
        public static City city;
        public static View progressBar;
        public static Context context;
        Preference pref;
        private static Button correctButton;
        boolean locationEnabled = false;
        private static TextView descTextView, resultTextView;
        /**
         * One-shot timeout for the running search; waitSearch replaces it and onSearchStopped
         * cancels it.
         */
        private static Timer myTimer;
        /**
         * Kept apart from the outer class's mactivity; setup and locationCheck set it to the
         * hosting activity, and it is checked with isFinishing() before each dialog in this class.
         */
        static Activity mactivity;
        private static Button findCityNoInternet, findCityWithoutGPS,
                noSearchButton, researchButton, homeButton;
        static int CITY_DATA = 1;
        /**
         * The two error flags are written in doInBackground and read in onPostExecute; AsyncTask
         * makes the background step's writes visible to onPostExecute on the UI thread.
         */
        public static boolean searchInternetError;
        public static boolean searchDBError;
        /**
         * A value of 1 selects the database lookup in CityFinderTask and any other value the
         * Geocoder path. Both search starts shown set it to 1; its default is 0.
         */
        protected static int searchType;
        static String [] url = new String[2];
        static String[] data = new String[2];
        /**
         * Timeout in milliseconds: 2 * 60000 = 120000, two minutes, handed to waitSearch.
         */
        public final static int SEARCH_TIME = 2 * 60000;

        /**
         * Static copy of pref for onSearchStopped, which has no fragment instance. Setup, onNext
         * and the correct button keep it pointing at the current Preference.
         */
        private static Preference prefStatic;
        private CityLocationListener cityLoc;
        LocationCheckNew locationCheckNew;
        GpsUtils myGpsUtil;
        private AdView adView;

        static int TIME_ZONE;
        /**
         * Resolves a City from one Location off the UI thread and shows the outcome on the UI
         * thread. A fresh task is created for every search because an AsyncTask instance can
         * execute only once.
         */
        private static class CityFinderTask extends AsyncTask<Location, String, String> {
            private List<Address> addresses = null;
            private Location loc;
            @Override
            protected void onPreExecute() {
                try{
                    super.onPreExecute();}
                catch (Exception e){

                }
            }

            @Override
            protected String doInBackground(Location... params) {
                try{
                    // Only the first location is used. An empty argument array throws into the
                    // outer catch and leaves loc null, so onPostExecute takes the no-location
                    // branch.
                    loc = params[0];
            if (searchType == 1) {
                try{
                    // A null location makes loc.getLatitude() throw here, and the catch records
                    // that as a database error. onPostExecute never reads that flag, because it
                    // handles loc == null first.
                    city = new Manager(context)
                            .findCurrentCity(loc.getLatitude(),loc.getLongitude());
                    searchDBError = false;
                } catch (Exception e) {
                    searchDBError = true;
                }
            } else {
                            try{
                                // getPosition takes longitude first and latitude second, which
                                // matches the order of these arguments.
                                city =getPosition(loc.getLongitude(),loc.getLatitude());
                                searchInternetError = false;


                            }catch (Exception e){
                                // Any failure, such as a Geocoder I/O error or an empty address
                                // list, marks the internet search as failed.
                                searchInternetError = true;
                            }

            }}catch (Exception e){
                    }
                // The returned string is not read; onPostExecute works from the shared static
                // fields instead.
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Hiding the spinner before any branch means it also disappears when a dialog is
                // shown or the method returns early.
                progressBar.setVisibility(View.GONE);

                // A null loc means no location reached the task. In the dialog, re-search only
                // dismisses it, while manual search opens CityFinderManual and closes this
                // activity.
                if (loc == null) {
                    if(!mactivity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(context.getString(R.string.gpsAndNetworkIsDisabled))
                                .setPositiveButton(context.getString(R.string.reSearch),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();}
                                        }).setNegativeButton(R.string.manualSearch, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent_cityfinder = new Intent(context, CityFinderManual.class);
                                context.startActivity(intent_cityfinder);
                                mactivity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);

                                mactivity.finish();
                            }
                        });
                        builder.create().show();
                    }
                    return;
                }


                if (searchType == 1) {

                    try {
                        // Throwing sends a failed lookup to the same catch as any error while
                        // filling the views, for instance a null city. Both cases show the
                        // noCityInDB dialog.
                        if (searchDBError) {
                            throw new Exception();
                        }

                        // On success the three search buttons are hidden and research, home and
                        // correct are shown; the research button reverses exactly this swap.
                        resultTextView.setText(city.name);

                        findCityNoInternet.setVisibility(View.GONE);
                        findCityWithoutGPS.setVisibility(View.GONE);
                        noSearchButton.setVisibility(View.GONE);
                        researchButton.setVisibility(View.VISIBLE);
                        homeButton.setVisibility(View.VISIBLE);
                        correctButton.setVisibility(View.VISIBLE);

                        descTextView.setText(context.getString(R.string.cityfinder_desc2));

                    } catch (Exception e) {
                        if(!mactivity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(context.getString(R.string.noCityInDB))
                                    .setPositiveButton(context.getString(R.string.close), null);
                            builder.create().show();
                        }
                    }

                } else {

                    try {
                        // Same view switch as the database branch, but a failure here shows the
                        // noInternet message.
                        if (searchInternetError) {
                            throw new Exception();
                        }
                        resultTextView.setText(city.name);

                        findCityNoInternet.setVisibility(View.GONE);
                        findCityWithoutGPS.setVisibility(View.GONE);
                        noSearchButton.setVisibility(View.GONE);

                        descTextView.setText(context.getString(R.string.cityfinder_desc2));

                        researchButton.setVisibility(View.VISIBLE);
                        homeButton.setVisibility(View.VISIBLE);
                        correctButton.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        if(!mactivity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(context.getString(R.string.noInternet))
                                    .setPositiveButton(context.getString(R.string.close), null);
                            builder.create().show();
                        }
                    }

                }
            }

            /**
             * Reverse-geocodes the point, asking for at most one result, and builds a City from
             * its locality and country name. The time zone comes from the device's default zone,
             * not from the place that was found.
             */
            public City getPosition(double lon, double lat) throws Exception  {
                City city = new City();
                Geocoder gcd = new Geocoder(context, Locale.getDefault());
                // getFromLocation can throw IOException when the service or the network is
                // unavailable, and an empty list makes get(0) throw; both propagate to
                // doInBackground.
                addresses = gcd.getFromLocation(lat, lon, 1);
                addresses.get(0).getAddressLine(0);
                String city1 = addresses.get(0).getLocality();
                String country1 = addresses.get(0).getCountryName();

                // offset such as "+0530" becomes "+05.30"
                int offset = TimeZone.getDefault().getRawOffset() / 60000;
                // getRawOffset is in milliseconds and leaves out daylight saving. For UTC-5,
                // -18000000 ms gives offset -300, so offset / 60 = -5 and offset % 60 = 0, and the
                // format yields "-0500". The %+03d always writes a sign and pads the hours to two
                // digits.
                String s = String.format(Locale.ENGLISH, "%+03d%02d", offset / 60, Math.abs(offset % 60));
                // The standard offset is written as hours and minutes, for example "+0530", and
                // inserting at length - 2 gives "+05.30", also for GMT, UTC or a zone that has a
                // letter abbreviation.
                String s1 = new StringBuilder(s).insert(s.length() - 2, ".").toString();
                // The country name fills both longName and name, and the coordinates are stored as
                // decimal strings.
                city.country.longName = country1;
                city.country.name = country1;
                city.name = city1;
                city.timeZone = s1;
                city.latitude = Double.toString(lat);
                city.longitude = Double.toString(lon);
                return city;

            }
        }

        /**
         * Expects waitSearch to have created myTimer and setup to have set prefStatic. A null
         * location goes straight into the task, which reports it with the no-location dialog.
         * First start is cleared as soon as a search ends, whether or not a city is found.
         */
        public static void onSearchStopped(Location location) {
            // Once a fix or the timeout is handed on, the search's timer has nothing left to do.
            myTimer.cancel();
            cityFinderTask = new CityFinderTask();
            cityFinderTask.execute(location);
            prefStatic.setFirstStart(false);
        }


        /**
         * Needs both the GPS and the network provider to be on. If either is off, it sets
         * locationEnabled to false and offers the system location settings, started with request
         * code 1.
         */
        public void locationCheck() {
            LocationManager service = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            mactivity = getActivity();

            if (service.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationEnabled = true;
            } else {
                locationEnabled = false;
                if (!mactivity.isFinishing()) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.locationNotEnable));
                    builder.setMessage(getString(R.string.PleaseEnable));
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1);
                        }
                    });
                    Dialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
            }

        }

        @Override
        public void onNext() {
            // The city is saved and the dashboard opens. If saving fails, the wizard is reopened
            // instead.
            try {
                Manager manager = new Manager(getContext());
                // A DatabaseHelper is built before createdbFromManager, the same order the correct
                // button uses; updateCity then writes the city from the last search.
                new DatabaseHelper(context);
                manager.createdbFromManager();
                manager.updateCity(city,getActivity());
                pref.setFirstStart(false);
                prefStatic = pref;
                Intent intent = new Intent(
                        getContext(),
                        DashBoardActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(getActivity(), MainWizardActivity.class);
                startActivity(intent);
            }
            // super.onNext runs after either branch, so the wizard also advances when saving
            // failed and the wizard was reopened.
            super.onNext();
        }

        /**
         * Unlike the activity's version, this asks for both permissions in one request, and the
         * answer comes to this fragment's onRequestPermissionsResult. A false return means the
         * search will be started there rather than by the caller.
         */
        public boolean isLocationPermissionGranted() {
            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
                if ((ActivityCompat.checkSelfPermission(getContext(), ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) &&
                        ActivityCompat.checkSelfPermission(getContext(), ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
                    return true;
                } else {

                    requestPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 1);
                    return false;
                }
            }else {
                return true;
            }
        }


        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
        {
            // Only the first result, fine location, is checked. On a grant the search starts with
            // the same steps as the find-city click, so the user does not have to tap again.
            if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED)
            {
                searchType = 1;
                progressBar.setVisibility(View.VISIBLE);
                descTextView.setText(context.getString(R.string.cityfinder_desc3));
                // The timer is armed before the listener exists; its task reads cityLoc only when
                // it fires, and by then the next line has assigned it.
                waitSearch(SEARCH_TIME);
                // The new listener is kept both in cityLoc, which the timer uses, and in
                // locationCheckNew.
                cityLoc = locationCheckNew = new LocationCheckNew(getContext(), getActivity());
            }
            else if (grantResults.length > 0 && !mactivity.isFinishing())
            {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle("\"You have previously declined this permission.");
                builder.setMessage("\"You have previously declined this permission.\\n\" +" + "\n" +
                        "                    \"You must approve this permission in \\\"Permissions\\\" in the app settings on your device.\"");

                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.tordarex.prayer.athan.time"));
                        startActivity(i);
                    }

                });

                Dialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        }
        @Override
        public void onBack() {
            super.onBack();
            // Going back from this step opens the dashboard and closes the wizard activity rather
            // than returning to an earlier step.
            startActivity(new Intent(getActivity(),DashBoardActivity.class));
            getActivity().finish();
        }
        @Override
        protected View setup(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
            setTitle(R.string.app_name);
            View view = inflater.inflate(R.layout.cityfinder, viewGroup, false);
            // These are static, so from now on the task and onSearchStopped use this fragment's
            // activity.
            context = getActivity();
            mactivity  = getActivity();
            // Everything after inflation sits in one try with an empty catch. A failure part-way
            // leaves the later views unbound and their buttons without listeners, but the view is
            // still returned.
            try {
                descTextView = view.findViewById(R.id.dlgMsg);
                resultTextView = view.findViewById(R.id.resultTextView);
                AppBarLayout ad=view.findViewById(R.id.ty);
                ad.setVisibility(View.GONE);

                findCityNoInternet = view.findViewById(R.id.findCityNoInternet);
                findCityWithoutGPS = view.findViewById(R.id.findCityUsingInternet);
                noSearchButton = view.findViewById(R.id.nosearch);
                homeButton = view.findViewById(R.id.findCityHome);
                correctButton = view.findViewById(R.id.findCityCorrect);
                researchButton = view.findViewById(R.id.findCityResearcht);
                progressBar = view.findViewById(R.id.progressBar1);
                progressBar.setVisibility(View.GONE);
                pref = new Manager(getContext()).getPreference();
                pref.fetchCurrentPreferences();
                prefStatic = pref;
                // Shows the city already stored in preferences until a search replaces it.
                resultTextView.setText(pref.city.name);

                // One-element arrays serve as mutable holders, because the lambda and the
                // anonymous listener below can only capture effectively final locals.
                boolean[] permission = new boolean[1];

                // filled in by the GPS status callback
                boolean[] gpsEnabled=new boolean[]{false};
                myGpsUtil = new GpsUtils(getContext());
                findCityNoInternet.setOnClickListener(v -> {
                    try {
                        myGpsUtil.turnGPSOn(new GpsUtils.onGpsListener() {
                            @Override
                            public void gpsStatus(boolean isGPSEnable) {
                                gpsEnabled[0] =isGPSEnable;
                            }
                        });
                        // gpsEnabled is read right after turnGPSOn returns, so this click goes on
                        // only if the listener has already reported true by then. Each flag is
                        // reset to false after use, so the next click checks again.
                        if (gpsEnabled[0]) {
                            gpsEnabled[0]=false;
                            // If permission is missing, a request is made and the search starts
                            // from onRequestPermissionsResult instead.
                            permission[0] = isLocationPermissionGranted();
                            if (permission[0]) {
                                permission[0]=false;
                                searchType = 1;
                                progressBar.setVisibility(View.VISIBLE);
                                descTextView.setText(context.getString(R.string.cityfinder_desc3));
                                waitSearch(SEARCH_TIME);
                                cityLoc = locationCheckNew = new LocationCheckNew(getContext(), getActivity());
                            }
                        }

                    } catch (Exception e) {

                    }
                });
                findCityWithoutGPS.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent_cityfinder = new Intent(getContext(), CityFinderManual.class);
                        // GpsUtils updates are stopped before leaving for CityFinderManual; the
                        // home, skip and correct buttons do the same.
                        myGpsUtil.removeupdates();
                        mactivity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);

                        mactivity.finish();
                        startActivity(intent_cityfinder);
                    }
                });
                researchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing city and restoring the first set of buttons returns the screen
                        // to its state before a search.
                        city = null;
                        researchButton.setVisibility(View.GONE);
                        homeButton.setVisibility(View.GONE);
                        correctButton.setVisibility(View.GONE);
                        descTextView.setText(getContext().getString(R.string.cityfinder_desc));
                        findCityNoInternet.setVisibility(View.VISIBLE);
                        findCityWithoutGPS.setVisibility(View.VISIBLE);
                        noSearchButton.setVisibility(View.VISIBLE);
                    }
                });
                // Shown by onPostExecute after a successful search. The city is saved the same way
                // as in onNext, then the dashboard opens.
                correctButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Manager manager = new Manager(getContext());
                        new DatabaseHelper(context);
                        manager.createdbFromManager();
                        manager.updateCity(city,mactivity);
                        pref.setFirstStart(false);
                        prefStatic = pref;
                        try {
                            mactivity.finish();
                        } catch (Exception e) {
                            Intent intent = new Intent(getContext(), DashBoardActivity.class);
                            startActivity(intent);
                        }


                        Intent intent = new Intent(
                                getContext(),
                                DashBoardActivity.class );
                        if (myGpsUtil != null) {
                            myGpsUtil.removeupdates();
                        }
                        startActivity(intent);
                    }
                });
                // Closes this wizard and starts a fresh MainWizardActivity without searching; any
                // exception is swallowed.
                noSearchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            myGpsUtil.removeupdates();
                            getActivity().finish();
                            Intent intent = new Intent(getContext(), MainWizardActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });
                // Stops updates and goes to the dashboard without saving a city.
                homeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            myGpsUtil.removeupdates();
                            getActivity().finish();
                            Intent intent = new Intent(getContext(), DashBoardActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });

            } catch (Exception e) {

            }

            return view;
        }

        /**
         * Arms a one-shot timeout of i milliseconds for the current search.
         */
        private void waitSearch(int i) {
            // A search started again replaces the earlier one, so the earlier timeout is dropped.
            if (myTimer != null) {
                myTimer.cancel();
            }
            myTimer = new Timer();
            // A Handler created with no arguments binds to the calling thread's looper. Its
            // callers here are a click and a permission callback, both on the UI thread, so the
            // Timer's background thread posts the update back to that thread.
            final Handler handler = new Handler();

            TimerTask myTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            try {
                                // When the time runs out, the listener is handed a null location;
                                // any exception it throws is dropped.
                                cityLoc.updateWithNewLocation(null);

                            } catch (Exception e) {

                            }
                        }
                    });
                }
            };
            // Timer.schedule with a single delay runs the task once, after i ms (120000 for
            // SEARCH_TIME).
            myTimer.schedule(myTask, i);
        }

    }
}
