/*
 * Shows today's six prayer times for the stored city, a countdown to the next prayer and the Hijri
 * date, and lets the user switch a sound flag on or off for five prayers and set or restore a
 * manual time for each of the six. onCreate wires the sound and settings buttons and staggers the
 * card animations, then calls init, which fills the time views from Manager.getPrayerTimes and
 * starts a one-second Timer that runs updateRemainingTime on the main thread. A manual time is
 * stored in the "time_differences" preferences under the prayer's key, then alarms are rescheduled
 * and the activity restarts from starterIntent. onResume uses the intent action set in onCreate to
 * relaunch the screen on every resume after the first.
 */
package com.tordarex.prayer.athan.time.activity

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.multidex.MultiDex

import com.tordarex.prayer.athan.time.AdsControlClass.AdsControlClass
import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.helper.DatabaseHelper
import com.tordarex.prayer.athan.time.helper.TimeHelper
import com.tordarex.prayer.athan.time.helper.Typefaces
import com.tordarex.prayer.athan.time.galdenor.manager.SharedPref
import com.tordarex.prayer.athan.time.manager.Manager
import com.tordarex.prayer.athan.time.manager.Preference
import com.batoulapps.adhan.data.DateComponents
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Most lateinit fields are assigned in onCreate, and the time and label views are assigned in
 * init, so any code that reads them depends on those steps having run.
 */
class NamazListActivity : AppCompatActivity() {
    /**
     * Six display strings from Manager.getPrayerTimes, indexed 0 to 5 as Fajr, sunrise, Zuhr, Asr,
     * Magrib and Isha, which matches the order of the cards and labels.
     */
    lateinit var prayersList: List<String>
    /**
     * These are assigned only inside init's try block, and the settings listeners read their text
     * as the time currently shown.
     */
    lateinit var fajrTime: TextView
    lateinit var shroukTime: TextView
    lateinit var duhrTime: TextView
    lateinit var asrTime: TextView
    lateinit var magribTime: TextView
    lateinit var ishaTime: TextView
    /**
     * Label views whose text becomes the prayer name in the change-time dialog title.
     */
    lateinit var fajrTV: TextView
    lateinit var shroukTV: TextView
    lateinit var duhrTV: TextView
    lateinit var asrTV: TextView
    lateinit var magribTV: TextView
    lateinit var ishaTV: TextView
    /**
     * These are tinted DarkOrange by updateRemainingTime to mark the prayer before the next one.
     */
    lateinit var fjrCard: CardView
    lateinit var sunRiseCard: CardView
    lateinit var zuhrCard: CardView
    lateinit var asrCard: CardView
    lateinit var magribCard: CardView
    lateinit var ishaCard: CardView
    /**
     * This is the same Intent object as intent, so the action cleared in onResume also clears
     * here. It is relaunched after a time change, and the new instance sets its own action in
     * onCreate.
     */
    lateinit var starterIntent :Intent
    /**
     * Created in init and cancelled in onDestroy. It stays null if init fails before scheduling.
     */
    var timer: Timer? = null
    lateinit var fajrSettings:ImageButton
    lateinit var shroukSettings:ImageButton
    lateinit var duhrSettings:ImageButton
    lateinit var asrSettings:ImageButton
    lateinit var magribSettings:ImageButton
    lateinit var ishaSettings:ImageButton
    /**
     * There are sound toggles for five prayers only, because sunrise has none.
     */
    lateinit var fajrSound:ImageButton
    lateinit var duhrSound:ImageButton
    lateinit var asrSound:ImageButton
    lateinit var magribSound:ImageButton
    lateinit var ishaSound:ImageButton



    public override fun onCreate(savedInstanceState: Bundle?) {
        MultiDex.install(this)
        super.onCreate(savedInstanceState)
        // The first onResume after creation finds this marker and clears it, so any later onResume
        // sees null and relaunches the screen.
        intent.action = "Already created"; // To know activity has been created
        starterIntent = intent
        setContentView(R.layout.namaz_main)


        val mLinearLayout = findViewById<LinearLayout>(R.id.linearLayout)
        AdsControlClass(this).loadBannerAd(mLinearLayout)

        val toolbar = findViewById<Toolbar>(R.id.toolbar2)
        setSupportActionBar(toolbar)

        // The non-null assertions hold only because setSupportActionBar ran on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.elevation = 0f

        // The toolbar's up arrow opens the dashboard and finishes this screen, rather than relying
        // on the back stack.
        toolbar.setNavigationOnClickListener {
            val dashboardIntent = Intent(this, DashBoardActivity::class.java)
            startActivity(dashboardIntent)
            finish()

        }


        // SharedPref must be initialised before any read or write call below.
        SharedPref.init(applicationContext)
        fajrSound = findViewById(R.id.fajrSound)
        duhrSound = findViewById(R.id.duhrSound)
        asrSound = findViewById(R.id.asrSound)
        magribSound = findViewById(R.id.magribSound)
        ishaSound = findViewById(R.id.ishaSound)

        // An absent key reads as true, so sound is on by default. The tag mirrors the stored flag,
        // so the click listener can toggle without reading preferences again.
        fajrSound.setImageResource(if(SharedPref.read("fajrSound",true)){
            fajrSound.tag="on"
            R.drawable.ic_baseline_volume_up_24 }else{
            fajrSound.tag="off"
            R.drawable.ic_baseline_volume_off_24
        })
        // The stored key is "zuhrSound" even though the view is duhrSound, and the listener below
        // writes that same key.
        duhrSound.setImageResource(if(SharedPref.read("zuhrSound",true)){
            duhrSound.tag="on"
            R.drawable.ic_baseline_volume_up_24 }else{
            duhrSound.tag="off"
            R.drawable.ic_baseline_volume_off_24
        })
        asrSound.setImageResource(if(SharedPref.read("asrSound",true)){
            asrSound.tag="on"
            R.drawable.ic_baseline_volume_up_24 }else{
            asrSound.tag="off"
            R.drawable.ic_baseline_volume_off_24
        })
        magribSound.setImageResource(if(SharedPref.read("magribSound",true)){
            magribSound.tag="on"
            R.drawable.ic_baseline_volume_up_24 }else{
            magribSound.tag="off"
            R.drawable.ic_baseline_volume_off_24
        })
        ishaSound.setImageResource(if(SharedPref.read("ishaSound",true)){
            ishaSound.tag="on"
            R.drawable.ic_baseline_volume_up_24
        }else{
            ishaSound.tag="off"
            R.drawable.ic_baseline_volume_off_24
        })
        // The stored flag, the icon and the tag are flipped together, so the tag always matches
        // what was last written.
        fajrSound.setOnClickListener {
            if (fajrSound.tag.equals("on")){
                SharedPref.write("fajrSound",false)
                fajrSound.setImageResource(R.drawable.ic_baseline_volume_off_24)
                fajrSound.tag = "off"
            }
            else{
                SharedPref.write("fajrSound",true)
                fajrSound.setImageResource(R.drawable.ic_baseline_volume_up_24)
                fajrSound.tag ="on"
            }
        }
        duhrSound.setOnClickListener {
            if (duhrSound.tag.equals("on")){
                SharedPref.write("zuhrSound",false)
                duhrSound.setImageResource(R.drawable.ic_baseline_volume_off_24)
                duhrSound.tag = "off"
            }
            else{
                SharedPref.write("zuhrSound",true)
                duhrSound.setImageResource(R.drawable.ic_baseline_volume_up_24)
                duhrSound.tag ="on"

            }
        }
        asrSound.setOnClickListener {
            if (asrSound.tag.equals("on")){
                SharedPref.write("asrSound",false)
                asrSound.setImageResource(R.drawable.ic_baseline_volume_off_24)
                asrSound.tag = "off"
            }
            else{
                SharedPref.write("asrSound",true)
                asrSound.setImageResource(R.drawable.ic_baseline_volume_up_24)
                asrSound.tag ="on"
            }
        }
        magribSound.setOnClickListener {
            if (magribSound.tag.equals("on")){
                SharedPref.write("magribSound",false)
                magribSound.setImageResource(R.drawable.ic_baseline_volume_off_24)
                magribSound.tag = "off"
            }
            else{
                SharedPref.write("magribSound",true)
                magribSound.setImageResource(R.drawable.ic_baseline_volume_up_24)
                magribSound.tag ="on"
            }
        }
        ishaSound.setOnClickListener {
            if (ishaSound.tag.equals("on")){
                SharedPref.write("ishaSound",false)
                ishaSound.setImageResource(R.drawable.ic_baseline_volume_off_24)
                ishaSound.tag = "off"
            }
            else{
                SharedPref.write("ishaSound",true)
                ishaSound.setImageResource(R.drawable.ic_baseline_volume_up_24)
                ishaSound.tag ="on"
            }
        }

        fjrCard = findViewById(R.id.fjrTimeCard)
        sunRiseCard = findViewById(R.id.sunriseCard)
        zuhrCard = findViewById(R.id.zuhrCard)
        asrCard = findViewById(R.id.asrCard)
        magribCard = findViewById(R.id.magribCard)
        ishaCard = findViewById(R.id.ishaCard)



        fajrSettings = findViewById(R.id.fajrSettings)
        shroukSettings = findViewById(R.id.shroukSettings)
        duhrSettings = findViewById(R.id.duhrSettings)
        asrSettings = findViewById(R.id.asrSettings)
        magribSettings = findViewById(R.id.magribSettings)
        ishaSettings = findViewById(R.id.ishaSettings)
        // Each settings button passes the shown time, the computed default at the matching index
        // (0 Fajr to 5 Isha) and a fixed key. The keys used are "Fajr", "SunRise", "Zuhr", "Asr",
        // "Magrib" and "Isha", and each becomes the entry name in "time_differences".
        fajrSettings.setOnClickListener {
            val  filledTime = fajrTime.text.toString()
            val defaultTime = Manager.getDefaultPrayerTimes(this)[0]
            changeTimeDialogBox(filledTime,defaultTime,"Fajr",fajrTV.text.toString())
        }
        shroukSettings.setOnClickListener {

            val  filledTime = shroukTime.text.toString()
            val defaultTime = Manager.getDefaultPrayerTimes(this)[1]
            changeTimeDialogBox(filledTime,defaultTime,"SunRise",shroukTV.text.toString())
        }
        magribSettings.setOnClickListener {

            val  filledTime = magribTime.text.toString()
            val defaultTime = Manager.getDefaultPrayerTimes(this)[4]
            changeTimeDialogBox(filledTime,defaultTime,"Magrib",magribTV.text.toString())
        }
        ishaSettings.setOnClickListener {
            val  filledTime = ishaTime.text.toString()
            val defaultTime = Manager.getDefaultPrayerTimes(this)[5]
            changeTimeDialogBox(filledTime,defaultTime,"Isha",ishaTV.text.toString())
        }
        asrSettings.setOnClickListener {
            val  filledTime = asrTime.text.toString()
            val defaultTime = Manager.getDefaultPrayerTimes(this)[3]
            changeTimeDialogBox(filledTime,defaultTime,"Asr",asrTV.text.toString())
        }
        duhrSettings.setOnClickListener {
            val  filledTime = duhrTime.text.toString()
            val defaultTime = Manager.getDefaultPrayerTimes(this)[2]
            changeTimeDialogBox(filledTime,defaultTime,"Zuhr",duhrTV.text.toString())

        }

        // Animation

        val listCard : Array<View> = arrayOf(fjrCard,sunRiseCard,zuhrCard,asrCard,magribCard,ishaCard)

        // Every card is hidden first, so none appears before its own delayed slide-in.
        for (i in listCard.indices) {
            listCard[i].visibility = View.INVISIBLE
        }
        for (i in listCard.indices) {
            val cardView = listCard[i]
            // Card i is revealed after i*150 ms, so Fajr shows at 0 ms and Isha at 750 ms. Each
            // card slides from an offset of its own width and height to its place in 200 ms. The
            // size is read when the runnable runs, not when it is posted.
            cardView.postDelayed({
                cardView.visibility = View.VISIBLE
                val animate = TranslateAnimation(
                    cardView.width.toFloat(),  // fromXDelta
                    0F,  // toXDelta
                    cardView.height.toFloat(),  // fromYDelta
                    0F
                )  // toYDelta
                animate.duration = 200
                // fillAfter keeps each card at its final position once the animation ends.
                animate.fillAfter = true
                cardView.startAnimation(animate)
            }, (i * 150).toLong())
        }

        // end animation

        try {
            // Any exception from database setup or init is swallowed here, so the screen can still
            // show with empty times and no countdown. createdbFromManager runs before init.
            val cityManager = Manager(applicationContext)
            val dbHelper = DatabaseHelper(applicationContext)
            cityManager.createdbFromManager()

            init()

        } catch (ex: Exception) {
        }

        // The array is indexed with the Umm al-Qura calendar's 0-based MONTH, so index 0 is the
        // first Islamic month.
        val namesMonth = resources.getStringArray(R.array.IslamicMonth)
        val hijriday = findViewById<TextView>(R.id.Hijridate_tv)

        val manager : Manager = Manager(this)
        val preference : Preference = manager.preference
        preference.fetchCurrentPreferences()
        val country = preference.city.country.name

        if(country.contains("Pakis")){
            hijriday.visibility = View.GONE
        }


        val ummalquraCalendar = UmmalquraCalendar()
        val year: Int = ummalquraCalendar.get(Calendar.YEAR)
        val month: Int = ummalquraCalendar.get(Calendar.MONTH)

        // The Hijri date is filled only when the country name contains neither "Pakis" nor "Indi".
        // Otherwise the view is hidden, and it is already hidden above for "Pakis". The day and
        // the month name are separated by two spaces.
        if(!country.contains("Pakis")){
            if(!country.contains("Indi")){
                hijriday.text = "${ummalquraCalendar.get(Calendar.DAY_OF_MONTH)}  ${namesMonth[ummalquraCalendar.get(Calendar.MONTH)]}"
            }else{
                hijriday.visibility = View.GONE
            }
        }else{
            hijriday.visibility = View.GONE
        }

    }


    /**
     * Builds the change-time dialog for one prayer. textFilledTime is the time shown in the list,
     * defaultTime is the computed time, prayerChanged is the key in "time_differences", and
     * prayerName goes in the title. Change opens a 24-hour picker that stores the chosen time, and
     * Restore removes the key. Both then reschedule alarms and restart the activity, while Cancel
     * and Close only dismiss.
     */
    fun changeTimeDialogBox( textFilledTime:String ,defaultTime:String ,prayerChanged:String , prayerName : String){
        val defaultTimings = Manager.getDefaultPrayerTimes(this)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialoglayout = inflater.inflate(R.layout.time_change_dialogbox, null)
        dialoglayout.findViewById<TextView>(R.id.txt_input).text = defaultTime
        val changedTime = dialoglayout.findViewById<TextView>(R.id.tv_changed)
        dialoglayout.findViewById<TextView>(R.id.dialogTitle).text = "$prayerName ${getString(R.string.changeTime)}"
        changedTime.text = textFilledTime
        val closeDialog:Button = dialoglayout.findViewById(R.id.close_btn)
        val cancelBtn:Button = dialoglayout.findViewById(R.id.btn_cancel)
        val restoreTime:Button = dialoglayout.findViewById(R.id.btn_restore)
        val changeTimeBtn:Button = dialoglayout.findViewById(R.id.chngeTime_btn)
        builder.setView(dialoglayout)
        val dialog =  builder.create()
        // The transparent window background lets the inflated layout's own background be the only
        // one drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        changeTimeBtn.setOnClickListener {
            val inputTime24 = TimeHelper.to24(textFilledTime)
            // inputTimeSeconds is the shown time as seconds of the day, built with TimeHelper from
            // the time string. The line after the comment adds one day before subtracting 60 so
            // the result never goes negative. For example, 05:10:00 gives 18600, then
            // (18600+86400−60) % 86400 = 18540, which is 05:09. Midnight gives 86340, which is
            // 23:59.
            val inputTimeSeconds = TimeHelper.getSec(inputTime24,TimeHelper.getMinute(textFilledTime),TimeHelper.getSec(textFilledTime))

            // picker starts one minute before the currently shown time, seconds of the day
            val timeToShowFilled = (inputTimeSeconds + 24 * 3600 - 60) % (24 * 3600)
            // This changes the process-wide default locale, so later SimpleDateFormat calls that
            // use Locale.getDefault(), such as the month name in updateRemainingTime, format in
            // English from then on.
            Locale.setDefault(Locale.ENGLISH);

            // The initial hour is timeToShowFilled / 3600 and the minute is timeToShowFilled / 60
            // % 60, so 18540 opens at 5:09. The last argument selects 24-hour mode.
            val timePickerDialog = TimePickerDialog(
                this,
                { _, hourOfDay, minute ->

                    val sharedPreferences = this.getSharedPreferences( "time_differences", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // The chosen time is stored as seconds of the day with the seconds always
                    // zero, so 18:30 is stored as 66600.
                    editor.putLong(prayerChanged,(hourOfDay*3600+minute*60).toLong()).apply()
                    // Alarms are rescheduled for today so the stored time takes effect before the
                    // list is rebuilt.
                    Manager.mainAlarmFunction(DateComponents.from(Date()), this)
                    // Finishing and starting again from starterIntent makes the list re-read the
                    // stored times. The dialog is dismissed first, so its window does not outlive
                    // the activity.
                    dialog.dismiss()
                    this.finish()
                    startActivity(starterIntent)

                },
                timeToShowFilled / 3600,
                timeToShowFilled / 60 % 60,
                true
            )
            timePickerDialog.show()
        }

        // Cancel and the close button both just dismiss, and nothing is written.
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        restoreTime.setOnClickListener {
            val sharedPreferences = this.getSharedPreferences( "time_differences", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Restore drops the override, so the prayer follows its computed time again.
            editor.remove(prayerChanged).apply()
            // Alarms are rescheduled after the key is removed, so the restored computed time is
            // used.
            Manager.mainAlarmFunction(DateComponents.from(Date()), this)
            dialog.dismiss()
            finish()
            startActivity(starterIntent)
        }
        dialog.show()
    }

    /**
     * This strips AM/PM markers, then every "a", "p" and "m" anywhere in the string, then "..".
     * For example, "5:09 a.m." becomes "5:09 " with the trailing space kept. Because it removes
     * those letters anywhere, it fits only time strings.
     */
    fun replaceUnwantedCharcters(myString : String):String {
        return myString.replace("AM", "").replace("PM", "").replace("am", "").replace("pm", "")
            .replace("a", "").replace("p", "").replace("m", "").replace("..", "")
    }

    /**
     * Strings longer than 12 characters are cut to their first 12, so "United Kingdom" becomes
     * "United Kingd". Shorter strings, including empty ones, are returned unchanged.
     */
    fun checkLengthCountryCity(sample : String):String {
        var output = sample
        if(sample.length > 12){
            val sb = StringBuilder(sample)
            sb.setLength(12)
            output = sb.toString()
        }
        return output
    }

    /**
     * Reads the stored city through Manager's preference, fills the header and the six time rows,
     * and starts the countdown timer. Everything from getPrayerTimes onward is inside a try block,
     * so a failure there leaves later views unassigned and no timer running.
     */
    fun init() {
        var cityName:String
        val manager: Manager = Manager(applicationContext)
        val preference: Preference = manager.preference
        preference.fetchCurrentPreferences()

        val tvCityName = findViewById<TextView>(R.id.cityName)
        val tvCountry = findViewById<TextView>(R.id.country_tv)
        val countryName = preference.city.country.name

        tvCountry.text = checkLengthCountryCity(countryName)
        // This is the same 12-character cut as checkLengthCountryCity, applied inline to the city
        // name.
        if (preference.city.name.length > 12) {
            val sb = StringBuilder(preference.city.name)
            sb.setLength(12)
            println(sb.toString())
            cityName = sb.toString()
            tvCityName.text = cityName

        } else {
            cityName = preference.city.name
            tvCityName.text = cityName
        }
        tvCityName.typeface = Typefaces.get(this.baseContext, "fonts/DroidNaskh-Regular.ttf")


        val tv_hDate = findViewById<TextView>(R.id.Hijridate_tv)
        // This finds the same view as tvCountry, so both typefaces are applied to one view.
        val tvCountry2 = findViewById<TextView>(R.id.country_tv)

        fajrTV  = findViewById(R.id.fajrTV)
        shroukTV  = findViewById(R.id.shroukTV)
        duhrTV  = findViewById(R.id.duhrTV)
        asrTV  = findViewById(R.id.asrTV)
        magribTV  = findViewById(R.id.magribTV)
        ishaTV  = findViewById(R.id.ishaTV)



        tv_hDate.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")
        tvCountry2.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")

        fajrTV.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")
        shroukTV.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")
        duhrTV.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")
        asrTV.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")
        magribTV.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")
        ishaTV.typeface = Typefaces.get(this.baseContext, "fonts/MyriadPro_Regular.ttf")
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is 0-based, so one is added, and March becomes 3. year, month and day are
        // captured once here and passed to every timer tick.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        val sdfDate = SimpleDateFormat("ZZZZZ", Locale.getDefault())
        sdfDate.format(calendar.time)

        try {
            val date = DateComponents.from(Date())
            prayersList = Manager.getPrayerTimes(applicationContext, date)
            fajrTime = findViewById(R.id.fajrTime)
            shroukTime = findViewById(R.id.shroukTime)
            duhrTime = findViewById(R.id.duhrTime)
            asrTime = findViewById(R.id.asrTime)
            magribTime = findViewById(R.id.magribTime)
            ishaTime = findViewById(R.id.ishaTime)
            // The shown text swaps AM and PM for localized strings, while prayersList keeps the
            // original text, which updateRemainingTime later cleans with replaceUnwantedCharcters.
            fajrTime.text = prayersList[0].replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm))
            fajrTime.typeface = Typefaces.get(
                this.baseContext,
                "fonts/Roboto-Regular.ttf"
            )
            shroukTime.text = prayersList[1].replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm))
            shroukTime.typeface = Typefaces.get(
                this.baseContext,
                "fonts/Roboto-Regular.ttf"
            )
            duhrTime.text = prayersList[2].replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm))
            duhrTime.typeface = Typefaces.get(
                this.baseContext,
                "fonts/Roboto-Regular.ttf"
            )
            asrTime.text = prayersList[3].replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm))
            asrTime.typeface = Typefaces.get(
                this.baseContext,
                "fonts/Roboto-Regular.ttf"
            )
            magribTime.text = prayersList[4].replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm))
            magribTime.typeface = Typefaces.get(
                this.baseContext,
                "fonts/Roboto-Regular.ttf"
            )
            ishaTime.text = prayersList[5].replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm))
            ishaTime.typeface = Typefaces.get(
                this.baseContext,
                "fonts/Roboto-Regular.ttf"
            )



            // The first update runs at once on this thread. After that, the timer repeats the
            // update every 1000 ms with no initial delay.
            updateRemainingTime(year, month, day)
            timer = Timer()
            // Handler() binds to the looper of the calling thread, which is the main thread
            // because onCreate calls init. The Timer thread therefore only posts, and views are
            // changed on the main thread.
            val handler = Handler()
            val delay = 0
            val period = 1000
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        // Only IOException is caught inside the posted block.
                        try {
                            updateRemainingTime(year, month, day)
                        } catch (e: IOException) {
                        }
                    }
                }
            }, delay.toLong(), period.toLong())
        } catch (ignored: Exception) {
        }
    }

    /**
     * Opens settings and finishes this screen, the same as menu item 1.
     */
    fun StartSettingsActivity(){
        val settingsIntent = Intent(this, SettingsActivity::class.java)
        startActivity(settingsIntent)
        finish()
    }
    /**
     * Opens manual city selection and finishes this screen, the same as menu item 4.
     */
    fun StartCityActivity() {
        val cityIntent = Intent(this, CityFinderManual::class.java)
        startActivity(cityIntent)
        finish()
    }

    override fun onDestroy() {
        finish()
        // The countdown's timer ends with this screen, so it holds no destroyed views.
        timer?.cancel()
        super.onDestroy()
    }


    /**
     * Recomputes the countdown on each tick. It takes the current time as seconds of the day, asks
     * Manager for the next prayer, and shows the remaining time, today's date and the next
     * prayer's name and time. It also tints the card of the prayer before the next one: case 0
     * (Fajr next) tints the Isha card, and case n tints card n−1. This method never clears a tint,
     * so a tinted card stays tinted until the activity is recreated.
     */
    @Throws(IOException::class)
    fun updateRemainingTime(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        val hourCal = calendar[Calendar.HOUR_OF_DAY]
        val minuteCal = calendar[Calendar.MINUTE]
        val secondCal = calendar[Calendar.SECOND]
        val sdfDate = SimpleDateFormat("ZZZZZ", Locale.getDefault())
        sdfDate.format(calendar.time)

        var remainingTime : TextView = findViewById(R.id.remainingTime)
        val hijriday = findViewById<TextView>(R.id.Hijridate_tv)
        val date_tv = findViewById<TextView>(R.id.date_tv)
        // nextPrayer[0] is passed as the target second count to TimeHelper.different, and
        // nextPrayer[1] selects the next prayer by the same 0 to 5 index as prayersList.
        val nextPrayer = Manager.computeNearestPrayerTime(this, hourCal, minuteCal, secondCal)

        // For example, 14:05:30 gives 14*3600 + 5*60 + 30 = 50730 seconds.
        var currentTime = hourCal*3600
        currentTime+=(minuteCal*60+secondCal)
        val timeRemaining = TimeHelper.different(currentTime, nextPrayer[0])

        // The month name follows the default locale, which becomes English once the time picker
        // has been opened.
        val sdfMonth: SimpleDateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val sdfDay: SimpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())

        val monthName: String = sdfMonth.format(calendar.time)
        val day_of_month = sdfDay.format(calendar.time)
        val cityDate = "$day_of_month $monthName"
        val nextPt_tv1 = findViewById<TextView>(R.id.nextPt_tv)
        val nextPTime_tv2 = findViewById<TextView>(R.id.nextPTime_tv)
        date_tv.text = cityDate
        // Any value outside 0 to 5 still updates the countdown but leaves the labels and card
        // tints unchanged.
        when (nextPrayer[1]) {
            0 -> {
                ishaCard.setCardBackgroundColor(resources.getColor(R.color.DarkOrange))
                remainingTime.text = TimeHelper.secondsToTime(timeRemaining)
                nextPt_tv1.text = getString(R.string.fajrtxt)
                nextPTime_tv2.text = replaceUnwantedCharcters(prayersList[0])
            }
            1 -> {
                fjrCard.setCardBackgroundColor(getResources().getColor(R.color.DarkOrange))
                remainingTime.text = TimeHelper.secondsToTime(timeRemaining)
                nextPt_tv1.text = getString(R.string.shrouktxt)
                nextPTime_tv2.text = replaceUnwantedCharcters(prayersList[1])
            }
            2 -> {
                remainingTime.text = TimeHelper.secondsToTime(timeRemaining)
                sunRiseCard.setCardBackgroundColor(getResources().getColor(R.color.DarkOrange))
                nextPt_tv1.text = getString(R.string.duhrtxt)
                nextPTime_tv2.text = replaceUnwantedCharcters( prayersList[2])
            }
            3 -> {
                remainingTime.text = TimeHelper.secondsToTime(timeRemaining)
                zuhrCard.setCardBackgroundColor(getResources().getColor(R.color.DarkOrange))
                nextPt_tv1.text = getString(R.string.asrtxt)
                nextPTime_tv2.text = replaceUnwantedCharcters(prayersList[3])
            }
            4 -> {
                remainingTime.text = TimeHelper.secondsToTime(timeRemaining)
                asrCard.setCardBackgroundColor(getResources().getColor(R.color.DarkOrange))
                nextPt_tv1.text = getString(R.string.magribtxt)
                nextPTime_tv2.text = replaceUnwantedCharcters(prayersList[4])
            }
            5 -> {
                remainingTime.text = TimeHelper.secondsToTime(timeRemaining)

                magribCard.setCardBackgroundColor(resources.getColor(R.color.DarkOrange))
                nextPt_tv1.text = getString(R.string.ishatxt)
                nextPTime_tv2.text = replaceUnwantedCharcters( prayersList[5])
            }
            else -> {
                remainingTime.text = TimeHelper.secondsToTime(timeRemaining)
            }
        }
        remainingTime.typeface = Typefaces.get(this.baseContext, "fonts/Roboto-Regular.ttf")
    }

    /**
     * Four items are added after the XML menu. Their ids 1 to 4 match the cases in
     * onOptionsItemSelected, and the order values put the city item (order 3) before the privacy
     * item (order 4).
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)
        menu.add(0, 1, 1, getString(R.string.settings))
        menu.add(0,2,2,getString(R.string.QiblaActivity))
        menu.add(0,3,4,getString(R.string.privacypolicy))
        menu.add(0,4,3,getString(R.string.autoCityTitle))

        return true
    }

    /**
     * Every item except the privacy policy finishes this screen after starting the next one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.itemId) {
            1 -> {
                val settingsIntent = Intent(
                    this, SettingsActivity::class.java
                )
                startActivity(settingsIntent)
                finish()
                return true
            }
            2 ->{
                val mIntent = Intent(this, Kibla_Activity::class.java)
                startActivity(mIntent)
                finish()
                return true
            }
            4 -> {
                startActivity(Intent(this, CityFinderManual::class.java))
                finish()
                return true
            }
            3 -> {
                // This opens a web page in a browser and keeps this screen running. When no app
                // can handle the intent, a toast is shown instead.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://app-policy.example/2018/09/azan-time-privacy-policy.html"
                        )
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                            this,
                            " You don't have any browser to open web page",
                            Toast.LENGTH_LONG
                        )
                        .show()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * After onCreate, the first resume finds the marker and clears it. Any later resume, such as
     * returning from the browser, finds null, so a new instance is started and this one finishes,
     * which reloads the times and restarts the timer.
     */
    override fun onResume() {

        val action = intent.action
        if (action != null && action == "Already created") {
            intent.action = null // To know activity was created
        } else {
            val intent = Intent(this, NamazListActivity::class.java)
            startActivity(intent)
            finish()
        }
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }




    /**
     * super.onBackPressed() already finishes the activity, and the dashboard is then started
     * explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val dashboardIntent = Intent(this, DashBoardActivity::class.java)
        startActivity(dashboardIntent)
        finish()
    }

    fun onFirstStart() {
    }

    /*
     * Location management Start
     */
    fun locationOn() {
        // This only shows a short toast, and no location state is kept.
        Toast.makeText(this, "Location ON", Toast.LENGTH_SHORT).show()
    }

    fun currentLocation(location: Location) {
        val s = "${location.latitude} , ${location.longitude}"
    }

    /**
     * This only shows a short toast, and the stored city stays as it was.
     */
    fun locationCancelled() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show()
    }


}
