/*
 * Requests updates from whichever of the GPS and network providers are enabled, with no minimum
 * time or distance. On the first fix from either provider it stops all updates, then passes that
 * fix to CityLocationListener, which forwards it to the wizard.
 */
package com.tordarex.prayer.athan.time.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tordarex.prayer.athan.time.manager.CityLocationListener;

/**
 * Listens to the GPS and network providers that are on, and hands the first fix to the wizard.
 */
public class LocationCheckNew extends CityLocationListener {
    private final LocationManager locationManager;

    @SuppressLint("MissingPermission")
    public LocationCheckNew(Context context, Activity activity) {
        super(activity);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0, 0, this);
            }
        }
    }

    @Override
    public void updateWithNewLocation(Location location) {
        // removeUpdates unregisters this listener from both providers in one call, so later fixes
        // no longer arrive.
        locationManager.removeUpdates(this);
        super.updateWithNewLocation(location);
    }
}
