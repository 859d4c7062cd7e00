/*
 * The main screen. With no saved city it hands off to the setup wizard and stops. Otherwise
 * onCreate loads the banner, wires the cards, starts BackgroundOperationsManagerService and calls
 * Utils.startPowerSaverIntent. onResume fills the date, Hijri date and six prayer times, then
 * starts a one-second countdown that onPause stops. The countdown indexes prayersList, which
 * showDay fills, so showDay has to run before the first tick.
 */
package com.tordarex.prayer.athan.time.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.batoulapps.adhan.data.DateComponents;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.tordarex.prayer.athan.time.AdsControlClass.AdsControlClass;
import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.databinding.ActivityDashBoardBinding;
import com.tordarex.prayer.athan.time.databinding.NamazCalendarRecyclerBinding;
import com.tordarex.prayer.athan.time.galdenor.ui.PakistanQuranActivity;
import com.tordarex.prayer.athan.time.galdenor.ui.duabottomnav;
import com.tordarex.prayer.athan.time.helper.TimeHelper;
import com.tordarex.prayer.athan.time.helper.Utils;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.manager.Preference;
import com.tordarex.prayer.athan.time.services.BackgroundOperationsManagerService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The launcher: the saved city's date, Hijri date and prayer times with a countdown to the next
 * prayer, and the cards that open the other screens. With no city saved it opens the setup wizard.
 */
public class DashBoardActivity extends AppCompatActivity {
    private ActivityDashBoardBinding binding;
    private List<String> prayersList;
    private String[] prayerNames;
    /**
     * Bound to the main looper, so every countdown tick runs on the UI thread and may update views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            updateNextPrayer();
            // Reposts itself every 1000 ms. The chain runs until onPause removes the pending post.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSavedValue returns "none" for a key that was never stored. A missing cityName
        // therefore marks a run before any city has been saved.
        if (Preference.getSavedValue(this, "cityName").equals("none")) {
            startActivity(new Intent(this, MainWizardActivity.class));
            finish();
            // Returning here leaves binding null, which onResume checks before touching any view.
            return;
        }
        binding = ActivityDashBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order matches the indices of the prayer-times list: 0 Fajr, 1 sunrise, 2 Dhuhr, 3
        // Asr, 4 Maghrib, 5 Isha.
        prayerNames = new String[]{getString(R.string.fajrtxt), getString(R.string.shrouktxt), getString(R.string.duhrtxt),
                getString(R.string.asrtxt), getString(R.string.magribtxt), getString(R.string.ishatxt)};
        new AdsControlClass(this).loadBannerAd(binding.linearLayout);
        setCards();
        Intent service = new Intent(this, BackgroundOperationsManagerService.class);
        // On Android O and later the service is started with startForegroundService, which
        // requires it to call startForeground shortly afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
        Utils.startPowerSaverIntent(this);
    }

    private String localTime(String time) {
        // Replaces the English markers with the localized strings, so "05:12 AM" becomes "05:12 "
        // followed by R.string.am. A 24-hour text passes through unchanged.
        return time.replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm));
    }

    private void showDay() {
        Preference preference = new Manager(this).getPreference();
        binding.cityTv.setText(preference.city.name);
        binding.countryTv.setText(preference.city.country.name);
        Date now = new Date();
        binding.dateTv.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(now));
        binding.dayTv.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(now));
        binding.HijridateTv.setText(hijriDate());
        // Returns the six times as texts in prayerNames order. showDay runs on every resume, so a
        // new day's times appear when the screen comes back.
        prayersList = Manager.getPrayerTimes(this, DateComponents.from(now));
        binding.fjrTimeTv.setText(localTime(prayersList.get(0)));
        binding.shrouktimeTv.setText(localTime(prayersList.get(1)));
        binding.duhrTimeTv.setText(localTime(prayersList.get(2)));
        binding.asrtimeTv.setText(localTime(prayersList.get(3)));
        binding.magribTimeTv.setText(localTime(prayersList.get(4)));
        binding.ishaTimeTv.setText(localTime(prayersList.get(5)));
        binding.fjrStv.setText(prayerNames[0]);
        binding.sunriseStv.setText(prayerNames[1]);
        binding.zuhrStv.setText(prayerNames[2]);
        binding.asrStv.setText(prayerNames[3]);
        binding.magribStv.setText(prayerNames[4]);
        binding.ishaStv.setText(prayerNames[5]);
    }

    private String hijriDate() {
        // A new UmmalquraCalendar holds the current moment. Its MONTH field indexes the
        // IslamicMonth array directly, so that array must list the months in order from index 0.
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        String[] months = getResources().getStringArray(R.array.IslamicMonth);
        return hijri.get(Calendar.DAY_OF_MONTH) + " " + months[hijri.get(Calendar.MONTH)] + " " + hijri.get(Calendar.YEAR);
    }

    /**
     * The next prayer's name and time, and the time left until it; after Isha this is tomorrow's
     * Fajr.
     */
    private void updateNextPrayer() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        Integer[] next;
        try {
            // next[0] is the next prayer's second of the day and next[1] its index in prayersList.
            // On IOException the tick is skipped and the labels keep their last values.
            next = Manager.computeNearestPrayerTime(this, hour, minute, second);
        } catch (IOException e) {
            return;
        }
        binding.nextPtTv.setText(prayerNames[next[1]]);
        binding.nextPTimeTv.setText(localTime(prayersList.get(next[1])));
        // For example, at 23:00:00 (82800 s) with Fajr at 05:00 (18000 s) the target is earlier in
        // the day. different therefore returns 86400 - 82800 + 18000 = 21600, which is shown as
        // 06:00:00.
        binding.remainingTv.setText(TimeHelper.secondsToTime(TimeHelper.different(TimeHelper.getSec(hour, minute, second), next[0])));
    }

    private void open(View card, Class<?> screen) {
        card.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    private void setCards() {
        open(binding.azanTimeCard, NamazListActivity.class);
        // A country name containing "Pakis" opens PakistanQuranActivity and any other name opens
        // QuranActivity. The check runs only in onCreate, so a city change applies the next time
        // this activity is created.
        open(binding.quranCard, new Manager(this).getPreference().city.country.name.contains("Pakis")
                ? PakistanQuranActivity.class : QuranActivity.class);
        open(binding.duaCard, duabottomnav.class);
        open(binding.qiblaCard, Kibla_Activity.class);
        open(binding.asmaCard, MainActAllahName.class);
        open(binding.ramadanCard, RamadanTime.class);
        open(binding.tasbeehCard, tasbeehwheel.class);
        open(binding.settingsCard, SettingsActivity.class);
        binding.islamicCalenderCard.setOnClickListener(v -> showCalendar());
    }

    /**
     * Today's Gregorian and Hijri dates with the six times.
     */
    private void showCalendar() {
        // Reuses prayersList and the dashboard's date text, so the dialog shows the day that
        // showDay last loaded instead of computing it again.
        NamazCalendarRecyclerBinding calendar = NamazCalendarRecyclerBinding.inflate(getLayoutInflater());
        calendar.englishDate.setText(binding.dateTv.getText());
        calendar.hijriDateText.setText(hijriDate());
        calendar.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        List<String> times = new ArrayList<>();
        for (String time : prayersList) {
            times.add(localTime(time));
        }
        calendar.recyclerView2.setAdapter(new NamazCalendarAdapter(this, times));
        new AlertDialog.Builder(this).setView(calendar.getRoot()).setPositiveButton(R.string.close, null).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // binding is null when onCreate redirected to the wizard; this check keeps showDay and the
        // countdown from touching views in that case.
        if (binding != null) {
            showDay();
            // post runs the first tick at once instead of a second later. Pairing each onResume
            // with the removal in onPause keeps only one chain of ticks alive.
            handler.post(countdown);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(countdown);
    }
}
