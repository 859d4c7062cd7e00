/*
 * Lets the user pick a city from the city database in two steps. The country spinner is filled
 * from the country cursor, and each country selection reloads the city spinner with that country's
 * cities. Saving passes the chosen city row to Manager.updateCity and then moves on to the
 * dashboard.
 */
package com.tordarex.prayer.athan.time.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.tordarex.prayer.athan.time.databinding.CityfindermanualBinding;
import com.tordarex.prayer.athan.time.manager.Manager;

/**
 * Choosing the city by hand: a country, then one of its cities, saved as the wizard saves a found
 * city.
 */
public class CityFinderManual extends AppCompatActivity {
    private CityfindermanualBinding binding;
    private Manager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CityfindermanualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ty.setVisibility(View.GONE);
        manager = new Manager(this);
        // SimpleCursorAdapter uses the cursor's _id column as the item id, so the id passed to
        // onItemSelected is the country id itself.
        binding.countrySpinner.setAdapter(namesOf(manager.getCountryListFromMananger()));
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long countryId) {
                binding.citySpinner.setAdapter(namesOf(manager.getCityCursorfromManager(countryId)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.saveButton.setOnClickListener(v -> {
            long cityId = binding.citySpinner.getSelectedItemId();
            // When the chosen country has no cities the spinner has no selection and reports
            // INVALID_ROW_ID, so the click does nothing.
            if (cityId == AdapterView.INVALID_ROW_ID) {
                return;
            }
            manager.updateCity(manager.getCityFromMananger(String.valueOf(cityId)), this);
            // The dashboard is started and this screen is finished, so Back from the dashboard
            // does not return here.
            startActivity(new Intent(this, DashBoardActivity.class));
            finish();
        });
    }

    /**
     * Shows each row's name column; SimpleCursorAdapter requires the cursor to have an _id column
     * as well.
     */
    private SimpleCursorAdapter namesOf(android.database.Cursor cursor) {
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, android.R.layout.simple_spinner_item, cursor,
                new String[]{"name"}, new int[]{android.R.id.text1}, 0);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
