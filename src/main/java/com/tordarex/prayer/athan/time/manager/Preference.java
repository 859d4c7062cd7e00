package com.tordarex.prayer.athan.time.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved city, madhab and calculation method. Setters write through at once; the public fields
 * hold what fetchCurrentPreferences last read.
 */
public class Preference {
    private static final String NAME = "preference";
    private final SharedPreferences preferences;

    public City city = new City();
    public String mazhab;
    public String calender;

    public Preference(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        fetchCurrentPreferences();
    }

    /**
     * A stored value, or "none" when it was never saved.
     */
    public static String getSavedValue(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "none");
    }

    /**
     * Until a city is saved, the city sits at 0,0 with the Muslim World League method and the Shafi
     * madhab, so prayer times can be computed for any place.
     */
    public void fetchCurrentPreferences() {
        city.name = preferences.getString("cityName", "");
        city.id = preferences.getString("cityNo", "1");
        city.country.name = preferences.getString("countryName", "");
        city.country.id = preferences.getString("countryNo", "1");
        city.latitude = preferences.getString("latitude", "0");
        city.longitude = preferences.getString("longitude", "0");
        city.timeZone = preferences.getString("timeZone", "0");
        mazhab = preferences.getString("mazhab", "Shafi");
        calender = preferences.getString("calender", "MuslimWorldLeague");
    }

    private void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setCityName(String name) {
        city.name = name;
        save("cityName", name);
    }

    public void setCityNo(String id) {
        city.id = id;
        save("cityNo", id);
    }

    public void setCountryName(String name) {
        city.country.name = name;
        save("countryName", name);
    }

    public void setCountryNo(String id) {
        city.country.id = id;
        save("countryNo", id);
    }

    public void setLatitude(String latitude) {
        city.latitude = latitude;
        save("latitude", latitude);
    }

    public void setLongitude(String longitude) {
        city.longitude = longitude;
        save("longitude", longitude);
    }

    public void setTimeZone(String timeZone) {
        city.timeZone = timeZone;
        save("timeZone", timeZone);
    }

    public void setMazhabs(String mazhab) {
        this.mazhab = mazhab;
        save("mazhab", mazhab);
    }

    public void setCalenderType(String calender) {
        this.calender = calender;
        save("calender", calender);
    }

    /**
     * While true, saving a city picks the madhab and calendar for its country; a choice made in
     * settings sets it to false, so that choice stays.
     */
    public boolean isIsUserChanged() {
        return preferences.getBoolean("isUserChanged", true);
    }

    public void setIsUserChanged(boolean isUserChanged) {
        preferences.edit().putBoolean("isUserChanged", isUserChanged).apply();
    }

    public boolean isFirstStart() {
        return preferences.getBoolean("firstStart", true);
    }

    public void setFirstStart(boolean firstStart) {
        preferences.edit().putBoolean("firstStart", firstStart).apply();
    }
}
