/*
 * Builds a table of daily sehar and iftar times under an adaptive banner ad. onCreate creates an
 * AdView sized to the screen width and loads it, then calls init. init reads the stored
 * preferences, builds a header row, adds one row per day from 2 April to 1 May of the current year
 * using Manager.getRamadanTime, and finally puts the table into the ScrollView. Pressing back
 * returns to DashBoardActivity.
 */
package com.tordarex.prayer.athan.time.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.multidex.MultiDex;

import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.helper.DatabaseHelper;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.manager.Preference;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RamadanTime extends AppCompatActivity {
    private FrameLayout adContainerView;
    private AdView adView;

    @Override
    public void onBackPressed() {
        // The superclass call already closes this screen. The dashboard is then started explicitly
        // so back lands there, and finish() keeps this activity off the stack.
        super.onBackPressed();
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Must run after adView exists and has its ad unit id, because the size is set here just
     * before the request is sent.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners take a width in density-independent pixels, so the pixel width is
        // divided by density; for example, 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        MultiDex.install(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramadan_time);
        // The initialization callback is empty, so the banner request below is sent without
        // waiting for the SDK to report ready.
        MobileAds.initialize(this, initializationStatus -> {
        });
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();
        try {
            init();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function to initiate a plain text view
     */
    private TextView initPlainTextView(String text, TableRow.LayoutParams tbParams) {
        // Every cell, header or data, gets the same 18sp white centred text on the cell_shape
        // background. Callers pass the shared row layout params.
        TextView t = new TextView(this);
        t.setLayoutParams(tbParams);
        t.setText(text);
        t.setTextSize(18);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.WHITE);
        t.setBackgroundResource(R.drawable.cell_shape);

        return t;
    }

    /**
     * Function to initialize the table
     */
    public void init() throws ParseException {
        String country;
        Manager manager = new Manager(getApplicationContext());
        final DatabaseHelper database = new DatabaseHelper(getApplicationContext());
        database.close();
        Preference preference = manager.getPreference();
        preference.fetchCurrentPreferences();
        country = preference.city.country.name;


// Layout params for the table rows and their cells
        TableLayout.LayoutParams TableLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
        TableRow.LayoutParams PlainTextViewParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);

// Scroll View - and within it the Table Layout
        ScrollView sv = findViewById(R.id.scrollView1);
        TableLayout tl = new TableLayout(this);
        tl.setStretchAllColumns(true);
        FrameLayout.LayoutParams tableLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tl.setLayoutParams(tableLayout);


        /* Create the header row. */
        TableRow headerRow = new TableRow(this);
        headerRow.setLayoutParams(TableLayoutParams);

        /* Create the header cells. */
        TextView dateTextView = initPlainTextView(" Date ", PlainTextViewParams);
        headerRow.addView(dateTextView);

        TextView dayTextView = initPlainTextView(" Day ", PlainTextViewParams);
        headerRow.addView(dayTextView);

        TextView seharTextView = initPlainTextView(" Sehar ", PlainTextViewParams);
        headerRow.addView(seharTextView);

        TextView iftarTextView = initPlainTextView(" Iftar ", PlainTextViewParams);
        headerRow.addView(iftarTextView);
        // The header row gets a solid OrangeRed colour behind its cells; data rows set their own
        // backgrounds below.
        headerRow.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.OrangeRed,null));


        tl.addView(headerRow);

        List<Date> dates = new ArrayList<>();
        Date startDate, endDate;
        String initdate = "02/04", enddate = "01/05";
        // The dd/MM pattern has no year field, so the dates are parsed with the current year
        // added, and the day names follow this year.
        SimpleDateFormat dfdate = new SimpleDateFormat("dd/MM");
        SimpleDateFormat dfyear = new SimpleDateFormat("dd/MM/yyyy");
        String year = "/" + Calendar.getInstance().get(Calendar.YEAR);

        startDate = dfyear.parse(initdate + year);
        endDate = dfyear.parse(enddate + year);

        long startTime = startDate.getTime();
        long endTime = endDate.getTime();

        long currentTime = startTime;
        // This is an inclusive loop that steps by 86,400,000 ms, one day. It ends once the next
        // step passes the end date, so 1 May is included when it is reached exactly.
        while (currentTime <= endTime) {
            dates.add(new Date(currentTime));
            currentTime = currentTime + (1000 * 60 * 60 * 24);
        }

        for (int i = 0; i < dates.size(); i++) {
            Date date = dates.get(i);
            // Times are looked up per date. The code treats entry 0 of the returned list as sehar
            // and entry 4 as iftar, so the list must hold at least five entries.
            List<String> timeList = Manager.getRamadanTime(getApplicationContext(), date);

            // Sehar keeps its AM/PM marker, swapped for the localized am and pm strings, while the
            // iftar cell below strips the marker altogether.
            String seharTime = timeList.get(0).replace("AM", getString(R.string.am)).replace("PM", getString(R.string.pm));
            String iftarTime = timeList.get(4);

            String dateString = dfdate.format(date);
            // The EEEE pattern gives the full weekday name, for example Tuesday, in the device
            // locale.
            CharSequence dayNameChar = android.text.format.DateFormat.format("EEEE", date);
            final String dayName = (String) dayNameChar;

            TableRow row = new TableRow(this);
            row.setLayoutParams(TableLayoutParams);

            TextView dateView = initPlainTextView(dateString, PlainTextViewParams);
            row.addView(dateView);

            TextView dayView = initPlainTextView(dayName, PlainTextViewParams);
            row.addView(dayView);

            TextView seharView = initPlainTextView(seharTime, PlainTextViewParams);
            row.addView(seharView);

            TextView iftarView = initPlainTextView(iftarTime.replace("AM", "").replace("PM", ""), PlainTextViewParams);
            row.addView(iftarView);

            row.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.RosyBrown,null));
            row.setBackgroundResource(R.drawable.border);
            tl.addView(row);

        }
        // The finished table becomes the ScrollView's child only after every row is built, so the
        // rows scroll vertically when they exceed the screen.
        sv.addView(tl);
    }
}
