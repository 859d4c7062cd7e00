/*
 * Computes prayer times with the Adhan library for the device's current date at a fixed
 * latitude/longitude pair, using Muslim World League parameters switched to the Hanafi madhab. It
 * then calls Manager.getDefaultPrayerTimes with the stored context, and the PrayerTimes object
 * stays local to the method.
 */
package com.tordarex.prayer.athan.time.alarmclasses;

import android.content.Context;

import com.tordarex.prayer.athan.time.manager.Manager;
import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NamazTimeYo {
    /**
     * Set from the argument on each NamazTimeYoCalculate call, and null until the first call.
     */
    Context mContext;

    public void NamazTimeYoCalculate(Context context){
        mContext=context;
        Coordinates coordinates = new Coordinates(33.6844, 73.0479);
        DateComponents dateComponent = DateComponents.from(new Date());
        CalculationParameters parameters = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters ();
        parameters.madhab = Madhab.HANAFI;
        PrayerTimes prayers = new PrayerTimes(coordinates, dateComponent, parameters);
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.ENGLISH);
        sdf.format(prayers.fajr);
        Manager.getDefaultPrayerTimes(mContext);
    }
}
