package com.tordarex.prayer.athan.time.manager;

/**
 * A city row as the database and the setup wizard give it. Coordinates and the time zone are kept
 * as text, as they are stored.
 */
public class City {
    public String id = null;
    public String name = null;
    public String latitude = null;
    public String longitude = null;
    public String timeZone = null;
    public Country country = new Country();
}
