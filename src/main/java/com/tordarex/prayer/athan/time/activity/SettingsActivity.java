package com.tordarex.prayer.athan.time.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.batoulapps.adhan.data.DateComponents;
import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.helper.MazhabCalenderSettings;
import com.tordarex.prayer.athan.time.manager.Manager;
import com.tordarex.prayer.athan.time.manager.Preference;

import java.util.Arrays;
import java.util.Date;

/**
 * Calculation method, madhab and azan length, and the entries to the azan sound switches and the
 * city finder.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            ListPreference method = findPreference("calculationMethod");
            ListPreference mazhab = findPreference("mazhab");
            // The lists open on the method and madhab in use; a stored key with no label here
            // (Russia, Morocco) leaves the method list unselected.
            Preference inUse = new Manager(requireContext()).getPreference();
            int methodIndex = Arrays.asList(getResources().getStringArray(R.array.calculationMethodKeys)).indexOf(inUse.calender);
            method.setValue(methodIndex < 0 ? null : method.getEntryValues()[methodIndex].toString());
            mazhab.setValue(inUse.mazhab);
            method.setOnPreferenceChangeListener((preference, value) -> apply((String) value, mazhab.getValue()));
            mazhab.setOnPreferenceChangeListener((preference, value) -> apply(method.getValue(), (String) value));
        }

        /**
         * Stores the method and madhab for the prayer times as the user's choice, which a later
         * city change keeps, then rebuilds today's alarms. A method with no label stays as it is.
         */
        private boolean apply(String method, String mazhab) {
            Preference preference = new Manager(requireContext()).getPreference();
            if (method == null) {
                preference.setMazhabs(mazhab);
            } else {
                MazhabCalenderSettings.MazhabandCalenderSettings(method, preference, mazhab);
            }
            preference.setIsUserChanged(false);
            Manager.Companion.mainAlarmFunction(DateComponents.from(new Date()), requireContext());
            return true;
        }
    }
}
