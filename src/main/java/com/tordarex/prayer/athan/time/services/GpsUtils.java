/*
 * Reads the GPS provider state from the system LocationManager and answers the listener at once
 * when it is enabled. Otherwise it registers a receiver for provider-change broadcasts and then
 * opens the location settings screen. Each later broadcast re-reads the GPS state and hands it to
 * the same listener. The receiver field is shared state: turnGPSOn clears any earlier receiver
 * before making a new one, so at most one is registered per instance.
 */
package com.tordarex.prayer.athan.time.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reports whether GPS is on. When it is off, the location settings open and the status is
 * reported again each time a provider is switched, until removeupdates.
 */
public class GpsUtils {
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }

    private final Context context;
    private final LocationManager locationManager;
    private BroadcastReceiver providerReceiver;

    public GpsUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void turnGPSOn(onGpsListener listener) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.gpsStatus(true);
            return;
        }
        // Unregisters a receiver left from an earlier call, so an older listener stops getting
        // answers.
        removeupdates();
        providerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                listener.gpsStatus(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
            }
        };
        // Registered before the settings screen starts, so a switch made there is not missed.
        context.registerReceiver(providerReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when the stored context is
        // not an activity.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void removeupdates() {
        // The null check makes repeated calls harmless, and clearing the field lets the next
        // turnGPSOn register a new receiver.
        if (providerReceiver != null) {
            context.unregisterReceiver(providerReceiver);
            providerReceiver = null;
        }
    }
}
