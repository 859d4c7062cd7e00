/*
 * Shows a screen with a toolbar and a vertical scrolling list. onCreate builds a fixed, in-memory
 * list of NameModel entries, each made from an Arabic string, two short placeholder strings and a
 * Latin transliteration, and passes it to RecyclerAdapter to draw. The toolbar's navigation arrow
 * and the back key both start DashBoardActivity and finish this activity, so leaving never returns
 * here by popping the back stack. Apart from the views, the only state kept is the layout manager
 * field.
 */
package com.tordarex.prayer.athan.time.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.helper.NameModel;

import java.util.ArrayList;
import java.util.Objects;

public class MainActAllahName extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MultiDex.install runs before super.onCreate, so the multidex setup is done before any
        // other creation work in this activity touches classes.
        MultiDex.install(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_allahname);
        // This lookup must come after setContentView; before the layout is inflated, findViewById
        // returns null and setSupportActionBar would receive no toolbar.
        Toolbar mToolbar_Layout = findViewById(R.id.app_bar);
        setSupportActionBar(mToolbar_Layout);
        // requireNonNull throws a NullPointerException at once if no support action bar exists.
        // The next three calls on getSupportActionBar() are not checked again and rely on this
        // first check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Elevation 0 removes the drop shadow under the bar, so it sits flat against the list
        // below it.
        getSupportActionBar().setElevation(0);
        // The up arrow does not pop the back stack. It starts a new DashBoardActivity and then
        // calls finish(), so this screen is removed and the user lands on a freshly created
        // dashboard.
        mToolbar_Layout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActAllahName.this, DashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.re);
        // The assignment also stores the layout manager in the mLayoutManager field.
        // LinearLayoutManager(this) is vertical by default, which gives a single scrolling column.
        recyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Entries are added in the order they are handed to the adapter. The second and third
        // constructor arguments are each either "" or a single space; the Arabic text always comes
        // first and the transliteration always comes last.
        ArrayList<NameModel> nameArrayList = new ArrayList<>();
        nameArrayList.add(new NameModel("الله", "", "", "Allah"));
        nameArrayList.add(new NameModel("الرحمن ", "", "", "Ar-Rahman"));
        nameArrayList.add(new NameModel("الرحيم", "", "", "Ar-Rahim"));
        nameArrayList.add(new NameModel("الملك", "", "", "Al-Malik"));
        nameArrayList.add(new NameModel("القدوس", "", "", "Al-Quddus"));
        nameArrayList.add(new NameModel("السلام", "", "", "As-Salam"));
        nameArrayList.add(new NameModel("المؤمن", "", "", "Al-Mu'min"));
        nameArrayList.add(new NameModel("المهيمن", "", "", "Al-Muhaymin"));
        nameArrayList.add(new NameModel("العزيز", "", "", "Al-Aziz"));
        nameArrayList.add(new NameModel("الجبار", "", "", "Al-Jabbar"));
        nameArrayList.add(new NameModel("المتكبر", " ", "", "Al-Mutakabbir"));
        nameArrayList.add(new NameModel("الخالق", " ", "", "Al-Khaliq"));
        nameArrayList.add(new NameModel("البارئ", "", "", "Al-Bari'"));
        nameArrayList.add(new NameModel("المصور", "", "", "Al-Musawwir"));
        nameArrayList.add(new NameModel("الغفار", "", "", "Al-Ghaffar"));
        nameArrayList.add(new NameModel("القهار", "", "", "Al-Qahhar"));
        nameArrayList.add(new NameModel("الوهاب", "", "", "Al-Wahhab"));
        nameArrayList.add(new NameModel("الرزاق", "", "", "Ar-Razzaq"));
        nameArrayList.add(new NameModel("الفتاح", " ", "", "Al-Fattah"));
        nameArrayList.add(new NameModel("العليم", "", "", "Al-`Alim"));
        nameArrayList.add(new NameModel("القابض", "", "", "Al-Qabid"));
        nameArrayList.add(new NameModel("الباسط", " ", "", "Al-Basit"));
        nameArrayList.add(new NameModel("الخافض", "", "", "Al-Khafid"));
        nameArrayList.add(new NameModel("الرافع", "", "", "Ar-Rafi"));
        nameArrayList.add(new NameModel("\u0627\u0644\u0652\u0645\u064f\u0639\u0650\u0632\u064f\u0651", "", "", "Al-Mu'izu"));
        nameArrayList.add(new NameModel("المذل", "", "", "Al-Mudhill"));
        nameArrayList.add(new NameModel("السميع", "", "", "As-Sami"));
        nameArrayList.add(new NameModel("البصير", "", "", "Al-Basir"));
        nameArrayList.add(new NameModel("الحكم", "", "", "Al-Hakam"));
        nameArrayList.add(new NameModel("العدل", "", "", "Al-`Adl"));
        nameArrayList.add(new NameModel("اللطيف", "", "", "Al-Latif"));
        nameArrayList.add(new NameModel("الخبير", "", "", "Al-Khabir"));
        nameArrayList.add(new NameModel("الحليم", "", "", "Al-Halim"));
        nameArrayList.add(new NameModel("العظيم", "", "", "Al-Azim"));
        nameArrayList.add(new NameModel("الغفور", "", "", "Al-Ghafur"));
        nameArrayList.add(new NameModel("الشكور", "", "", "Ash-Shakur"));
        nameArrayList.add(new NameModel("العلي", "", "", "Al-Ali"));
        nameArrayList.add(new NameModel("الكبير", "", "", "Al-Kabir"));
        nameArrayList.add(new NameModel("الحفيظ", " ", "", "Al-Hafiz"));
        nameArrayList.add(new NameModel("المقيت", "", "", "Al-Muqit"));
        nameArrayList.add(new NameModel("الحسيب", "", "", "Al-Hasib"));
        nameArrayList.add(new NameModel("الجليل", "", "", "Al-Jalil"));
        nameArrayList.add(new NameModel("الكريم", "", "", "Al-Karim"));
        nameArrayList.add(new NameModel("الرقيب", "", "", "Ar-Raqib"));
        nameArrayList.add(new NameModel("المجيب", "", "", "Al-Mujib"));
        nameArrayList.add(new NameModel("الواسع", "", "", "Al-Wasi"));
        nameArrayList.add(new NameModel("الحكيم", "", "", "Al-Hakim"));
        nameArrayList.add(new NameModel("الودود", "", "", "Al-Wadud"));
        nameArrayList.add(new NameModel("المجيد", "", "", "Al-Majid"));
        nameArrayList.add(new NameModel("الباعث", " ", "", "Al-Ba'ith"));
        nameArrayList.add(new NameModel("الشهيد", "", "", "Ash-Shahid"));
        nameArrayList.add(new NameModel("الحق", " ", "", "Al-Haqq"));
        nameArrayList.add(new NameModel("الوكيل", "", "", "Al-Wakil"));
        nameArrayList.add(new NameModel("\u0627\u0644\u0642\u0648\u0649", " ", "", "Al-Qawiyy"));
        nameArrayList.add(new NameModel("المتين", " ", "", "Al-Matin"));
        nameArrayList.add(new NameModel("\u0627\u0644\u0648\u0644\u0649", "", "", "Al-Waliyy"));
        nameArrayList.add(new NameModel("الحميد", "", "", "Al-Hamid"));
        nameArrayList.add(new NameModel("\u0627\u0644\u0645\u062d\u0635\u0649", " ", "", "Al-Muhsi"));
        nameArrayList.add(new NameModel("المبدئ", "", "", "Al-Mubdi'"));
        nameArrayList.add(new NameModel("المعيد", "", "", "Al-Mu'id"));
        nameArrayList.add(new NameModel("\u0627\u0644\u0645\u062d\u064a\u0649", "", "", "Al-Muhyi"));
        nameArrayList.add(new NameModel("المميت", "", "", "Al-Mumit"));
        nameArrayList.add(new NameModel("الحي", "", "", "Al-Hayy"));
        nameArrayList.add(new NameModel("القيوم", "", "", "Al-Qayyum"));
        nameArrayList.add(new NameModel("الواجد", "", "", "Al-Wajid"));
        nameArrayList.add(new NameModel("\u0627\u064e\u0644\u0627\u064e\u062d\u064e\u062f\u064f", " ", "", "AL-AHAD"));
        nameArrayList.add(new NameModel("الصمد", "", "", "As-Samad"));
        nameArrayList.add(new NameModel("القادر", " ", "", "Al-Qadir"));
        nameArrayList.add(new NameModel("المقتدر", " ", "", "Al-Muqtadir"));
        nameArrayList.add(new NameModel("المقدم", "", "", "Al-Muqaddim"));
        nameArrayList.add(new NameModel("المؤخر", "", "", "Al-Mu'akhkhir"));
        nameArrayList.add(new NameModel("الأول", "", "", "Al-Awwal"));
        nameArrayList.add(new NameModel("الأخر", "", "", "Al-Akhir"));
        nameArrayList.add(new NameModel("الظاهر", " ", "", "Az-Zahir"));
        nameArrayList.add(new NameModel("الباطن", "", "", "Al-Batin"));
        nameArrayList.add(new NameModel("الوالي", "", "", "Al-Wali"));
        nameArrayList.add(new NameModel("المتعالي", "", "", "Al-Muta'ali"));
        nameArrayList.add(new NameModel("البر", "", "", "Al-Barr"));
        nameArrayList.add(new NameModel("التواب", "", "", "At-Tawwab"));
        nameArrayList.add(new NameModel("المنتقم", "", "", "Al-Muntaqim"));
        nameArrayList.add(new NameModel("العفو", " ", "", "Al-'Afuww"));
        nameArrayList.add(new NameModel("الرؤوف", "", "", "Ar-Ra'uf"));
        nameArrayList.add(new NameModel("مالك الملك", " ", "", "Malik-al-Mulk"));
        nameArrayList.add(new NameModel(" الجلال والإكرام", "", "", "Dhu-al-Jalal wa-al-Ikram"));
        nameArrayList.add(new NameModel("المقسط", "", "", "Al-Muqsit"));
        nameArrayList.add(new NameModel("الجامع", "", "", "Al-Jami'"));
        nameArrayList.add(new NameModel("الغني", "", "", "Al-Ghani"));
        nameArrayList.add(new NameModel("المغني", "", "", "Al-Mughni"));
        nameArrayList.add(new NameModel("المانع", "", "", "Al-Mani'"));
        nameArrayList.add(new NameModel("الضار", "", "", "Ad-Darr"));
        nameArrayList.add(new NameModel("النافع", "", "", "AN-NAFI"));
        nameArrayList.add(new NameModel("النور", "", "", "An-Nur"));
        nameArrayList.add(new NameModel("الهادي", "", "", "Al-Hadi"));
        nameArrayList.add(new NameModel("البديع", "", "", "Al-Badi"));
        nameArrayList.add(new NameModel("الباقي", "", "", "Al-Baqi"));
        nameArrayList.add(new NameModel("الوارث", "", "", "Al-Warith"));
        nameArrayList.add(new NameModel("الرشيد", "", "", " Ar-Rashid"));
        nameArrayList.add(new NameModel("الصبور", "", "", "As-Sabur"));
        // The whole list is filled before setAdapter is called, so the first layout pass already
        // sees every item and no notify call is needed. The activity is passed as the adapter's
        // context.
        RecyclerAdapter nameAdapter = new RecyclerAdapter(this, nameArrayList);
        recyclerView.setAdapter(nameAdapter);
    }

    /**
     * Holds the same LinearLayoutManager that was given to the RecyclerView in onCreate. It is
     * null until onCreate runs.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Back handling uses the same dashboard redirect as the toolbar arrow, so both exits behave
     * the same way.
     */
    @Override
    public void onBackPressed() {
        // The superclass call comes first and does the default back handling, which ends this
        // activity unless a registered back callback takes the event. The explicit intent that
        // follows still opens the dashboard in either case.
        super.onBackPressed();
        Intent intent = new Intent(MainActAllahName.this, DashBoardActivity.class);
        startActivity(intent);
        // finish() removes this activity even if super.onBackPressed did not, so the list screen
        // never stays under the new dashboard.
        finish();
    }
}
