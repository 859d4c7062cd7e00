/*
 * Shows a qibla compass. It parses the saved longitude and latitude, computes the qibla bearing
 * from north with KiblaDirectionCalculator, and updates that bearing from last-known and live
 * device locations. A background task waits for a non-zero position, reverse-geocodes it, and
 * stores the country, the city and the formatted coordinates in the UserConfig singleton.
 * Accelerometer and magnetic-field readings are combined into an azimuth, and each usable pair
 * rotates the dial and its images. Listeners are registered in onCreate, getLocation and onResume,
 * and released in onPause, onStop, onDestroy and on back navigation.
 */
package com.tordarex.prayer.athan.time.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.multidex.MultiDex;

import com.tordarex.prayer.athan.time.AdsControlClass.AdsControlClass;
import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.manager.KiblaDirectionCalculator;
import com.tordarex.prayer.athan.time.manager.Preference;
import com.tordarex.prayer.athan.time.manager.UserConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity is its own LocationListener and SensorEventListener. Its coordinates and
 * kiblaDegree are therefore written by framework callbacks as well as by its own methods and by
 * the background task.
 */
public class Kibla_Activity extends AppCompatActivity implements LocationListener, SensorEventListener {
    /**
     * Minimum movement, in metres, passed to requestLocationUpdates before a new callback.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Minimum interval, in milliseconds, between location callbacks: 1000 * 60 is one minute.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private String address;
    private String country;
    private String city;
    private Geocoder geocoder;
    /**
     * End angles of the last compass, pointer and dial animations. Each new RotateAnimation starts
     * from the stored value, so the views turn on from where they stopped instead of snapping back
     * to zero.
     */
    private float currentDegree1 = 0f;
    private float currentDegree2 = 0f;
    private float currentDegree3 = 0f;
    private ImageView image_compass, image_pointer;
    private Typeface tf;
    private TextView kibla_location_text, kibla_warning_text;
    private Location actualLocation;
    private LocationManager locationManager;
    /**
     * True only when an orientation sensor was found and registered in onCreate. It decides
     * whether onDestroy, onStop and onBackPressed unregister the sensor listener.
     */
    private boolean sensorrunning;
    // flag for GPS status
    private boolean isGPSEnabled = false;
    // flag for network status
    private boolean isNetworkEnabled = false;
    /**
     * Qibla bearing from north in degrees. It is recomputed whenever the coordinates change and is
     * read on every compass update.
     */
    private float kiblaDegree = 0.0f;
    /**
     * Both start at 0.0, which the code treats as having no position yet: the background task
     * keeps polling while either value is zero.
     */
    private double latitude = 0.0, longitude = 0.0;
    private AsyncTask<Void, Void, Location> findLocationAsynkTask;
    private LocationListener locationListener;
    private List<Address> addresses = null;
    private SensorManager mySensorManager;
    private Sensor myAccelerometer;
    private Sensor myField;
    /**
     * Becomes false only when no orientation sensor exists. In that case onCreate shows fixed
     * messages and never starts the location lookup.
     */
    private boolean isSensorActive = true;
    /**
     * Latest accelerometer and magnetic-field readings. Both must be non-null before an azimuth
     * can be computed.
     */
    private float[] mGravity;
    private float[] mMagnetic;
    private RelativeLayout image_layout;
    int ActivityCounter = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 1 and 4 are the ones handled in onOptionsItemSelected; the fourth argument sets
        // their order in the menu.
        menu.add(0, 1, 1, getString(R.string.settings));

        menu.add(0, 4, 4, getString(R.string.cityfinder_home));

        return true;
    }

    /**
     * Returns a new Preference on every call. Saved values in this class are read through the
     * static Preference.getSavedValue instead.
     */
    public Preference getPreference() {
        return new Preference(Kibla_Activity.this);
    }

    /**
     * Finishes this screen and opens settings, like menu item 1, but launches from the application
     * context.
     */
    public void Start_Settings_activity()
    {
        finish();
        startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item finishes this activity before starting its target, so this screen does
        // not stay on the back stack.
        switch (item.getItemId()) {

            case 1:
                finish();
                startActivity(new Intent(Kibla_Activity.this, SettingsActivity.class));
                return true;

            case 4:
                finish();
                startActivity(new Intent(Kibla_Activity.this, DashBoardActivity.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Finishes this screen and opens the dashboard from the application context.
     */
    public void Start_Prayer_activity()
    {
        finish();
        startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        MultiDex.install(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kibla);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setElevation(0);
        // The toolbar's up arrow opens the dashboard and then finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Kibla_Activity.this, DashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });
        new AdsControlClass(this).loadBannerAd(findViewById(R.id.linearLayout));

        // The accelerometer and magnetic sensors are only looked up here. They are registered in
        // onResume, which runs after onCreate.
        mySensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        myAccelerometer = mySensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        myField = mySensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The orientation sensor decides whether the compass is used at all: if none exists, both
        // flags become false and the location lookup is skipped. Its events still reach
        // onSensorChanged, but they fall into the default case there and are ignored.
        List<Sensor> sensorList = mySensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        if (sensorList.size() > 0) {
            mySensorManager.registerListener(this, sensorList.get(0), SensorManager.SENSOR_DELAY_NORMAL);
            sensorrunning = true;
        } else {
            sensorrunning = false;
            isSensorActive = false;
        }

        image_compass = findViewById(R.id.imageViewCompass);
        image_pointer = findViewById(R.id.imageViewPointer);
        image_layout=findViewById(R.id.image_layout);
        image_compass.setDrawingCacheEnabled(true);
        image_pointer.setDrawingCacheEnabled(true);
        image_layout.setDrawingCacheEnabled(true);
        getPreference();
        // Saved coordinates are strings. They are first parsed with English digits and a dot as
        // the decimal separator, so "41.0082" gives 41.0082.
        NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);

        Number number;
        try {
            number = format.parse(Preference.getSavedValue(Kibla_Activity.this, "longitude"));
            longitude = Double.parseDouble(number.toString());
            number = format.parse(Preference.getSavedValue(Kibla_Activity.this, "latitude"));
            latitude = Double.parseDouble(number.toString());
        } catch (ParseException e) {
            // fall back to the device locale's number format
            format = NumberFormat.getInstance();
            // If the English parse fails, both values are parsed again with the device locale. A
            // value that fails both times keeps what it had: 0.0, unless the English pass had
            // already set it.
            try {
                number = format.parse(Preference.getSavedValue(Kibla_Activity.this, "longitude"));
                longitude = number.doubleValue();
                number = format.parse(Preference.getSavedValue(Kibla_Activity.this, "latitude"));
                latitude = number.doubleValue();
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        // actualLocation starts from the saved coordinates, so a position exists before any
        // provider reports one. getLocation may later replace it with a provider fix or with null.
        actualLocation = new Location("actualLocation");
        actualLocation.setLongitude(longitude);
        actualLocation.setLatitude(latitude);
        kibla_location_text = findViewById(R.id.kibla_location);
        kibla_warning_text = findViewById(R.id.kibla_warning);

        // Getting kibla degree according to north
        kiblaDegree = KiblaDirectionCalculator.getQiblaDirectionFromNorth(longitude, latitude);
        // locationListener refers to this activity, so the task's onCancelled removes the same
        // listener that getLocation registers.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationListener = this;
        // Without an orientation sensor, only fixed texts are shown and findLocation never runs,
        // so findLocationAsynkTask stays null.
        if (!isSensorActive) {
            kibla_location_text.setText("Sensor not exits");
            kibla_warning_text.setText("Kibla warining");

        } else {
            // With GPS on, this shows the saved names as country - city, or the saved coordinates
            // when either name is stored as "none". The text is overwritten again below, before
            // onCreate returns.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                String textCountry = Preference.getSavedValue(Kibla_Activity.this, "countryName");

                if (!textCountry.equalsIgnoreCase("none") && !Preference.getSavedValue(Kibla_Activity.this, "cityName").equalsIgnoreCase("none")) {
                    kibla_location_text.setText(textCountry + " - " + Preference.getSavedValue(Kibla_Activity.this, "cityName"));
                } else {
                    kibla_location_text.setText(Preference.getSavedValue(Kibla_Activity.this, "longitude") + " - " + Preference.getSavedValue(Kibla_Activity.this, "latitude"));
                }


                kibla_warning_text.setText("Kibla warining");
            }
            // getLocation runs synchronously first, so a last-known fix can update the coordinates
            // and bearing at once. findLocation then polls and geocodes off the main thread.
            getLocation(locationManager);
            findLocation();
            // execute() runs onPreExecute on this thread before it returns, so the text set there
            // is replaced here straight away. Online, it shows city - country when both names are
            // saved and the coordinates otherwise; offline, a fixed text. onPostExecute overwrites
            // it again later.
            if (isNetworkAvailable()) {

                if (!Preference.getSavedValue(Kibla_Activity.this, "countryName").equalsIgnoreCase("none") && !Preference.getSavedValue(Kibla_Activity.this, "cityName").equalsIgnoreCase("none")) {
                    kibla_location_text.setText(Preference.getSavedValue(Kibla_Activity.this, "cityName") + " - " + Preference.getSavedValue(Kibla_Activity.this, "countryName"));
                } else {
                    kibla_location_text.setText(Preference.getSavedValue(Kibla_Activity.this, "longitude") + " - " + Preference.getSavedValue(Kibla_Activity.this, "latitude"));
                }
            } else {
                kibla_location_text.setText("Coty Country");

            }
        }
    }

    /**
     * Starts a background task that waits for non-zero coordinates and reverse-geocodes them. Back
     * on the main thread, it refreshes the bearing, stores the country, city and coordinates in
     * UserConfig, and shows the result.
     */
    public void findLocation() {
        findLocationAsynkTask = new AsyncTask<Void, Void, Location>() {
            @Override
            protected void onPreExecute() {
                kibla_location_text.setText("Sadi");
                super.onPreExecute();
            }

            @Override
            protected void onCancelled() {
                // Runs on the main thread after cancel(true) is called from onStop or
                // onBackPressed. Removing the listener here stops any further location callbacks.
                findLocationAsynkTask.cancel(true);
                if (locationManager != null) {
                    locationManager.removeUpdates(locationListener);
                }
                super.onCancelled();
            }

            @Override
            protected Location doInBackground(Void... params) {
                // keep polling until a non-zero position is known or the task is cancelled
                while (longitude == 0 || latitude == 0) {
                    // The loop ends when both coordinates are non-zero, whether set by getLocation
                    // here or by onLocationChanged, or when the task is cancelled. A position with
                    // exactly zero latitude or longitude keeps it looping until cancellation.
                    getLocation(locationManager);
                    if (isCancelled()) {
                        break;
                    }
                }
                try {
                    // At most one result is requested. An empty result list makes get(0) throw,
                    // and the catch then sets address, city and country to empty strings, which
                    // onPostExecute treats as unknown.
                    geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    address = addresses.get(0).getAddressLine(0); // Only if available else return NULL
                    city = addresses.get(0).getLocality();
                    country = addresses.get(0).getCountryName();
                } catch (Exception e) {
                    address = "";
                    country = "";
                    city = "";
                }

                // The result is not used; the task passes its results only through the activity's
                // fields.
                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
            }

            @Override
            protected void onPostExecute(Location result) {
                // Recomputes the bearing from whatever coordinates the polling ended with.
                kiblaDegree = KiblaDirectionCalculator.getQiblaDirectionFromNorth(longitude, latitude);
                // Null or empty names are not written, so UserConfig keeps its earlier country and
                // city.
                if (country != null) {
                    if (!country.equalsIgnoreCase(""))
                        UserConfig.getSingleton().setCountry(country);
                }

                if (city != null) {
                    if (!city.equalsIgnoreCase(""))
                        UserConfig.getSingleton().setCity(city);
                }

                // Coordinates are stored with two to four decimals and English symbols: 41.008234
                // becomes "41.0082" and 29.0 becomes "29.00". Any exception in this block is
                // swallowed.
                if (longitude != 0 && latitude != 0) {
                    try {
                        setDefaultLanguage("en");
                        DecimalFormat decimalFormat = new DecimalFormat("##0.00##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                        UserConfig.getSingleton().setLongitude(decimalFormat.format(longitude));
                        UserConfig.getSingleton().setLatitude(decimalFormat.format(latitude));
                        setDefaultLanguage(UserConfig.getSingleton().getLanguage());
                        setUserConfig();
                    } catch (Exception e) {
                    }
                }


                // When geocoding gave no address line, this falls back to UserConfig's city and
                // country, which may be older than this lookup.
                if (address == null || address.equals(""))
                    kibla_location_text.setText(UserConfig.getSingleton().getCity() + " - " + UserConfig.getSingleton().getCountry());
                else
                    kibla_location_text.setText(address);
            }
        };
        // The handle is kept so that onStop and onBackPressed can cancel the polling loop.
        findLocationAsynkTask.execute();
    }

    /**
     * Checks ACCESS_FINE_LOCATION for this process or its caller. When it is not granted,
     * getLocation only returns the current actualLocation.
     */
    public boolean checkLocationPermission() {

        int res = checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Requests the permission on every call. When it is granted, registers this activity for
     * network and GPS updates and reads each provider's last-known fix. GPS is read after network,
     * so the GPS fix wins when both exist; if GPS has no fix, actualLocation becomes null while
     * latitude and longitude keep the network values. A fix with a zero coordinate makes
     * actualLocation null and skips the bearing update, and any exception also yields null.
     */
    public Location getLocation(LocationManager locationManager) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        if (checkLocationPermission()) {
            try {

                // getting GPS status
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // getting network status
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        actualLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (actualLocation != null) {
                            latitude = actualLocation.getLatitude();
                            longitude = actualLocation.getLongitude();
                            // here we are checking the lat long are zero or not
                            if (latitude != 0 && longitude != 0) {
                                latitude = actualLocation.getLatitude();
                                longitude = actualLocation.getLongitude();
                                kiblaDegree = KiblaDirectionCalculator.getQiblaDirectionFromNorth(longitude, latitude);
                            } else
                                actualLocation = null;
                        } else
                            actualLocation = null;
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {

                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    if (locationManager != null) {
                        actualLocation = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (actualLocation != null) {
                            latitude = actualLocation.getLatitude();
                            longitude = actualLocation.getLongitude();
                            // here we are checking the lat long are zero or not
                            if (latitude != 0 && longitude != 0) {
                                latitude = actualLocation.getLatitude();
                                longitude = actualLocation.getLongitude();
                                kiblaDegree = KiblaDirectionCalculator.getQiblaDirectionFromNorth(longitude, latitude);
                            } else
                                actualLocation = null;
                        } else
                            actualLocation = null;
                    }
                }

            } catch (Exception e) {
                actualLocation = null;
            }
        }
        return actualLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each provider callback replaces the coordinates and bearing. The screen picks up the new
        // bearing on the next sensor event, not here. Non-zero coordinates also let findLocation's
        // polling loop finish.
        actualLocation = location;
        longitude = actualLocation.getLongitude();
        latitude = actualLocation.getLatitude();
        kiblaDegree = KiblaDirectionCalculator.getQiblaDirectionFromNorth(longitude, latitude);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer and magnetic readings are kept; events from other sensors return at
        // once. The values are cloned because the framework may reuse the event's array.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                mMagnetic = event.values.clone();
                break;
            case Sensor.TYPE_ACCELEROMETER:
                mGravity = event.values.clone();
                break;
            default:
                return;
        }
        if ( mGravity == null || mMagnetic == null ) {
            return;
        }
        float rotate[] = new float[9];
        float inclination[] = new float[9];
        // getRotationMatrix returns false for readings that cannot give a matrix, and then the
        // compass is not moved.
        if ( SensorManager.getRotationMatrix( rotate, inclination, mGravity, mMagnetic ) ) {
            float orientation[] = new float[3];
            SensorManager.getOrientation( rotate, orientation );
            // azimuth in radians converted to degrees
            int azimuth = (int) Math.round( orientation[0] * 360.0 / (2*3.14159f) );
            setComapssWithLocation(azimuth);
        }
    }
    /**
     * Exposes the lookup task that onStop and onBackPressed cancel; the setter lets other code
     * replace it.
     */
    public AsyncTask<Void, Void, Location> getFindLocationAsynkTask() {
        return findLocationAsynkTask;
    }

    public void setFindLocationAsynkTask(AsyncTask<Void, Void, Location> findLocationAsynkTask) {
        this.findLocationAsynkTask = findLocationAsynkTask;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Removes this listener from every sensor, but only when an orientation sensor was
        // registered in onCreate.
        if (sensorrunning) {
            mySensorManager.unregisterListener(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The accelerometer and magnetic sensors are registered on each resume and removed in
        // onPause, so compass updates run only while the screen is in the foreground.
        mySensorManager.registerListener(this, myAccelerometer,
                SensorManager.SENSOR_DELAY_UI);
        mySensorManager.registerListener(this, myField,
                SensorManager.SENSOR_DELAY_UI);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes all sensors for this listener, including the orientation sensor registered in
        // onCreate, which onResume does not register again.
        mySensorManager.unregisterListener(this);
    }

    /**
     * Holds the country as last geocoded by the background task, or as set through setCountry.
     */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Holds the city as last geocoded by the background task, or as set through setCity.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            // When the lookup never started, findLocationAsynkTask is null. The call then throws,
            // the catch absorbs it, and the remaining steps in this block do not run.
            findLocationAsynkTask.cancel(true);
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
            if (sensorrunning) {
                mySensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed normally finishes the activity. The cleanup below still runs, and
        // then the dashboard is started explicitly.
        super.onBackPressed();
        try {
            findLocationAsynkTask.cancel(true);
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            if (sensorrunning) {
                mySensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        Intent i = new Intent(Kibla_Activity.this, DashBoardActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Reports whether an active network exists and is connected; having no active network counts
     * as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void setDefaultLanguage(String tag) {

        Configuration config = new Configuration();

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
    /**
     * Called with each new azimuth in degrees. It rotates three views about their centres over one
     * second, with linear timing and fillAfter, so each view keeps its end angle. The compass
     * image turns to -kiblaDegree and the dial layout to -(azimuth - kiblaDegree): an azimuth of
     * 30 with a bearing of 120 gives 90 degrees.
     */
    public void setComapssWithLocation(float azimuth) {
        // below code is for compass rotation
        RotateAnimation rotateAnim_compass = new RotateAnimation(currentDegree1,
                -kiblaDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim_compass.setInterpolator(new LinearInterpolator());
        rotateAnim_compass.setDuration(1000);
        rotateAnim_compass.setFillAfter(true);
        currentDegree1 = -kiblaDegree;
        image_compass.startAnimation(rotateAnim_compass);

        // below code is for pointer rotation
        RotateAnimation rotateAnim_pointer = new RotateAnimation(currentDegree2, -(float) ((kiblaDegree + currentDegree1) * 0.01744444444444445),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // The pointer's target reads currentDegree1 after the compass step above has set it to
        // -kiblaDegree, so reordering these blocks changes the pointer's angle.
        rotateAnim_pointer.setInterpolator(new LinearInterpolator());
        rotateAnim_pointer.setDuration(1000);
        rotateAnim_pointer.setFillAfter(true);
        currentDegree2 = -(float) ((kiblaDegree + currentDegree1) * 0.01744444444444445);

        image_pointer.startAnimation(rotateAnim_pointer);

        // below code is for the dial layout rotation
        RotateAnimation rotateAnim_image_layout = new RotateAnimation(currentDegree3, -(azimuth - kiblaDegree) ,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim_image_layout.setInterpolator(new LinearInterpolator());
        rotateAnim_image_layout.setDuration(1000);
        rotateAnim_image_layout.setFillAfter(true);
        // Stored so the next call animates the dial from this angle.
        currentDegree3 = -(azimuth - kiblaDegree);
        image_layout.startAnimation( rotateAnim_image_layout );
    }

    public void setUserConfig() {
    }
}
