/*
 * Displays a Quran PDF, loaded from the app's assets, in a vertically scrolling viewer. It reopens
 * at the page saved in the activity's private preferences and saves the current page again in
 * onStop, onDestroy and onBackPressed. A navigation drawer holds two spinners that jump to the
 * start page of a chosen surah or juz, using pairs of arrays in which the same index gives a name
 * and its start page. The drawer menu can also bookmark the current page, list stored bookmarks in
 * a dialog, or return to the dashboard. Bookmarks are written and read through bookMarkDbHelper.
 * onClickCalled takes a page string, jumps to that page and dismisses the bookmark list dialog.
 * onPageChanged keeps pageNumber and the title in step with the viewer.
 */
package com.tordarex.prayer.athan.time.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.helper.QuranBookMarkAdapter;
import com.tordarex.prayer.athan.time.helper.bookMarkDbHelper;
import com.tordarex.prayer.athan.time.helper.bookmarkQuran;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.shockwave.pdfium.PdfDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the PDF viewer's page-change and load-complete callbacks, which displayFile registers
 * with onPageChange(this) and onLoad(this).
 */
public class QuranActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Created in onCreate and used by the save button of the bookmark dialog to store a new
     * bookmark.
     */
    private bookMarkDbHelper _bookMarkDbHelper;

    private SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    Spinner paraSpinner;
    Spinner sorahSpinner;
    PDFView pdfView;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Asset file name passed to fromAsset in displayFile.
     */
    public static final String QuranFile = "arabicquran.pdf";
    private static final String TAG = "Quran is :";
    private RecyclerView rvAll;
    private RecyclerView rvBookmark;
    StorageReference storageReference;
    StorageReference ref;
    FirebaseStorage firebaseStorage;
    /**
     * Zero-based page index. displayFile first sets it from the saved preference, and
     * onPageChanged then replaces it on every page change. The bookmark dialog shows it and stores
     * it as text.
     */
    Integer pageNumber = 0;
    /**
     * Start page of each surah, matched by index to sorahNames. Index 0 belongs to the prompt
     * entry and holds -1, so no page at or after 0 falls on it alone.
     */
    int[] sorahPageNumber;
    String[] sorahNames;
    String[] paraNames;
    String selectSorahName;
    String selectParaName;
    private List<bookmarkQuran> listBookMark = new ArrayList<bookmarkQuran>();
    Integer savedPage;
    /**
     * Start page of each juz, matched by index to paraNames. Index 0 is the prompt entry and
     * shares start page 1 with the first juz.
     */
    int[] parahPageNumber;


    /**
     * Saves the viewer's current page under "retrievedPage", the key displayFile reads, so the
     * next launch reopens at that page. apply() writes in the background without blocking the UI
     * thread.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (pdfView != null) {
                savedPage = pdfView.getCurrentPage();
                SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                editor.putInt("retrievedPage", savedPage);
                editor.apply();

            }
        } catch (Exception ex) {
            savedPage = 0;
        }
    }

    /**
     * Saves the page again in the same way as onStop, in case the activity is destroyed after it
     * moved on from the last saved page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (pdfView != null) {
                savedPage = pdfView.getCurrentPage();
                SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                editor.putInt("retrievedPage", savedPage);
                editor.apply();
            }
        } catch (Exception ex) {
            savedPage = 1;
        }
    }

    /**
     * The page is saved before the dashboard is started and this activity is finished, so the
     * reading position survives leaving this way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (pdfView!=null) {
                savedPage = pdfView.getCurrentPage();
                SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                editor.putInt("retrievedPage", savedPage);
                editor.apply();
            }
        } catch (Exception ex) {
            savedPage = 0;
        }
        Intent intent=new Intent(QuranActivity.this, DashBoardActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * MultiDex.install runs before super.onCreate so that classes in secondary dex files can be
     * loaded from this point on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MultiDex.install(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);
        _bookMarkDbHelper = new bookMarkDbHelper(this);

        // The localized prompt text becomes index 0 of sorahNames, so it is the first row of the
        // spinner. The page arrays keep a matching slot 0 for it.
        selectSorahName = getString(R.string.selectSorahName);

        sorahNames = new String[]{selectSorahName, "الفاتحة"
                , "البقرة"
                , "آل عمران"
                , "النساء"
                , "المائدة"
                , "الأنعام", "الأعراف",
                "الأنفال", "التوبة", "يونس", "هود", "يوسف",
                "الرعد", "إبراهيم",
                "الحجر",
                "النحل",
                "الإسراء",
                "الكهف",
                "مريم", "طه", "الأنبياء", "الحج",
                "المؤمنون", "النور", "الفرقان", "الشعراء",
                "النمل", "القصص",
                "العنكبوت", "الروم", "لقمان", "السجدة",
                "الأحزاب", "سبأ", "فاطر", "يس", "الصافات",
                "ص", "الزمر", "غافر", "فصلت",
                "الشورى", "الزخرف", "الدخان", "الجاثية", "الأحقاف", "محمد", "الفتح",
                "الحجرات", "ق", "الذاريات", "الطور",
                "النجم", "القمر", "الرحمن", "الواقعة", "الحديد",
                "المجادلة", "الحشر", "الممتحنة",
                "الصف", "الجمعة",
                "المنافقون", "التغابن",
                "الطلاق",
                "التحريم",
                "الملك", "القلم", "الحاقة", "المعارج", "نوح",
                "الجن",
                "المزمل",
                "المدثر",
                "القيامة", "الإنسان", "المرسلات", "النبأ", "النازعات",
                "عبس", "التكوير", "الانفطار", "المطففين",
                "الانشقاق",
                "البروج", "الطارق", "الأعلى", "الغاشية",
                "الفجر", "البلد", "الشمس", "الليل",
                "الضحى", "الشرح", "التين", "العلق", "القدر",
                "البينة", "الزلزلة", "العاديات", "القارعة",
                "التكاثر", "العصر",
                "الهمزة", "الفيل",
                "قريش", "الماعون",
                "الكوثر",
                "الكافرون", "النصر", "المسد",
                "الإخلاص", "الفلق",
                "الناس"};

        // Each value is the zero-based page on which the surah at the same index starts.
        // Neighbouring values may be equal when several short surahs begin on one page.
        sorahPageNumber = new int[]{-1, 0, 1, 44, 68, 94, 114, 135, 159, 168, 186, 198, 211, 224, 230, 236, 241, 254,
                265, 276, 283, 293, 301, 310, 318, 328, 334, 344, 353, 363, 370, 376, 380, 382, 392, 398, 403, 409, 416,
                421, 430, 438, 444, 450, 456, 459, 463, 467, 471, 476, 478, 481, 484, 486, 489, 492, 495, 498, 503, 506,
                509, 512, 514, 515, 517, 519, 521, 523, 525, 528, 530, 532, 533, 536, 537, 539, 541, 543, 544, 546, 547,
                549, 550, 551, 552, 553, 554, 555, 555, 556, 558, 558, 559, 560, 560, 561, 561, 562, 562, 563, 563, 564,
                564, 565, 565,565, 566, 566, 566, 567, 567, 567, 568, 568,568};

        selectParaName = getString(R.string.selectParaName);

        // Zero-based start page of each juz. It has one slot per entry of paraNames, including the
        // prompt at index 0.
        parahPageNumber = new int[]{1, 1, 19, 37, 55, 72, 90, 108, 127, 144, 163, 181, 199, 218, 236, 254, 273, 293,
                310, 331, 350, 367, 386, 405, 425, 443, 463, 482, 503, 523, 544};


        paraNames = new String[]{selectParaName, "1.ال م"
                , "2.سَيَقُولُ", "3.تِلْكَ ",
                "4.لنْ تَنَالُوا", "5.وَالْمُحْصَنَاتُ", "6.لَا يُحِبُّ"
                , "7.وَإِذَاسَمِعُوا", "8.وَلَوْأَنَّنَا", "9.قَالَ الْمَلَأُ", "10.وَاعْلَمُوا", "11.يَعْتَذِرُونَ"
                , "12.وَمَامِنٍْ", "13.وَمَاأُبَرِّئُ", "14.رُبَمَا", "15.سُبْحَانََّ", "16.قَالَ أَلَمْ"
                , "17.اقْتَرَبَ", "18.قَدْأَفْلَحَ", "19.وَقَالَ الَّذِينَ", "20.أَمَّنْ خَلَقَ", "21.اتْلُ مَاَ", "22.وَمَنْ يَقْنُتْ"
                , "23.وَمَالِيَ", "24.فَمَنْ أَظْلَمُ", "25.إِلَيْهِ يُرَدُّ", "26.حم", "27.قَالَ فَمَا"
                , "28.قَدْسَمِعَ ُ", "29.تَبَارَكَ", "30.عَمَّ َ"
        };

        // The drawer, the navigation view and the toolbar must be found before the toggle and the
        // spinners below can be wired to them.
        drawerLayout = findViewById(R.id.quran_drawer_layout);
        navigationView = findViewById(R.id.quran_nav_view);
        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);

        // Links the toolbar's navigation icon to the drawer. syncState makes the icon match
        // whether the drawer is open or closed.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.start, R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // Each spinner is the action view of a drawer menu item. The colour filter tints the
        // spinner background white.
        paraSpinner = (Spinner) navigationView.getMenu().findItem(R.id.paraSpinner).getActionView();
        paraSpinner.getBackground().setColorFilter(getResources().getColor(R.color.White), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> adapterForSpinnerPara = new ArrayAdapter<String>(this, R.layout.spinnertextview, paraNames);
        paraSpinner.setAdapter(adapterForSpinnerPara);

        sorahSpinner = (Spinner) navigationView.getMenu().findItem(R.id.sorahSpinner).getActionView();
        sorahSpinner.getBackground().setColorFilter(getResources().getColor(R.color.White), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> adapterForSpinner = new ArrayAdapter<String>(this, R.layout.spinnertextview, sorahNames);
        sorahSpinner.setAdapter(adapterForSpinner);

        // displayFile sets listeners on both spinners, so it has to run after they are created and
        // given adapters above.
        displayFile();
        // Handles the drawer menu: bookmark the current page, list saved bookmarks, or go home.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.bookmark_quran:
                        System.out.println("current page is:" + pdfView.getCurrentPage());
                        // The viewer's current page is the input to both scans below, which find
                        // the surah and juz that contain it.
                        int current_page = pdfView.getCurrentPage();

                        // Worked example: for page 50, only index 3 matches (start 44, next start
                        // 68). Index 2 fails because 50 is not below 44, and index 4 fails because
                        // 50 is not above 68. So sorahName becomes sorahNames[3].
                        int i = 0;
                        String sorahName = null;
                        while (i < sorahPageNumber.length) {
                            try {
                                // A page belongs to entry i when it equals that entry's start page
                                // or lies strictly before the next entry's start. Entries are
                                // scanned in order and later matches overwrite sorahName, so when several
                                // surahs start on one page, the last of them wins. Because &&
                                // short-circuits, i + 1 is only read once the page is past entry
                                // i's start. The final entry has no next start, so it takes every
                                // later page.
                                if ((current_page == sorahPageNumber[i]) || ((current_page > sorahPageNumber[i]) && (i + 1 == sorahPageNumber.length || current_page < sorahPageNumber[i + 1]))) {
                                    System.out.println("sorah name is :" + sorahNames[i]);
                                    sorahName = sorahNames[i];
                                }
                            } catch (ArrayIndexOutOfBoundsException e) {

                            }

                            i++;
                        }

                        // Worked example: for page 20, only j = 2 matches (start 19, next start
                        // 37), so paraName becomes paraNames[2]. j = 1 fails because 20 is not
                        // below 19.
                        int j = 0;
                        String paraName = null;
                        while (j < parahPageNumber.length) {
                            try {
                                // Same rule as the surah scan. At page 1 both the prompt entry and
                                // the first juz match. The later one overwrites paraName, so the prompt
                                // name is never shown.
                                if ((current_page == parahPageNumber[j]) || ((current_page > parahPageNumber[j]) && (j + 1 == parahPageNumber.length || current_page < parahPageNumber[j + 1]))) {
                                    System.out.println("para name is :" + paraNames[j]);
                                    paraName = paraNames[j];

                                }
                            } catch (ArrayIndexOutOfBoundsException e) {
                            }
                            j++;
                        }


                        // The dialog layout is inflated with no parent, because AlertDialog
                        // attaches it through setView.
                        LayoutInflater inflater = LayoutInflater.from(QuranActivity.this);
                        View dialogView = inflater.inflate(R.layout.bookmarkqurandialog, null);

                        final TextView paraNamet;
                        final TextView sorahNamet;
                        TextView pageNumbert;
                        EditText saveAyatNumber;
                        Button savebtn;
                        Button cancelbtn;
                        paraNamet = dialogView.findViewById(R.id.paraName);
                        sorahNamet = dialogView.findViewById(R.id.sorahNamet);
                        pageNumbert = dialogView.findViewById(R.id.pageNumberT);
                        saveAyatNumber = dialogView.findViewById(R.id.saveAyatNumberEditText);
                        savebtn = dialogView.findViewById(R.id.savebookbtn);
                        cancelbtn = dialogView.findViewById(R.id.cancelButton);
                        paraNamet.setText(paraName);
                        sorahNamet.setText(sorahName);
                        // Shows the pageNumber field, which onPageChanged last set. The scans
                        // above used getCurrentPage instead.
                        pageNumbert.setText("" + pageNumber);

                        final AlertDialog alertDialog;
                        alertDialog = new AlertDialog.Builder(QuranActivity.this)
                                .setView(dialogView).create();
                        // A transparent window background lets the dialog layout's own background
                        // shape show without the default frame.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        // The surah and juz names are copied into effectively final locals so the
                        // anonymous click listener below can capture them.
                        String finalSorahName = sorahName;
                        String finalParaName = paraName;
                        savebtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // read the ayat number the user typed into the dialog
                                String ayatnumber = saveAyatNumber.getText().toString();
                                // Builds the bookmark from the juz name, the surah name, the ayat
                                // text as typed (which may be empty) and the page index as a
                                // string. The first argument is the fixed value "12".
                                bookmarkQuran bookmarkItem = new bookmarkQuran("12", finalParaName, finalSorahName, ayatnumber, pageNumber.toString());
                                _bookMarkDbHelper.addBookMark(bookmarkItem);
                                alertDialog.dismiss();
                            }
                        });
                        cancelbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        break;
                    // Loads every Quran bookmark through a new helper and shows them in a
                    // RecyclerView inside a dialog. The dialog is kept in bookmarkListDialog so
                    // that onClickCalled can dismiss it later.
                    case R.id.viewbookmark:
                        AlertDialog.Builder alert = new AlertDialog.Builder(QuranActivity.this, R.style.my_dialog);
                        View view = getLayoutInflater().inflate(R.layout.activity_list_view_book_mark, null);
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewquran);
                        bookMarkDbHelper dbHelper = new bookMarkDbHelper(QuranActivity.this);
                        listBookMark = dbHelper.allQuranBookmarks();
                        QuranBookMarkAdapter bookmarkAdapter = new QuranBookMarkAdapter(listBookMark, QuranActivity.this);
                        // setHasFixedSize is allowed because the list is filled once, before the
                        // dialog is shown.
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(QuranActivity.this));
                        recyclerView.setAdapter(bookmarkAdapter);
                        alert.setView(view);
                        bookmarkListDialog = alert.create();
                        bookmarkListDialog.show();

                        break;
                    // Starts the dashboard and finishes this activity. Unlike onBackPressed, this
                    // path does not save the page itself; the save happens later in onStop and
                    // onDestroy.
                    case R.id.home_quran:
                        Intent intent = new Intent(QuranActivity.this, DashBoardActivity.class);
                        startActivity(intent);
                        finish();
                        break;

                }
                // Returning true marks the menu item as handled for every id, including ids that
                // match no case.
                return true;
            }

        });


    }

    /**
     * Builds a dialog that cannot be cancelled, so the user must pick a button: open the system
     * Wi-Fi settings, or go back to the dashboard and finish this activity.
     */
    private void showDialog() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.connectwifiopt))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.connectwifi), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                })

                .setNegativeButton(getString(R.string.back), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        Intent intent = new Intent(QuranActivity.this, DashBoardActivity.class);
                        startActivity(intent);
                        finish();
                    }

                });
        final android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens the PDF at the saved page, or at page 0 on first use, with vertical swipe and
     * antialiasing, and with annotation rendering turned off. It then attaches the spinner
     * listeners. Any exception thrown while attaching them is caught and ignored.
     */
    private void displayFile() {
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        pageNumber = preferences.getInt("retrievedPage", 0);
        savedPage = pageNumber;
        // The viewer has to be found before load() is called on it, and onPageChange(this) is what
        // later keeps pageNumber up to date.
        pdfView = findViewById(R.id.pdfView);
        pdfView.fromAsset(QuranFile).defaultPage(pageNumber).enableSwipe(true).enableAntialiasing(true).swipeHorizontal(false).onPageChange(this).onLoad(this).enableAnnotationRendering(false).load();
        try {
            preferences = getPreferences(MODE_PRIVATE);
            pageNumber = preferences.getInt("retrievedPage", 0);
            savedPage = pageNumber;
            sorahSpinner.
                    setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The toast shows the raw spinner position, not a page number.
                            Toast.makeText(QuranActivity.this, position + "", Toast.LENGTH_SHORT).show();
                            try{
                                // position indexes sorahPageNumber directly, which works because
                                // the spinner adapter was built from sorahNames and that array has
                                // one entry per page entry.
                                pdfView.jumpTo(sorahPageNumber[position]);
                            }
                            catch (IndexOutOfBoundsException e){
                                pdfView.jumpTo(sorahPageNumber[position]);
                            }
                            // The drawer is closed after each selection so the page that was
                            // jumped to is visible.
                            closeDrawer();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
            paraSpinner.
                    setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(QuranActivity.this, position + "", Toast.LENGTH_SHORT).show();
                            try {
                                // position indexes parahPageNumber. For example, position 2 jumps
                                // to page 19.
                                pdfView.jumpTo(parahPageNumber[position]);
                            }
                            catch (IndexOutOfBoundsException e){
                                pdfView.jumpTo(parahPageNumber[position]);
                            }
                            closeDrawer();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
        } catch (Exception ex) {

        }
    }

    /**
     * page is zero-based, so the title shows page + 1. For example, page 0 of a 10-page file shows
     * "Quran 1 / 10".
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

        pageNumber = page;
        setTitle(String.format("%s %s / %s", "Quran", page + 1, pageCount));
    }

    /**
     * Runs once the document has loaded and logs its table of contents, starting at depth one.
     */
    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();

        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }


    /**
     * Walks the outline depth first and logs each entry with its title and page index at error
     * level under TAG. The prefix grows by one dash per level, so a child of a top-level entry is
     * logged with "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * Assigned in the view-bookmarks case and null until that case has run once.
     */
    AlertDialog bookmarkListDialog;

    /**
     * Called with the page text of a chosen bookmark. Precondition: the bookmark list dialog has
     * been created, since bookmarkListDialog is dismissed here. A non-numeric value throws
     * NumberFormatException from parseInt.
     */
    public void onClickCalled(String page) {
        Toast.makeText(getApplicationContext(), page, Toast.LENGTH_LONG).show();
        // jumpTo takes a zero-based page index, the same form that pageNumber.toString() stores in
        // a bookmark.
        pdfView.jumpTo(Integer.parseInt(page));
        bookmarkListDialog.dismiss();
        closeDrawer();
    }


    /**
     * Closes the drawer only when it is open on the start edge, so calling this while it is closed
     * does nothing.
     */
    public void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }
}
