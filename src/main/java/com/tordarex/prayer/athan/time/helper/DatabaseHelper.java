/*
 * Opens a SQLite database copied from the app's assets and answers queries on it. Every query goes
 * through database(), which first makes sure the copy exists and then opens the readable database,
 * so callers never need to call createDatabase first. City rows come from CITY_QUERY, a join of
 * cities with their countries, and city maps its seven columns by position. Schema version 1 has
 * empty onCreate and onUpgrade, so the tables exist only through the copied file.
 */
package com.tordarex.prayer.athan.time.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tordarex.prayer.athan.time.manager.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the city database shipped in assets: countries, and cities with their coordinates and
 * time zone. The asset is copied on first use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASENAME = "cities.db";
    /**
     * This column order is what city reads by index: 0 city id, 1 name, 2 latitude, 3 longitude, 4
     * timezone, 5 country id, 6 country name. Changing one means changing the other.
     */
    private static final String CITY_QUERY = "SELECT c._id, c.name, c.latitude, c.longitude, c.timezone, n._id, n.name"
            + " FROM cities c JOIN countries n ON n._id = c.country_id";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASENAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Copies the asset byte for byte when the database file is missing; an existing file stays.
     */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DATABASENAME);
        // An existing file is never overwritten, so a newer asset is not copied over an earlier
        // copy.
        if (file.exists()) {
            return;
        }
        // The databases directory may not exist before the first open, so it is created here.
        file.getParentFile().mkdirs();
        try (InputStream input = context.getAssets().open(DATABASENAME);
             OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
    }

    private SQLiteDatabase database() {
        try {
            createDatabase();
        } catch (IOException e) {
            // A failed copy surfaces from every query method as an unchecked
            // IllegalStateException, with the IOException kept as its cause.
            throw new IllegalStateException("Cannot copy " + DATABASENAME, e);
        }
        return getReadableDatabase();
    }

    public City getCity(long id) {
        try (Cursor cursor = database().rawQuery(CITY_QUERY + " WHERE c._id = ?", new String[]{String.valueOf(id)})) {
            // Returns null when no city has that id.
            return cursor.moveToFirst() ? city(cursor) : null;
        }
    }

    public City getCity(int id) {
        return getCity((long) id);
    }

    /**
     * The cities of one country, by name, with _id and name columns for a cursor adapter.
     */
    public Cursor getCityCursor(long countryId) {
        // The returned cursor stays open and belongs to the caller, who must close it.
        return database().rawQuery("SELECT _id, name FROM cities WHERE country_id = ? ORDER BY name",
                new String[]{String.valueOf(countryId)});
    }

    public Cursor getCountryList() {
        return database().rawQuery("SELECT _id, name FROM countries ORDER BY name", null);
    }

    /**
     * The cities of one country, or of all countries for -1.
     */
    public List<City> getCityList(int countryId) {
        List<City> cities = new ArrayList<>();
        // -1 selects the whole join with no WHERE clause. Any other id filters by country, and an
        // id with no cities gives an empty list.
        try (Cursor cursor = countryId == -1
                ? database().rawQuery(CITY_QUERY, null)
                : database().rawQuery(CITY_QUERY + " WHERE c.country_id = ?", new String[]{String.valueOf(countryId)})) {
            while (cursor.moveToNext()) {
                cities.add(city(cursor));
            }
        }
        return cities;
    }

    private static City city(Cursor cursor) {
        City city = new City();
        city.id = cursor.getString(0);
        city.name = cursor.getString(1);
        city.latitude = cursor.getString(2);
        city.longitude = cursor.getString(3);
        city.timeZone = cursor.getString(4);
        city.country.id = cursor.getString(5);
        city.country.name = cursor.getString(6);
        return city;
    }
}
