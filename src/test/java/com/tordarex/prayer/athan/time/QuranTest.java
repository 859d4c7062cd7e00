/*
 * Opens the Quran reader that the dashboard's quranCard picks for the saved city's country:
 * QuranActivity for Dubai and PakistanQuranActivity for Karachi or Islamabad. It drives the reader
 * through its navigation drawer: surah and para spinners that jump pages, a bookmark dialog that
 * saves to bookMarkDbHelper, a bookmark list that jumps and deletes, the last page restored on
 * reopen, and back and home returning to the dashboard. Further tests check how a page maps to its
 * surah and para, and the bookmark database on its own.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.navigation.NavigationView;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.activity.QuranActivity;
import com.tordarex.prayer.athan.time.galdenor.ui.PakistanQuranActivity;
import com.tordarex.prayer.athan.time.helper.bookMarkDbHelper;
import com.tordarex.prayer.athan.time.helper.bookmarkQuran;
import com.tordarex.prayer.athan.time.manager.Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Both Quran readers as the dashboard's quranCard opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Saves a city of the country and opens the reader the dashboard picks for it. */
    private ActivityController<? extends Activity> open(String city, Class<? extends Activity> expected) {
        // Saving the city first decides which reader the dashboard starts; the asserted class name
        // proves the choice.
        new Manager(app).updateCity(ManagerTest.city(app, city), null);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.quranCard).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The reader is built from the queued intent, and idling runs its posted work before any
        // page is read.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(expected, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static PDFView pdf(Activity reader) {
        return reader.findViewById(R.id.pdfView);
    }

    private static NavigationView drawerMenu(Activity reader) {
        return reader.findViewById(R.id.quran_nav_view);
    }

    private static void pick(Activity reader, int spinner, int position) {
        DrawerLayout drawer = reader.findViewById(R.id.quran_drawer_layout);
        // Opens the drawer without animation, then selects the spinner position without an
        // animated scroll.
        drawer.openDrawer(GravityCompat.START, false);
        ((Spinner) drawerMenu(reader).getMenu().findItem(spinner).getActionView()).setSelection(position, false);
        // the drawer slides closed as it is drawn, frame by frame
        for (int frame = 0; frame < 60; frame++) {
            // Sixty 16 ms frames, about a second, each followed by computeScroll, let the closing
            // slide finish. The assertion after the loop proves that picking an item closes the
            // drawer.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private static Dialog menu(Activity reader, int item) {
        // Runs the drawer item's action and returns the latest dialog. For an item that opens no
        // dialog, such as home_quran, it returns whatever dialog was shown before, and the caller
        // ignores it.
        drawerMenu(reader).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * surah and para each hold {spinner position, expected 0-based page}. pages is the book's page
     * count, and the names are the texts the bookmark dialog must show.
     */
    private void readerJobs(String city, Class<? extends Activity> readerClass, int pages, int[] surah, String surahName, int[] para, String paraName) {
        ActivityController<? extends Activity> controller = open(city, readerClass);
        Activity reader = controller.get();
        assertEquals(0, pdf(reader).getCurrentPage());
        // The title counts pages from 1, so page 0 reads "Quran 1 / pages".
        assertEquals("Quran 1 / " + pages, reader.getTitle().toString());

        pick(reader, R.id.sorahSpinner, surah[0]);
        assertEquals(surah[1], pdf(reader).getCurrentPage());
        pick(reader, R.id.paraSpinner, para[0]);
        assertEquals(para[1], pdf(reader).getCurrentPage());
        // For the Arabic reader, para {2, 19} gives the title "Quran 20 / 604".
        assertEquals("Quran " + (para[1] + 1) + " / " + pages, reader.getTitle().toString());

        pdf(reader).jumpTo(surah[1]);
        Dialog bookmark = menu(reader, R.id.bookmark_quran);
        assertEquals(surahName, text(bookmark, R.id.sorahNamet));
        assertEquals(paraName, text(bookmark, R.id.paraName));
        // Unlike the title, the dialog shows the 0-based page.
        assertEquals(String.valueOf(surah[1]), text(bookmark, R.id.pageNumberT));
        ((EditText) bookmark.findViewById(R.id.saveAyatNumberEditText)).setText("7");
        bookmark.findViewById(R.id.savebookbtn).performClick();
        assertFalse(bookmark.isShowing());
        Dialog cancelled = menu(reader, R.id.bookmark_quran);
        cancelled.findViewById(R.id.cancelButton).performClick();
        assertFalse(cancelled.isShowing());
        List<bookmarkQuran> saved = new bookMarkDbHelper(app).allQuranBookmarks();
        // Exactly one row proves the cancelled dialog added nothing.
        assertEquals(1, saved.size());
        assertEquals("7", saved.get(0).getAyatNumber());
        assertEquals(surahName, saved.get(0).getSorahName());
        assertEquals(String.valueOf(surah[1]), saved.get(0).getPageNumber());

        // Moving to page 0 first makes the later jump back to the bookmarked page visible.
        pdf(reader).jumpTo(0);
        Dialog list = menu(reader, R.id.viewbookmark);
        RecyclerView rows = list.findViewById(R.id.recyclerViewquran);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        assertEquals(surah[1], pdf(reader).getCurrentPage());
        assertFalse(list.isShowing());
        list = menu(reader, R.id.viewbookmark);
        rows = list.findViewById(R.id.recyclerViewquran);
        rows.getChildAt(0).findViewById(R.id.deletebutton).performClick();
        // Delete removes the row from both the adapter and the database.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(new bookMarkDbHelper(app).allQuranBookmarks().isEmpty());

        // Stopping keeps the last page, the bookmark jump's surah[1], and the next open starts on
        // it.
        controller.pause().stop();
        Activity reopened = open(city, readerClass).get();
        assertEquals(surah[1], pdf(reopened).getCurrentPage());
        assertEquals("Quran " + (surah[1] + 1) + " / " + pages, reopened.getTitle().toString());
        pdf(reopened).jumpTo(para[1]);
        // Back also keeps the page: it returns to the dashboard, and the third open starts on
        // para[1].
        reopened.onBackPressed();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Activity third = open(city, readerClass).get();
        assertEquals(para[1], pdf(third).getCurrentPage());
        // Home starts the dashboard and finishes the reader.
        menu(third, R.id.home_quran);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void arabicReaderJobs() {
        // The Arabic reader has 604 pages, with surah position 3 at page 44 and para position 2 at
        // page 19.
        readerJobs("Dubai", QuranActivity.class, 604, new int[]{3, 44}, "آل عمران", new int[]{2, 19}, "3.تِلْكَ ");
    }

    @Test
    public void pakistaniReaderJobs() {
        // The Pakistani reader has 548 pages, with the same positions landing earlier, at pages 34
        // and 14.
        readerJobs("Karachi", PakistanQuranActivity.class, 548, new int[]{3, 34}, "آل عمران", new int[]{2, 14}, "3.تِلْكَ ");
    }

    @Test
    public void pageLookupsTakeTheLastMatchingStart() {
        Activity arabic = open("Dubai", QuranActivity.class).get();
        // Each entry is {page, surah position, para position}. Pages between two starts resolve to
        // the last start at or before them: in the Pakistani table, page 0 maps to surah 1 and
        // page 5 to surah 2.
        int[][] arabicPages = {{1, 2, 1}, {544, 78, 30}, {570, 114, 30}};
        for (int[] page : arabicPages) {
            assertLookup(arabic, page);
        }
        Activity pakistani = open("Islamabad", PakistanQuranActivity.class).get();
        int[][] pakistaniPages = {{0, 1, 1}, {5, 2, 1}, {40, 3, 3}, {435, 78, 30}, {500, 114, 30}};
        for (int[] page : pakistaniPages) {
            assertLookup(pakistani, page);
        }
    }

    /**
     * Opens the bookmark dialog on the page, compares its names with the spinners' items at the
     * expected positions, then dismisses it without saving.
     */
    private static void assertLookup(Activity reader, int[] page) {
        pdf(reader).jumpTo(page[0]);
        Dialog dialog = menu(reader, R.id.bookmark_quran);
        Spinner surahs = (Spinner) drawerMenu(reader).getMenu().findItem(R.id.sorahSpinner).getActionView();
        Spinner paras = (Spinner) drawerMenu(reader).getMenu().findItem(R.id.paraSpinner).getActionView();
        assertEquals(surahs.getAdapter().getItem(page[1]), text(dialog, R.id.sorahNamet));
        assertEquals(paras.getAdapter().getItem(page[2]), text(dialog, R.id.paraName));
        dialog.dismiss();
    }

    @Test
    public void bookmarkDatabaseAddsListsUpdatesAndDeletes() {
        bookMarkDbHelper db = new bookMarkDbHelper(app);
        db.addBookMark(new bookmarkQuran("12", "para 1", "Al-Fatiha", "3", "0"));
        db.addBookMark(new bookmarkQuran("12", "para 2", "Al-Baqara", "5", "1"));
        // Rows come back in insertion order, so index 1 is the second added.
        List<bookmarkQuran> all = db.allQuranBookmarks();
        assertEquals(2, all.size());
        assertEquals("Al-Baqara", all.get(1).getSorahName());
        assertEquals(2, db.allBookmarks().size());

        bookmarkQuran second = all.get(1);
        second.setAyatNumber("9");
        // updateBookMark returns the number of rows changed, one here.
        assertEquals(1, db.updateBookMark(second));
        // Ids are strings that getBookMark takes as an int.
        assertEquals("9", db.getBookMark(Integer.parseInt(second.getId())).getAyatNumber());

        // Deleting the first row leaves only the second, which keeps its id.
        db.deleteOne(all.get(0));
        all = db.allQuranBookmarks();
        assertEquals(1, all.size());
        assertEquals(second.getId(), all.get(0).getId());
    }
}
