package com.tordarex.prayer.athan.time.manager;

import android.app.Activity;
import android.location.Location;
import android.location.LocationListener;

import com.tordarex.prayer.athan.time.activity.MainWizardActivity;

/**
 * Hands a location fix, or null when none came, to the setup wizard's city search.
 */
public class CityLocationListener implements LocationListener {
    protected final Activity activity;

    public CityLocationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        updateWithNewLocation(location);
    }

    public void updateWithNewLocation(Location location) {
        ((MainWizardActivity) activity).onSearchStopped(location);
    }
}
