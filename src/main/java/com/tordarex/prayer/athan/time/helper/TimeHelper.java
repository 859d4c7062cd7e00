package com.tordarex.prayer.athan.time.helper;

import java.util.Locale;

/**
 * Reads "hh:mm a", "HH:mm" and "HH:mm:ss" texts and counts seconds of the day.
 */
public class TimeHelper {

    private static String[] parts(String time) {
        return time.trim().split("[: ]+");
    }

    /**
     * The hour of a "hh:mm a" text on the 24-hour clock: 12:10 AM is 0, 01:05 PM is 13.
     */
    public static int to24(String time) {
        int hour = getHoursSpecificCase(time) % 12;
        return time.toUpperCase(Locale.ENGLISH).contains("PM") ? hour + 12 : hour;
    }

    /**
     * The hour exactly as written.
     */
    public static int getHoursSpecificCase(String time) {
        return Integer.parseInt(parts(time)[0]);
    }

    /**
     * The minutes, 0 when the text has none ("5:").
     */
    public static int getMinute(String time) {
        String[] parts = parts(time);
        return parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
    }

    /**
     * The seconds of a "HH:mm:ss" text, 0 when the text has none.
     */
    public static int getSec(String time) {
        String[] parts = parts(time);
        return parts.length > 2 && parts[2].matches("\\d+") ? Integer.parseInt(parts[2]) : 0;
    }

    public static int getSec(int hour, int minute, int second) {
        return hour * 3600 + minute * 60 + second;
    }

    /**
     * Seconds from one time of day to a later one, going past midnight when the later one is
     * earlier in the day.
     */
    public static int different(int from, int to) {
        return to >= from ? to - from : 24 * 3600 - from + to;
    }

    public static String secondsToTime(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
