/*
 * Keeps one lazily created, process-wide instance whose string fields start as empty strings,
 * except language, which starts as "en". Callers read and overwrite the place through plain
 * getters and setters. Language has no setter here, so it keeps "en".
 */
package com.tordarex.prayer.athan.time.manager;

/**
 * The place the Qibla screen last geocoded, and the app's language, for the running process.
 */
public class UserConfig {
    /**
     * Created on the first getSingleton call and then returned to every later caller.
     */
    private static UserConfig singleton;

    /**
     * Empty rather than null at start, so a caller reading before any setter runs can still join
     * or compare the text.
     */
    private String country = "";
    private String city = "";
    private String longitude = "";
    private String latitude = "";
    private String language = "en";

    /**
     * Synchronized so two threads calling at once cannot each create and return a separate
     * instance.
     */
    public static synchronized UserConfig getSingleton() {
        if (singleton == null) {
            singleton = new UserConfig();
        }
        return singleton;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLanguage() {
        return language;
    }
}
