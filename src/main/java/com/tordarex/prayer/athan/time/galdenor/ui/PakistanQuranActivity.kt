/*
 * Shows a Quran PDF bundled as an app asset and adds a side drawer with para and surah spinners, a
 * list of saved bookmarks, and a dialog that saves a new bookmark. onCreate builds the name and
 * start-page tables, wires the toolbar, drawer and spinners, then calls displayFile, which opens
 * the PDF at the page stored in the activity's private preferences and attaches the spinner
 * listeners. PDFView reports page changes to onPageChanged, which keeps pageNumber current and
 * sets the title. onStop, onDestroy and onBackPressed write the current page back under
 * "retrievedPage", so the next displayFile resumes there. The bookmark adapter calls onClickCalled
 * to jump to a saved page.
 */
package com.tordarex.prayer.athan.time.galdenor.ui

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.multidex.MultiDex
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.activity.DashBoardActivity
import com.tordarex.prayer.athan.time.helper.QuranBookMarkAdapter
import com.tordarex.prayer.athan.time.helper.bookMarkDbHelper
import com.tordarex.prayer.athan.time.helper.bookmarkQuran
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.shockwave.pdfium.PdfDocument

/**
 * Registers itself as the PDFView page-change and load-complete listener through the builder in
 * displayFile.
 */
class PakistanQuranActivity : AppCompatActivity(), OnPageChangeListener, OnLoadCompleteListener {
    var drawerLayout: DrawerLayout? = null
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    private var navigationView: NavigationView? = null
    var ref: StorageReference? = null
    var storageReference: StorageReference? = null
    var firebaseStorage: FirebaseStorage? = null
    private var rvBookmark: RecyclerView? = null
    private var rvAll: RecyclerView? = null
    /**
     * Holds the rows read from the database each time the bookmark list opens, and is passed to
     * the adapter.
     */
    private var listBookMark: List<bookmarkQuran> = ArrayList()
    /**
     * Last page read from or written to preferences; the save paths also set it to 0 or 1 when
     * saving throws.
     */
    var savedPage: Int? = null
    /**
     * Zero-based page currently shown, set from preferences in displayFile and then by
     * onPageChanged; the bookmark dialog shows and stores this value.
     */
    var pageNumber = 0
    var pdfView: PDFView? = null
    /**
     * Kept as a field so onClickCalled, run from the adapter, can dismiss the list it was picked
     * from.
     */
    var bookmarkListDialog: AlertDialog? = null
    var editor: SharedPreferences.Editor? = null
    private var sharedPreferences: SharedPreferences? = null
    var selectParaName: String? = null
    lateinit var paraNames: Array<String>
    var selectSorahName: String? = null
    lateinit var sorahNames: Array<String>
    var sorahSpinner: Spinner? = null
    var paraSpinner: Spinner? = null
    /**
     * Entry i is the start page of the item at index i of paraNames, so a spinner position indexes
     * both arrays directly.
     */
    lateinit var parahPageNumber: IntArray
    /**
     * Entry i is the start page of the entry at index i of sorahNames; the spinner listener and
     * the bookmark lookup both rely on this matching order.
     */
    lateinit var sorahPageNumber: IntArray
    /**
     * Created once in onCreate and used by the save button of every bookmark dialog.
     */
    private var _bookMarkDbHelper: bookMarkDbHelper? = null

    /**
     * Stores the current page when the activity leaves the screen, so displayFile opens the same
     * page next time; apply writes in the background without blocking.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (pdfView != null) {
                savedPage = pdfView!!.currentPage
                val preferences = getPreferences(MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putInt("retrievedPage", savedPage!!)
                editor.apply()
            }
        } catch (e: java.lang.Exception) {
            // Only the in-memory value changes here; the stored preference keeps its earlier
            // value.
            savedPage = 0
        }
    }

    /**
     * Repeats the onStop save. It only has an effect if the page moved after onStop, because both
     * write the same key.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (pdfView != null) {
                savedPage = pdfView!!.currentPage
                val preferences = getPreferences(MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putInt("retrievedPage", savedPage!!)
                editor.apply()
            }
        } catch (e: java.lang.Exception) {
            // Unlike the other two save paths, a failure here leaves savedPage at 1.
            savedPage = 1
        }
    }

    /**
     * Saves the page the same way as onStop, then opens the dashboard instead of returning to
     * whatever screen came before.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            if (pdfView != null) {
                savedPage = pdfView!!.currentPage
                val preferences = this.getPreferences(MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putInt("retrievedPage", savedPage!!)
                editor.apply()
            }
        } catch (e: java.lang.Exception) {
            savedPage = 0
        }
        // Starts a new dashboard and closes this screen, so Back always leads to the dashboard.
        startActivity(Intent(this, DashBoardActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate so that classes in secondary dex files can load before
        // any other setup runs.
        MultiDex.install(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quran)
        _bookMarkDbHelper = bookMarkDbHelper(this)
        selectSorahName = getString(R.string.selectSorahName)
        // Index 0 holds the localized prompt that the spinner shows first. The names after it
        // follow the order of sorahPageNumber.
        sorahNames = arrayOf(
            selectSorahName!!,
            "الفاتحة",
            "البقرة",
            "آل عمران",
            "النساء",
            "المائدة",
            "الأنعام",
            "الأعراف",
            "الأنفال",
            "التوبة",
            "يونس",
            "هود",
            "يوسف",
            "الرعد",
            "إبراهيم",
            "الحجر",
            "النحل",
            "الإسراء",
            "الكهف",
            "مريم",
            "طه",
            "الأنبياء",
            "الحج",
            "المؤمنون",
            "النور",
            "الفرقان",
            "الشعراء",
            "النمل",
            "القصص",
            "العنكبوت",
            "الروم",
            "لقمان",
            "السجدة",
            "الأحزاب",
            "سبأ",
            "فاطر",
            "يس",
            "الصافات",
            "ص",
            "الزمر",
            "المومن",
            "حم سجدہ",
            "الشورى",
            "الزخرف",
            "الدخان",
            "الجاثية",
            "الأحقاف",
            "محمد",
            "الفتح",
            "الحجرات",
            "ق",
            "الذاريات",
            "الطور",
            "النجم",
            "القمر",
            "الرحمن",
            "الواقعة",
            "الحديد",
            "المجادلة",
            "الحشر",
            "الممتحنة",
            "الصف",
            "الجمعة",
            "المنافقون",
            "التغابن",
            "الطلاق",
            "التحريم",
            "الملك",
            "القلم",
            "الحاقة",
            "المعارج",
            "نوح",
            "الجن",
            "المزمل",
            "المدثر",
            "القيامة",
            "الدھر",
            "المرسلات",
            "النبأ",
            "النازعات",
            "عبس",
            "التكوير",
            "الانفطار",
            "المطففين",
            "الانشقاق",
            "البروج",
            "الطارق",
            "الأعلى",
            "الغاشية",
            "الفجر",
            "البلد",
            "الشمس",
            "الليل",
            "الضحى",
            "الشرح",
            "التين",
            "العلق",
            "القدر",
            "البينة",
            "الزلزال",
            "العاديات",
            "القارعة",
            "التكاثر",
            "العصر",
            "الهمزة",
            "الفيل",
            "قريش",
            "الماعون",
            "الكوثر",
            "الكافرون",
            "النصر",
            "اللھب",
            "الإخلاص",
            "الفلق",
            "الناس"
        )
        // Sorted ascending, so the bookmark lookup can treat [i, i+1) as the page range of entry
        // i. Equal neighbours, as at 448 or 454, give an entry that starts on the same page as the
        // next one.
        sorahPageNumber = intArrayOf(
            0, 0, 1, 34, 54, 75, 90, 107, 126, 133, 148, 158, 168, 178, 183, 188, 192, 202, 211, 220,
            225, 233, 240, 247, 253, 261, 266, 274, 281, 289, 294, 299, 302, 304, 312, 317, 321, 325, 331,
            336, 342, 349, 354, 358, 363, 366, 369, 372, 376, 379, 381, 383, 386, 388, 390, 392, 395, 398,
            401, 404, 406, 409, 410, 411, 412, 414, 416, 417, 419, 421, 423, 424, 426, 427, 429, 430, 432,
            433, 435, 436, 437, 438, 439, 440, 441, 442, 443, 443, 444, 445, 446, 446, 447, 448, 448, 448,
            449, 449, 450, 450, 451, 451, 452, 452, 452, 453, 453, 453, 454, 454, 454, 454, 454, 454, 454
        )
        selectParaName = getString(R.string.selectParaName)
        // The first two entries are -1: index 0 is the prompt, and the -1 at index 1 lets the
        // bookmark lookup match any page from 0 up to 13 to the first para.
        parahPageNumber = intArrayOf(
            -1,
            -1,
            14,
            29,
            43,
            57,
            72,
            86,
            101,
            115,
            130,
            143,
            158,
            173,
            188,
            202,
            217,
            233,
            247,
            262,
            278,
            292,
            307,
            322,
            339,
            353,
            369,
            385,
            401,
            417,
            435
        )
        // The prompt sits at index 0, and each following name carries its para number as a prefix,
        // which matches its index here and in parahPageNumber.
        paraNames = arrayOf(
            selectParaName!!,
            "1.\u0627\u0644 \u0645",
            "2.\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f",
            "3.\u062a\u0650\u0644\u0652\u0643\u064e ",
            "4.\u0644\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627",
            "5.\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a\u064f",
            "6.\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651",
            "7.\u0648\u064e\u0625\u0650\u0630\u064e\u0627\u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627",
            "8.\u0648\u064e\u0644\u064e\u0648\u0652\u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627",
            "9.\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f",
            "10.\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627",
            "11.\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646\u064e",
            "12.\u0648\u064e\u0645\u064e\u0627\u0645\u0650\u0646\u0652\u064d",
            "13.\u0648\u064e\u0645\u064e\u0627\u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f",
            "14.\u0631\u064f\u0628\u064e\u0645\u064e\u0627",
            "15.\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e\u064e\u0651",
            "16.\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652",
            "17.\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628\u064e",
            "18.\u0642\u064e\u062f\u0652\u0623\u064e\u0641\u0652\u0644\u064e\u062d\u064e",
            "19.\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e",
            "20.\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642\u064e",
            "21.\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627\u064e",
            "22.\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a\u0652",
            "23.\u0648\u064e\u0645\u064e\u0627\u0644\u0650\u064a\u064e",
            "24.\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645\u064f",
            "25.\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f\u064f\u0651",
            "26.\u062d\u0645",
            "27.\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627",
            "28.\u0642\u064e\u062f\u0652\u0633\u064e\u0645\u0650\u0639\u064e \u064f",
            "29.\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e",
            "30.\u0639\u064e\u0645\u064e\u0651 \u064e"
        )
        drawerLayout = findViewById(R.id.quran_drawer_layout)
        navigationView = findViewById(R.id.quran_nav_view)
        val myToolbar = findViewById<Toolbar>(R.id.toolbar3)
        setSupportActionBar(myToolbar)
        // The toggle is tied to the toolbar so its navigation button opens the drawer. syncState
        // after addDrawerListener sets the icon to the drawer's current state.
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this, drawerLayout, myToolbar, R.string.start, R.string.close
        )
        drawerLayout!!.addDrawerListener(actionBarDrawerToggle!!)
        actionBarDrawerToggle!!.syncState()
        // Both spinners are action views of navigation menu items, so they sit inside the drawer
        // and are found through the menu, not through findViewById.
        paraSpinner =
            navigationView!!.menu.findItem(R.id.paraSpinner).actionView as Spinner
        val background = paraSpinner!!.background
        // Tints the spinner background, including its arrow, white.
        background.setColorFilter(resources.getColor(R.color.White), PorterDuff.Mode.SRC_ATOP)
        paraSpinner!!.adapter = ArrayAdapter(this, R.layout.spinnertextview, paraNames)
        sorahSpinner =
            navigationView!!.menu.findItem(R.id.sorahSpinner).actionView as Spinner
        val sorahBackground = sorahSpinner!!.background
        sorahBackground.setColorFilter(resources.getColor(R.color.White), PorterDuff.Mode.SRC_ATOP)
        sorahSpinner!!.adapter = ArrayAdapter(this, R.layout.spinnertextview, sorahNames)

        // Must run after the spinners are assigned, because displayFile sets their listeners
        // through !!.
        displayFile()
        // Returning true from the listener marks every menu item as handled, including ones with
        // no branch here.
        navigationView!!.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                // A new helper and list are built on every open, so bookmarks added since the last
                // open appear. bookmarkListDialog is kept so onClickCalled can dismiss this dialog.
                R.id.viewbookmark -> {
                    val builder =
                        AlertDialog.Builder(this@PakistanQuranActivity, R.style.my_dialog)
                    val bookmarkListView = layoutInflater.inflate(
                        R.layout.activity_list_view_book_mark,
                        null
                    )
                    val recyclerView =
                        bookmarkListView.findViewById<RecyclerView>(R.id.recyclerViewquran)
                    val helper =
                        bookMarkDbHelper(this@PakistanQuranActivity)
                    listBookMark = helper.allQuranBookmarks()
                    val adapter = QuranBookMarkAdapter(
                        listBookMark,
                        this@PakistanQuranActivity
                    )
                    recyclerView.setHasFixedSize(true)
                    val layoutManager = LinearLayoutManager(this@PakistanQuranActivity)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = adapter
                    builder.setView(bookmarkListView)
                    bookmarkListDialog = builder.create()
                    bookmarkListDialog!!.show()
                }
                // Opens the dashboard and finishes this activity without saving the page; onStop
                // and onDestroy still save it as the activity closes.
                R.id.home_quran -> {
                    val tohome =
                        Intent(this@PakistanQuranActivity, DashBoardActivity::class.java)
                    startActivity(tohome)
                    finish()
                }
                R.id.bookmark_quran -> {
                    System.out.println("current page is:" + pdfView!!.currentPage)
                    // Page indices here are zero-based, the same numbering as sorahPageNumber and
                    // parahPageNumber.
                    val current_page = pdfView!!.currentPage
                    var sorah_name: String? = null
                    // Looks up the surah by start-page ranges. Every match overwrites the one
                    // before, so the highest matching index wins. Example: page 50 is above 34 at
                    // index 3 and below 54 at index 4, so sorahNames[3] is chosen. Page 0 equals
                    // both index 0 and index 1, so index 1 wins.
                    for (i in sorahPageNumber.indices) {
                        try {
                            // The || short-circuits, so [i + 1] is read only when current_page is
                            // above [i]. The last index has no next start, so it takes every page
                            // past the last start page.
                            if (current_page == sorahPageNumber[i] || current_page > sorahPageNumber[i] && (i + 1 == sorahPageNumber.size || current_page < sorahPageNumber[i + 1])) {
                                println("sorah name is :" + sorahNames[i])
                                sorah_name = sorahNames[i]
                            }
                        } catch (exception: ArrayIndexOutOfBoundsException) {
                        }
                    }
                    // Null remains if no range matches; the dialog then shows an empty TextView.
                    var para_name: String? = null
                    for (i in parahPageNumber.indices) {
                        try {
                            // Same range test on the para table. Example: page 20 is above 14 at
                            // index 2 and below 29 at index 3, so paraNames[2] is chosen. Page 5
                            // is above -1 at index 1 and below 14 at index 2, so paraNames[1] is
                            // chosen. Index 0 fails because 5 is not below the -1 that follows it.
                            if (current_page == parahPageNumber[i] || current_page > parahPageNumber[i] && (i + 1 == parahPageNumber.size || current_page < parahPageNumber[i + 1])) {
                                println("para name is :" + paraNames[i])
                                para_name = paraNames[i]
                            }
                        } catch (exception: ArrayIndexOutOfBoundsException) {
                        }
                    }
                    val storePara = para_name
                    val storeSorah = sorah_name
                    val bookmarkdialogview = LayoutInflater.from(this@PakistanQuranActivity)
                        .inflate(R.layout.bookmarkqurandialog, null)
                    val paraNameb =
                        bookmarkdialogview.findViewById<TextView>(R.id.paraName)
                    val sorahNameb =
                        bookmarkdialogview.findViewById<TextView>(R.id.sorahNamet)
                    val pageNumberb =
                        bookmarkdialogview.findViewById<TextView>(R.id.pageNumberT)
                    val ayatNumberEdit =
                        bookmarkdialogview.findViewById<EditText>(R.id.saveAyatNumberEditText)
                    val savebookmarkbutton = bookmarkdialogview.findViewById<Button>(R.id.savebookbtn)
                    val cancelbutton = bookmarkdialogview.findViewById<Button>(R.id.cancelButton)
                    paraNameb.text = storePara
                    sorahNameb.text = storeSorah
                    // Shows pageNumber, which onPageChanged keeps in step with the viewer; the
                    // lookups above use pdfView.currentPage.
                    pageNumberb.text = pageNumber.toString()
                    val quran_dialog = AlertDialog.Builder(this@PakistanQuranActivity)
                        .setView(bookmarkdialogview)
                        .create()
                    val quran_dialog_window = quran_dialog.window
                    // A transparent window background lets the inflated layout draw its own shape
                    // without the default dialog frame.
                    quran_dialog_window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    quran_dialog.show()
                    savebookmarkbutton.setOnClickListener {
                        // Read the ayat number when saving, after the user has typed it
                        val ayatNumber = ayatNumberEdit.text.toString()
                        // The record stores the para and surah captured when the dialog opened,
                        // the typed ayat text (possibly empty), the fixed first argument "12", and
                        // pageNumber read at the moment of saving.
                        val bookMark =
                            bookmarkQuran(
                                "12",
                                storePara,
                                storeSorah,
                                ayatNumber,
                                pageNumber.toString()
                            )
                        // Saved through the activity-wide helper; the viewbookmark branch makes a
                        // new helper to read bookmarks back.
                        _bookMarkDbHelper!!.addBookMark(bookMark)
                        quran_dialog.dismiss()
                    }
                    cancelbutton.setOnClickListener { quran_dialog.dismiss() }
                }
            }
            true
        }
    }

    /**
     * Cannot be dismissed by tapping outside. The positive button opens system Wi-Fi settings and
     * leaves this activity open; the negative button goes to the dashboard and finishes this one.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(this)
        val message = getString(R.string.connectwifiopt)
        builder.setMessage(message).setCancelable(false)
            .setPositiveButton(getString(R.string.connectwifi)) { dialog, id ->
                startActivity(
                    Intent(
                        Settings.ACTION_WIFI_SETTINGS
                    )
                )
            }
            .setNegativeButton(getString(R.string.back)) { dialog, id ->
                val tobackintent = Intent(
                    this,
                    DashBoardActivity::class.java
                )
                startActivity(tobackintent)
                finish()
            }
        val alert: android.app.AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Reads the saved page, which is 0 on the first run, and passes it to the builder as the
     * opening page before loading the asset. The viewer then reports pages through onPageChanged
     * and the outline through loadComplete.
     */
    private fun displayFile() {
        val preferences = this.getPreferences(MODE_PRIVATE)
        // The same preference key that onStop, onDestroy and onBackPressed write.
        savedPage = preferences.getInt("retrievedPage", 0)
        pageNumber = savedPage!!
        pdfView = findViewById(R.id.pdfView)
        // Vertical scrolling with swipe enabled; annotations are not rendered.
        pdfView!!.fromAsset("pakistanquransecond.pdf")
            .defaultPage(pageNumber)
            .enableSwipe(true)
            .enableAntialiasing(true)
            .swipeHorizontal(false)
            .onPageChange(this)
            .onLoad(this)
            .enableAnnotationRendering(false)
            .load()

        // Any exception while the listeners are set up, such as a null spinner, is swallowed,
        // leaving the spinners without navigation.
        try {
            val preferences2 = this.getPreferences(MODE_PRIVATE)
            savedPage = preferences2.getInt("retrievedPage", 0)
            pageNumber = savedPage!!
            // position indexes both sorahNames and sorahPageNumber, so choosing entry i jumps to
            // sorahPageNumber[i], and then the drawer closes.
            sorahSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    Toast.makeText(this@PakistanQuranActivity, "" + position, Toast.LENGTH_SHORT)
                        .show()
                    try {
                        // The catch branch retries the same index, so an out-of-range position
                        // throws again from inside the handler.
                        pdfView!!.jumpTo(sorahPageNumber[position])
                    } catch (e: IndexOutOfBoundsException) {
                        pdfView!!.jumpTo(sorahPageNumber[position])
                    }
                    closeDrawer()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Same handling for the para spinner, indexing parahPageNumber; positions 0 and 1 both
            // hold -1.
            paraSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    Toast.makeText(this@PakistanQuranActivity, "" + position, Toast.LENGTH_SHORT)
                        .show()
                    try {
                        // The retry repeats the same lookup, exactly as in the surah listener.
                        pdfView!!.jumpTo(parahPageNumber[position])
                    } catch (e: IndexOutOfBoundsException) {
                        pdfView!!.jumpTo(parahPageNumber[position])
                    }
                    closeDrawer()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * PDFView passes a zero-based page, so pageNumber always holds the value the bookmark dialog
     * stores.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
        // Shows the page as one-based: with page 4 and 600 pages the title reads "Quran 5 / 600".
        val title = String.format("%s %s / %s", "Quran", page + 1, pageCount)
        setTitle(title)
    }

    /**
     * The result of documentMeta is not used; the call only reads it. The outline of the loaded
     * PDF is then logged.
     */
    override fun loadComplete(nbPages: Int) {
        pdfView!!.documentMeta
        printBookmarksTree(pdfView!!.tableOfContents, "-")
    }

    /**
     * Walks the PDF outline depth first, adding one dash per nesting level. A top item logs as "-
     * Title, p 3" and its child as "-- Child, p 4".
     */
    fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (bookmark in tree) {
            // Logged at error level under TAG, so the lines show even with low-priority logs
            // filtered out.
            Log.e(TAG, String.format("%s %s, p %d", sep, bookmark.title, bookmark.pageIdx))
            if (bookmark.hasChildren()) {
                printBookmarksTree(bookmark.children, "$sep-")
            }
        }
    }

    /**
     * page must parse as an Int, otherwise toInt throws NumberFormatException. bookmarkListDialog
     * must already exist from the viewbookmark menu action, or the !! throws.
     */
    fun onClickCalled(page: String) {
        Toast.makeText(applicationContext, page, Toast.LENGTH_LONG).show()
        // The stored page string is read as a zero-based index, the same numbering that
        // onPageChanged saved into pageNumber.
        pdfView!!.jumpTo(page.toInt())
        bookmarkListDialog!!.dismiss()
        closeDrawer()
    }

    /**
     * Only closes the drawer at the start edge, and only if it is open, so calling it with the
     * drawer closed does nothing.
     */
    fun closeDrawer() {
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * TAG tags the outline log lines. QuranFile names a different asset from the one displayFile
     * loads.
     */
    companion object {
        const val QuranFile = "arabicquran.pdf"
        private const val TAG = "Quran is :"
    }
}
