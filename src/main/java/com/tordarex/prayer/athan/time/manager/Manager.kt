/*
 * Computes the six daily prayer times for the saved city with the adhan library, schedules and
 * cancels the alarms for them, reacts when one fires, and looks up cities in the database. The
 * instance side wraps a DatabaseHelper: findCurrentCity picks the stored city nearest to given
 * coordinates, and updateCity saves a city into Preference, may choose a madhab and calculation
 * method from its country name, and then reschedules the alarms. mainAlarmFunction cancels all six
 * alarms and asks getPrayerTimes for the date's times; CalcuParam configures that calculation from
 * the saved calendar and mazhab, and per-prayer offsets kept in the "time_differences" preferences
 * can shift the results. Times pass between methods as "hh:mm a" strings in the order fajr,
 * sunrise, dhuhr, asr, maghrib, isha, and that position is the prayer number used by the alarm,
 * cancel and notification methods.
 */
package com.tordarex.prayer.athan.time.manager

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Color
import android.location.LocationManager
import android.media.AudioManager
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.activity.AlertActivity
import com.tordarex.prayer.athan.time.activity.MainWizardActivity
import com.tordarex.prayer.athan.time.alarmclasses.AlarmHelper
import com.tordarex.prayer.athan.time.alarmclasses.NotificationHelper
import com.tordarex.prayer.athan.time.alarmclasses.TimeConverter
import com.tordarex.prayer.athan.time.helper.DatabaseHelper
import com.tordarex.prayer.athan.time.helper.TimeHelper
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

/**
 * Each instance owns one DatabaseHelper, created in the init block at the end of the class, and
 * every instance method that touches the database goes through it.
 */
class Manager(var context: Context) {

    /**
     * A new Preference is built from the context on every read, so a caller that needs one object
     * across several calls keeps it in a local, as updateCity does.
     */
    val preference: Preference
        get() = Preference(context)
    var databaseHelper: DatabaseHelper

    /**
     * The text id is converted to a Long before the lookup, so a non-numeric id throws
     * NumberFormatException to the caller.
     */
    fun getCityFromMananger(cityID: String): City {
        return databaseHelper.getCity(cityID.toLong())
    }

    /**
     * An IOException from creating the database is swallowed, so a caller cannot tell whether
     * creation succeeded; the helper is closed only when creation did not throw.
     */
    fun createdbFromManager() {
        try {
            databaseHelper.createDatabase()
            databaseHelper.close()
        } catch (e: IOException) {

        }
    }

    /**
     * Passes straight through to the helper, with no closing and no error handling.
     */
    fun getCityCursorfromManager(id: Long): Cursor {

        return databaseHelper.getCityCursor(id)
    }

    val countryListFromMananger: Cursor
        get() {

            return databaseHelper.countryList
        }

    /**
     * Returns the database city whose stored coordinates are nearest to the given point. Returns
     * null when the list is empty or when any step throws, for example a stored coordinate that
     * does not parse as a double.
     */
    fun findCurrentCity(latitude: Double, longitude: Double): City? {
        var city: City? = null
        try {

            val cityList = databaseHelper.getCityList(-1)
            var nearestCityId: String?
            var entryno_of_minimum_distance = 0
            // Starts at 0, so the entry_no == 0 test below is what lets the first city set the
            // minimum; without it no distance could ever be smaller than 0.
            var minimum_distance = 0.0
            var entry_no = 0
            for (mcity in cityList) {
                val distance: Double
                val city_latitude = java.lang.Double.parseDouble(mcity.latitude)
                val city_longitude = java.lang.Double.parseDouble(mcity.longitude)
                val city_latitude_in_rad = city_latitude / 57.295827908797776 //to rad
                val city_longitude_in_rad = city_longitude / 57.295827908797776
                val latitude_in_rad = latitude / 57.295827908797776
                val longitude_in_rad = longitude / 57.295827908797776
                // The sum inside acos is the dot product of the two points as unit vectors on a
                // sphere, so acos gives the angle between them and the result is that angle scaled
                // by 6366000. Only the ordering between cities matters here. Example: two
                // identical points give acos(1) = 0.
                distance = 6366000 * acos(
                        cos(city_latitude_in_rad) * cos(city_longitude_in_rad)
                                * cos(latitude_in_rad) * cos(longitude_in_rad)
                                + cos(city_latitude_in_rad) * sin(city_longitude_in_rad)
                                * cos(latitude_in_rad) * sin(longitude_in_rad) + sin(city_latitude_in_rad) * sin(latitude_in_rad))
                // Strict less-than keeps the earlier entry on a tie, so the first of several
                // equally near cities wins.
                if (distance < minimum_distance || entry_no == 0) {
                    entryno_of_minimum_distance = entry_no
                    minimum_distance = distance

                }
                entry_no++

            }
            // With an empty list the index stays 0, which equals the size, so null is returned
            // here.
            if (entryno_of_minimum_distance >= cityList.size || cityList[entryno_of_minimum_distance] == null) {
                return null
            }
            nearestCityId = cityList[entryno_of_minimum_distance].id
            // A null id leaves -1, which the check below replaces with city 1.
            var nearestCityNumber = -1
            if (nearestCityId != null)
                nearestCityNumber = Integer.parseInt(nearestCityId)
            if (nearestCityNumber == -1) {
                nearestCityNumber = 1
            }
            // This lookup passes the parsed Int, while getCityFromMananger passes a Long.
            city = databaseHelper.getCity(nearestCityNumber)
            databaseHelper.close()
        } catch (e: Exception) {
            // no city could be resolved
        } finally {
            // Runs on every path, including the early return of null and the successful path that
            // already closed the helper above.
            databaseHelper.close()
        }
        return city
    }

    /**
     * Clears the saved per-prayer time adjustments, then does one of two things. If the city has
     * no usable name it opens the setup wizard; otherwise it saves the city and reschedules
     * today's alarms. The activity parameter is not read.
     */
    fun updateCity(city: City, activity: Activity?) {
        val preference = this.preference

        val sharedPreferences = context.getSharedPreferences("time_differences",
                Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // commit writes synchronously, so getPrayerTimes, reached through mainAlarmFunction below,
        // already finds no adjustments and returns the computed times unchanged.
        editor.clear().commit()

        // The literal text "null" counts as a missing name too. Example: a city named "null" opens
        // MainWizardActivity and nothing is saved.
        if (city.name == null || city.name.length == 0 || city.name == "null") {

            val intent: Intent = Intent(context, MainWizardActivity::class.java)

            context.startActivity(intent)

        } else {

            preference.setCityName(city.name)
            preference.setCityNo(city.id)
            preference.setCountryName(city.country.name)
            preference.setCountryNo(city.country.id)
            preference.setLongitude(city.longitude)
            preference.setLatitude(city.latitude)
            preference.setTimeZone(city.timeZone)

            // Country-based defaults apply only when this flag is set. Matching uses contains on
            // the country name, so any name that holds a listed text counts as a match.
            if (preference.isIsUserChanged) {
                var found_atleast_one = false
                // The net effect is Hanafi when the country name contains any listed name and
                // Shafi otherwise. Shafi is written on each miss until the first hit; after a hit
                // the flag stops further writes. Example: for Egypt, the first seven entries write
                // Shafi, Egypt writes Hanafi, and the remaining misses write nothing.
                for (mazhabCountry in arrayOf("Pakistan", "India", "Bangladesh", "Turkey", "Afghanistan", "Kazakhstan", "Kyrgyzstan", "Egypt",
                        "Tajikistan", "Turkmenistan", "Uzbekistan", "Syria", "Russia", "Albania", "Bosnia",
                        "Kosovo")) {

                    if (city.country.name.contains(mazhabCountry)) {
                        preference.setMazhabs("Hanafi")
                        found_atleast_one = true
                    } else {
                        if (found_atleast_one == false) {
                            preference.setMazhabs("Shafi")
                        }
                    }
                }

                // The calendar checks run in order and a later match overwrites an earlier one. If
                // no country matches, the saved calendar type is left as it was.
                for (mazhabCountry in arrayOf("Pakistan", "India", "Bangladesh", "Afghanistan", "Maldives")) {

                    if (city.country.name.contains(mazhabCountry)) {
                        // These strings must match the ones CalcuParam compares against exactly,
                        // spelling included; CalcuParam does not recognise any other value.
                        preference.setCalenderType("UnivOfIslamicScincesKarachi")
                    }
                }

                for (mazhabCountry in arrayOf("Saudi Arabia", "Bahrain")) {

                    if (city.country.name.contains(mazhabCountry)) {
                        preference.setCalenderType("UmmAlQuraUniv")
                    }
                }

                if (city.country.name.contains("United States of America")) {
                    preference.setCalenderType("IslamicSocietyOfNorthAmerica")
                }
                //Egyption General Authority of Survey
                if (city.country.name.contains("Egypt")) {
                    preference.setCalenderType("EgytionGeneralAuthorityofSurvey")
                }
                if (city.country.name.contains("United Arab Emirates")) {
                    preference.setCalenderType("DUBAI")
                }
                if (city.country.name.contains("Qatar")) {
                    preference.setCalenderType("Qatar")
                }
                if (city.country.name.contains("Kuwait")) {
                    preference.setCalenderType("Kuwait")
                }
                // Pairs with the Russia branch of CalcuParam, which chooses its parameters from
                // the device's UTC offset.
                if (city.country.name.contains("Russia")) {
                    preference.setCalenderType("Russia")
                }
                // Pairs with the Morocco branch of CalcuParam, which chooses its parameters from
                // the default zone's offset.
                if (city.country.name.contains("Morocco")) {
                    preference.setCalenderType("Morocco")

                }


            }
            // Alarms are rebuilt for today using the new city and the settings written above.
            val components: DateComponents = DateComponents.from(Date())
            mainAlarmFunction(components, context)


        }
    }


    companion object {

        var interval: Long = 0
        private const val UNIQUE_ID = 32289 /*Just Incremental Number for identifier*/
        var locManager: LocationManager? = null
        @JvmField
        var isPhoneIdle = true

        const val LOCATION_SETTING_REQUEST = 999

        /**
         * Replaces all six prayer alarms with alarms for the given date. Any exception, such as a
         * time string that does not parse, is printed and ends the loop, so the prayers after it
         * get no alarm.
         */
        fun mainAlarmFunction(date: DateComponents, context: Context) {
            var prayertime: String
            try {
                // Cancelling also dismisses the current notification, once for each prayer number.
                Manager.cancelPrayerAlarm(context)
                val prayerTimes = Manager.getPrayerTimes(context,date)
                for (i in prayerTimes.indices) {
                    prayertime = prayerTimes[i]
                    // Locale.ENGLISH matches the AM/PM markers that getPrayerTimes writes with the
                    // same locale.
                    val timeIn12Hour = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    val calander = Calendar.getInstance()
                    // Parsing only a time leaves the date fields at the format's default, which is
                    // why the date is set separately below. The parse and calander both use the
                    // default time zone, so the hour and minute read back are the ones in the
                    // string.
                    calander.setTime(timeIn12Hour.parse(prayertime))
                    val hour_24 = calander.get(Calendar.HOUR_OF_DAY)
                    val minute = calander.get(Calendar.MINUTE)
                    // On a later date the alarm falls on that date; for today it is the time's next occurrence.
                    calander.set(date.year, date.month - 1, date.day)
                    // The index i is passed as the prayer number, so 0 is fajr and 1 is sunrise.
                    updatePrayerAlarm(maxOf(TimeConverter().toSeconds(hour_24, minute, 0),
                            calander.timeInMillis / 1000 - System.currentTimeMillis() / 1000), i, context)


                }
            } catch (e: Exception) {

                e.printStackTrace()


            }


        }

        /**
         * Passes through unchanged; newTimeInterval is in seconds, as worked out in
         * mainAlarmFunction.
         */
        fun updatePrayerAlarm(newTimeInterval: Long, prayerName: Int, mcontext: Context) {


            scheduleAlarm(newTimeInterval, prayerName, mcontext)

        }

        /**
         * A new AlarmHelper is built for each call. prayerNumber is the same value that
         * cancelAlarms later hands to stopAlarmManager.
         */
        fun scheduleAlarm(seconds: Long, prayerNumber: Int, context: Context) {

            AlarmHelper().startAlarmManager(context, seconds, prayerNumber)

        }


        /**
         * Cancels prayer numbers 0 (Fajr) to 5.
         */
        fun cancelPrayerAlarm(mcontext: Context) {
            // 0..5 is inclusive, so all six prayer numbers are covered, matching the six times
            // getPrayerTimes returns.
            for (i in 0..5) {
                cancelAlarms(i , mcontext)
            }
        }

        fun cancelAlarms(prayerNumber: Int, context: Context) {

            // Dismiss Notifications
            NotificationHelper().dismissNotification(context)
            AlarmHelper().stopAlarmManager(context, prayerNumber)

        }


        /**
         * Opens AlertActivity for a fired prayer alarm, passing the chosen sound mode and the
         * ringer mode read at this moment. Prayer number 1, which is sunrise in the order
         * getPrayerTimes uses, only prints a line and opens nothing.
         */
        fun playAzanNotification(context: Context, prayerNumber: Int) {

            val preferences = PreferenceManager
                    .getDefaultSharedPreferences(context)
            // Falls back to "short" when no sound has been chosen.
            val azanMode = preferences.getString("notSound", "short")
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (prayerNumber == 1) {

                println("playcoming wron")

            } else {

                val intent = Intent(context, AlertActivity::class.java)

                // NEW_TASK is required because this context need not be an Activity. NO_HISTORY
                // keeps the alert out of the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("runFromService", true)
                intent.putExtra("prayerNumber", prayerNumber)
                // The ringer mode is captured here, so AlertActivity receives the value in effect
                // when the alarm fired.
                intent.putExtra("amRingerMode", audio.ringerMode)
                intent.putExtra("azanMode", azanMode)


                context.startActivity(intent)

            }


        }


        /**
         * Returns [seconds of day, index] of the first prayer at least 62 seconds after the given
         * time. For 13:20:00 the threshold is 48000 + 62 = 48062. The index is the prayer's own,
         * 0 fajr to 5 isha.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun computeNearestPrayerTime(context: Context, hour: Int, min: Int, sec: Int): Array<Int> {
            // Always uses today's date, whatever time is passed in.
            var mydate: Date = Date()


            var date: DateComponents = DateComponents.from(mydate)
            var prayerTimes: ArrayList<String>
            prayerTimes = getPrayerTimes(context,date)


            val prayerTimes_toSeconds = IntArray(6)

            for (i in 0..5) {
                // Each "hh:mm a" string is converted to seconds since midnight through TimeHelper.
                val hour24 = TimeHelper.to24(prayerTimes.get(i))
                val minute = TimeHelper.getMinute(prayerTimes.get(i))
                val seconds = TimeHelper.getSec(prayerTimes.get(i));
                prayerTimes_toSeconds[i] = TimeHelper.getSec(hour24, minute, seconds)

            }

            // The prayers' own indices, from the earliest time of day to the latest.
            val sortedPrayers = (0..5).sortedBy { prayerTimes_toSeconds[it] }
            // Kept before the search so the fallback below can return the earliest prayer as
            // tomorrow's.
            val firstprayerTime = prayerTimes_toSeconds.get(sortedPrayers[0])
            // one minute and two seconds past the given time
            var afterGivenTime = hour * 3600 + min * 60 + sec + 60 +2

            // Walking the prayers in time order returns the first one at or past the threshold,
            // not the lowest index. The fallback returns today's computed time for the earliest
            // prayer, not a time computed for tomorrow. Example: at 23:00:00 the threshold is
            // 82862; if isha is at 20:00 (72000), no prayer qualifies and the fallback runs.
            for (i in sortedPrayers) {

                if (prayerTimes_toSeconds[i] >= afterGivenTime) {

                    return arrayOf(prayerTimes_toSeconds[i], i)
                }

            }
            // When no prayer is left today, the earliest time is returned with its prayer for the
            // next day.
            return arrayOf(firstprayerTime, sortedPrayers[0]) //Tomorrow's alarm

        }




        /**
         * Maps the saved calendar name to adhan calculation parameters and sets the madhab.
         * Exactly "Shafi" gives SHAFI; any other value, null included, gives HANAFI. A calendar
         * name that matches no branch returns the params argument unchanged. Every caller in this
         * file passes null, so for such a name getPrayerTimes and getDefaultPrayerTimes throw at
         * their !!.
         */
        fun CalcuParam(params:CalculationParameters?, preference:Preference): CalculationParameters? {

            // Shadowing the parameter with a var lets each branch replace it.
            var params= params
            if (preference.calender == "UmmAlQuraUniv") {
                params = CalculationMethod.UMM_AL_QURA.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "IslamicSocietyOfNorthAmerica") {
                params = CalculationMethod.NORTH_AMERICA.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "UnivOfIslamicScincesKarachi") {
                params = CalculationMethod.KARACHI.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "MuslimWorldLeague") {
                params = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "EgytionGeneralAuthorityofSurvey") {
                params = CalculationMethod.EGYPTIAN.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "MSC") {
                params = CalculationMethod.MOON_SIGHTING_COMMITTEE.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "DUBAI") {
                params = CalculationMethod.DUBAI.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "Kuwait") {
                params = CalculationMethod.KUWAIT.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "Qatar") {
                params =  CalculationMethod.QATAR.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }
            } else if (preference.calender == "Russia") {
                // This is the device's current UTC offset, not the city's. The format renders the
                // current moment in the default time zone, for example +12:00, and the resulting
                // GMT+12:00 names a fixed-offset zone whose short name is read back.
                val time = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ENGLISH).getTime()
                val sdf = SimpleDateFormat("ZZZZZ", Locale.ENGLISH)
                val currentTimeZone = TimeZone.getTimeZone("GMT" + sdf.format(time))
                val tz = currentTimeZone.getDisplayName(false, TimeZone.SHORT)
                // Example: GMT+12:00 becomes +1200, a dot before the last two digits gives +12.00,
                // and the float is 12.0. Minutes become decimal digits, so +05:30 would read as
                // 5.3.
                var offsetText = tz.replace("GMT", "")
                offsetText = offsetText.replace(":", "")
                val sb = StringBuilder(offsetText)
                sb.insert(offsetText.length - 2, ".")
                val offsetHours = java.lang.Float.parseFloat(sb.toString())

                // Only an offset of exactly 12.0 takes the custom angles; every other offset uses
                // Muslim World League.
                if (offsetHours == 12.0f) {
                    params = CalculationMethod.OTHER.getParameters()
                    params.fajrAngle = 11.8
                    params.ishaAngle = 11.7

                    if (preference.mazhab=="Shafi") {
                        params.madhab = Madhab.SHAFI
                    } else {
                        params.madhab = Madhab.HANAFI
                    }

                } else {
                    params = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters()
                    if (preference.mazhab=="Shafi") {
                        params.madhab = Madhab.SHAFI
                    } else {
                        params.madhab = Madhab.HANAFI
                    }

                }
            } else if (preference.calender == "Morocco") {
                // Unlike the Russia branch, this reads the default zone's short daylight-time name
                // rather than building a zone from the current offset. The same dot insertion then
                // turns +0100 into 1.0.
                val tz = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT)
                var offsetText = tz.replace("GMT", "")
                offsetText = offsetText.replace(":", "")
                val sb = StringBuilder(offsetText)
                sb.insert(offsetText.length - 2, ".")
                val offsetHours = java.lang.Float.parseFloat(sb.toString())

                // Only an offset of exactly 1.0 takes the adjusted Umm al-Qura parameters; any
                // other offset uses Muslim World League.
                if (offsetHours == 1.0f) {
                    params = CalculationMethod.UMM_AL_QURA.getParameters()
                    params.adjustments.fajr = 62
                    params.adjustments.sunrise = 60
                    params.adjustments.dhuhr = 67
                    params.adjustments.asr = 63
                    params.adjustments.maghrib = 63
                    params.adjustments.isha = 50
                    if (preference.mazhab=="Shafi") {
                        params.madhab = Madhab.SHAFI
                    } else {
                        params = CalculationMethod.UMM_AL_QURA.getParameters()
                        params.madhab = Madhab.HANAFI
                    }

                } else {
                    params = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters()
                    if (preference.mazhab=="Shafi") {
                        params.madhab = Madhab.SHAFI
                    } else {
                        params.madhab = Madhab.HANAFI
                    }

                }
            } else if (preference.calender == "Other") {
                params = CalculationMethod.OTHER.getParameters()
                if (preference.mazhab=="Shafi") {
                    params.madhab = Madhab.SHAFI
                } else {
                    params.madhab = Madhab.HANAFI
                }



            }


            return params;
        }


        /**
         * Computes the six times for any date from the saved city and settings, without the
         * per-prayer adjustments that getPrayerTimes applies. Its formatter has no explicit
         * locale, so the AM/PM text follows the device locale, unlike the other two time methods,
         * which use English.
         */
        @JvmStatic
        fun getRamadanTime(context: Context,mydate: Date): ArrayList<String> {


            var mainTiming = ArrayList<String>()
            val preference: Preference = Manager(context).preference



            preference.fetchCurrentPreferences()

            // City coordinates are stored as text, so a value that is not a number throws
            // NumberFormatException.
            val latitude: Double = preference.city.latitude.toDouble()
            val longitude: Double = preference.city.longitude.toDouble()
            val coordinates: Coordinates = Coordinates(latitude, longitude)

            val dateComponents: DateComponents = DateComponents.from(mydate)

            val params: CalculationParameters? = CalcuParam(null, preference)



            val prayerTimes: PrayerTimes = PrayerTimes(coordinates, dateComponents, params)
            val fmt: SimpleDateFormat = SimpleDateFormat("hh:mm a")
            // getTime returns the current instant; the GMT zone of the Calendar does not change
            // it.
            val time: Date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ENGLISH).getTime()
            val sdf: SimpleDateFormat = SimpleDateFormat("ZZZZZ", Locale.ENGLISH)
            // The formatter gets a fixed zone at the device's offset right now. A date on the
            // other side of a daylight-saving change is therefore still shown at today's offset.
            val currentTimeZone: TimeZone = TimeZone.getTimeZone("GMT" + sdf.format(time))
            fmt.timeZone = currentTimeZone


            mainTiming.add(fmt.format(prayerTimes.fajr))
            mainTiming.add(fmt.format(prayerTimes.sunrise))
            mainTiming.add(fmt.format(prayerTimes.dhuhr))
            mainTiming.add(fmt.format(prayerTimes.asr))
            mainTiming.add(fmt.format(prayerTimes.maghrib))
            mainTiming.add(fmt.format(prayerTimes.isha))

            return mainTiming

        }


        /**
         * Returns today's six times with no per-prayer adjustments. The madhab step after
         * CalcuParam repeats the choice CalcuParam already made, using the same Shafi test.
         */
        @JvmStatic
        fun getDefaultPrayerTimes(context: Context): ArrayList<String> {
            var mainTiming = ArrayList<String>()
            val preference: Preference = Manager(context).preference
            preference.fetchCurrentPreferences()


            val latitude: Double = preference.city.latitude.toDouble()
            val longitude: Double = preference.city.longitude.toDouble()
            val coordinates: Coordinates = Coordinates(latitude, longitude)
            val dateComponents: DateComponents = DateComponents.from(Date())
            var params: CalculationParameters? = null

            params = CalcuParam(params,preference)
            if (preference.mazhab == "Shafi") {
                params!!.madhab = Madhab.SHAFI
            } else {
                params!!.madhab = Madhab.HANAFI
            }
            val prayerTimes: PrayerTimes = PrayerTimes(coordinates, dateComponents, params)
            val fmt: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val time: Date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ENGLISH).getTime()
            val sdf: SimpleDateFormat = SimpleDateFormat("ZZZZZ", Locale.ENGLISH)
            val currentTimeZone: TimeZone = TimeZone.getTimeZone("GMT" + sdf.format(time))
            fmt.setTimeZone(currentTimeZone)

            mainTiming.add(fmt.format(prayerTimes.fajr))
            mainTiming.add(fmt.format(prayerTimes.sunrise))
            mainTiming.add(fmt.format(prayerTimes.dhuhr))
            mainTiming.add(fmt.format(prayerTimes.asr))
            mainTiming.add(fmt.format(prayerTimes.maghrib))
            mainTiming.add(fmt.format(prayerTimes.isha))

            return mainTiming


        }


        /**
         * Builds the minimal ongoing, minimum-priority notification that a foreground service can
         * show. From Android 8.0 a channel is created first; on older versions the empty channel
         * id is passed, because NotificationCompat ignores channels there.
         */
        fun startForegroundTempNotification(channelid: String, channelName: String,context: Context): Notification{

            var channelId: String

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                channelId = createNotificationChannel(channelid, channelName,context)
            }else{
                channelId= "";
            }




            val notification = NotificationCompat.Builder(context, channelId)
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build()

            return notification
        }

        /**
         * Called only on API 26 and later, where NotificationChannel exists. IMPORTANCE_NONE means
         * notifications on this channel are not shown to the user.
         */
        private fun createNotificationChannel(channelId: String, channelName: String,context: Context):String{
            var chan = NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
            chan.lightColor = Color.BLUE;
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            var service: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
            service.createNotificationChannel(chan);
            return channelId;
        }

        /**
         * Main source of the six "hh:mm a" times for a date, and the one the alarms use. It
         * computes the times for the saved city, then moves any prayer the user adjusted, read
         * from the "time_differences" preferences where -1 means no adjustment. updateCity clears
         * those preferences, so changing city drops every adjustment.
         */
        @JvmStatic
        fun getPrayerTimes(mContext: Context, date: DateComponents): ArrayList<String> {
            var mainTiming = ArrayList<String>()
            val preference: Preference = Manager(mContext).preference
            preference.fetchCurrentPreferences()


            val latitude: Double = preference.city.latitude.toDouble()
            val longitude: Double = preference.city.longitude.toDouble()
            val coordinates: Coordinates = Coordinates(latitude, longitude)
            var params: CalculationParameters? = null


            params = CalcuParam(params,preference)


            if (preference.mazhab == "Shafi") {
                params!!.madhab = Madhab.SHAFI
            } else {
                params!!.madhab = Madhab.HANAFI
            }
            // PrayerTimes holds Date objects, and the helpers below change them in place through
            // setTime, so the formatting afterwards sees the adjusted values.
            val prayerTimes: PrayerTimes = PrayerTimes(coordinates, date, params)


            val sharedPreferences: SharedPreferences = mContext.getSharedPreferences("time_differences",
                Context.MODE_PRIVATE)


            val Magrib_changedTime_seconds = sharedPreferences.getLong("Magrib", -1)
            val Isha_changedTime_seconds = sharedPreferences.getLong("Isha", -1)
            val Asr_changedTime_seconds: Long = sharedPreferences.getLong("Asr", -1)
            val Zuhr_changedTime_seconds: Long = sharedPreferences.getLong("Zuhr", -1)
            val SunRise_changedTime_seconds: Long = sharedPreferences.getLong("SunRise", -1)
            val Fajr_changedTime_seconds: Long = sharedPreferences.getLong("Fajr", -1)
            // Each stored value is in seconds while the computed times are in milliseconds, hence
            // the factor of 1000 inside the helpers.
            if (Fajr_changedTime_seconds != -1L) {
                FajrChanged(Fajr_changedTime_seconds, prayerTimes)

            }

            if (SunRise_changedTime_seconds != -1L) {
                SunRiseChanged(SunRise_changedTime_seconds, prayerTimes)
            }
            if (Zuhr_changedTime_seconds != -1L) {
                ZuhrChanged(Zuhr_changedTime_seconds, prayerTimes)

            }

            if (Asr_changedTime_seconds != -1L) {
                asrChanged(Asr_changedTime_seconds, prayerTimes)
            }

            if (Magrib_changedTime_seconds != -1L) {
                magribChanged(Magrib_changedTime_seconds, prayerTimes)

            }


            if (Isha_changedTime_seconds != -1L) {
                ishaChanged(Isha_changedTime_seconds, prayerTimes)
            }


            // Same fixed-offset formatter as getRamadanTime, but with Locale.ENGLISH so that
            // mainAlarmFunction can parse the AM/PM marker back.
            val fmt: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val time: Date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ENGLISH).getTime()
            val sdf: SimpleDateFormat = SimpleDateFormat("ZZZZZ", Locale.ENGLISH)
            val currentTimeZone: TimeZone = TimeZone.getTimeZone("GMT" + sdf.format(time))
            fmt.setTimeZone(currentTimeZone)

                // This order defines prayer numbers 0 to 5 throughout the class.
                mainTiming.add(fmt.format(prayerTimes.fajr))
                mainTiming.add(fmt.format(prayerTimes.sunrise))
                mainTiming.add(fmt.format(prayerTimes.dhuhr))
                mainTiming.add(fmt.format(prayerTimes.asr))
                mainTiming.add(fmt.format(prayerTimes.maghrib))
                mainTiming.add(fmt.format(prayerTimes.isha))

        return mainTiming

        }

       /**
        * Moves fajr earlier by the hours and minutes of the gap between the computed time and the
        * stored moment, dropping seconds. The gap becomes hours and minutes by formatting it as a
        * clock time in the default zone and reading the two fields back through TimeHelper.
        * Example: with the default zone at UTC and a stored moment 900 seconds before the computed
        * fajr, the gap is 900000 ms, it formats as 00:15, and fajr moves 15 minutes earlier, onto
        * the stored moment.
        */
       private fun FajrChanged(fajrchangedTime_seconds:Long,prayerTimes:PrayerTimes)
        {
            val hrs_mins_sec_of_diff_seconds = prayerTimes.fajr.getTime() - fajrchangedTime_seconds * 1000

            // this will give you hours mins and seconds
            // using java date format
            val diff_of_mile_seconds = Date(hrs_mins_sec_of_diff_seconds)
            val outputFmt = SimpleDateFormat("HH:mm")
            val strtime = outputFmt.format(diff_of_mile_seconds)


            val hoursInMilli = TimeHelper.getHoursSpecificCase(strtime) * 60 * 60 * 1000
            val minutesInMilli = TimeHelper.getMinute(strtime) * 60 * 1000
            val time_difference = hoursInMilli + minutesInMilli
            val current_time = prayerTimes.fajr.getTime() - time_difference
            prayerTimes.fajr.setTime(current_time)
        }

    /**
     * Same steps as FajrChanged, applied to sunrise.
     */
    private fun SunRiseChanged(sunRisechangedTime_seconds:Long,prayerTimes:PrayerTimes){
        val hrs_mins_sec_of_diff_seconds = prayerTimes.sunrise.getTime() - sunRisechangedTime_seconds * 1000

        // this will give you hours mins and seconds
        // using java date format
        val diff_of_mile_seconds = Date(hrs_mins_sec_of_diff_seconds)
        val outputFmt = SimpleDateFormat("HH:mm")
        val strtime = outputFmt.format(diff_of_mile_seconds)

        var hoursInMilli = TimeHelper.getHoursSpecificCase(strtime)*60*60*1000
        var minutesInMilli = TimeHelper.getMinute(strtime)*60*1000
        val time_difference = hoursInMilli + minutesInMilli
        val current_time =prayerTimes.sunrise.getTime()-time_difference
        prayerTimes.sunrise.setTime(current_time)


    }
    /**
     * Same steps as FajrChanged, applied to dhuhr. The HH:mm text wraps at a day, so a gap of 24
     * hours or more applies only its remainder within a day.
     */
    private fun ZuhrChanged(zuhrchangedTime_seconds:Long,prayerTimes:PrayerTimes){
        val hrs_mins_sec_of_diff_seconds = prayerTimes.dhuhr.getTime() - zuhrchangedTime_seconds * 1000

        // this will give you hours mins and seconds
        // using java date format
        val diff_of_mile_seconds = Date(hrs_mins_sec_of_diff_seconds)
        val outputFmt = SimpleDateFormat("HH:mm")
        val strtime = outputFmt.format(diff_of_mile_seconds)


        val hoursInMilli = TimeHelper.getHoursSpecificCase(strtime) * 60 * 60 * 1000
        val minutesInMilli = TimeHelper.getMinute(strtime) * 60 * 1000
        val time_difference = hoursInMilli + minutesInMilli

        val current_time =prayerTimes.dhuhr.getTime()-time_difference
        prayerTimes.dhuhr.setTime(current_time)
    }
    /**
     * Same steps as FajrChanged, applied to asr.
     */
    private fun asrChanged(changedTime_seconds:Long,prayerTimes:PrayerTimes){
        val hrs_mins_sec_of_diff_seconds = prayerTimes.asr.getTime() - changedTime_seconds * 1000

        // this will give you hours mins and seconds
        // using java date format
        val diff_of_mile_seconds = Date(hrs_mins_sec_of_diff_seconds)
        val outputFmt = SimpleDateFormat("HH:mm")
        val strtime = outputFmt.format(diff_of_mile_seconds)


        val hoursInMilli = TimeHelper.getHoursSpecificCase(strtime) * 60 * 60 * 1000
        val minutesInMilli = TimeHelper.getMinute(strtime) * 60 * 1000
        val time_difference = hoursInMilli + minutesInMilli
        val current_time = prayerTimes.asr.getTime() - time_difference
        prayerTimes.asr.setTime(current_time)

    }

    /**
     * Same steps as FajrChanged, applied to maghrib; unlike the helpers for fajr to asr, this one
     * is public.
     */
    fun magribChanged(changedTime_seconds:Long,prayerTimes:PrayerTimes){
        val hrs_mins_sec_of_diff_seconds = prayerTimes.maghrib.getTime() - changedTime_seconds * 1000

        // this will give you hours mins and seconds
        // using java date format
        val diff_of_mile_seconds = Date(hrs_mins_sec_of_diff_seconds)
        val outputFmt = SimpleDateFormat("HH:mm")
        val strtime = outputFmt.format(diff_of_mile_seconds)


        val hoursInMilli = TimeHelper.getHoursSpecificCase(strtime) * 60 * 60 * 1000
        val minutesInMilli = TimeHelper.getMinute(strtime) * 60 * 1000
        val time_difference = hoursInMilli + minutesInMilli


        val current_time = prayerTimes.maghrib.getTime() - time_difference
        prayerTimes.maghrib.setTime(current_time)
    }

    /**
     * Same steps as FajrChanged, applied to isha; also public.
     */
    fun ishaChanged(changedTime_seconds:Long,prayerTimes:PrayerTimes){

        val hrs_mins_sec_of_diff_seconds = prayerTimes.isha.getTime() - changedTime_seconds * 1000

        // this will give you hours mins and seconds
        // using java date format
        val diff_of_mile_seconds = Date(hrs_mins_sec_of_diff_seconds)
        val outputFmt = SimpleDateFormat("HH:mm")
        val strtime = outputFmt.format(diff_of_mile_seconds)
        val hoursInMilli = TimeHelper.getHoursSpecificCase(strtime) * 60 * 60 * 1000
        val minutesInMilli = TimeHelper.getMinute(strtime) * 60 * 1000
        val time_difference = hoursInMilli + minutesInMilli

        val current_time = prayerTimes.isha.getTime() - time_difference
        prayerTimes.isha.setTime(current_time)
    }
    }

    /**
     * Assigns databaseHelper during construction, which its non-null declaration without an
     * initializer requires.
     */
    init {
        databaseHelper = DatabaseHelper(context)
    }
}
