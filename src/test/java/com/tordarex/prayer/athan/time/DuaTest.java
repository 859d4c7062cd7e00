/*
 * Robolectric tests of the duas screen (duabottomnav), opened through the dashboard's dua card.
 * Its current fragment is held in frame_layout and switched by a bottom navigation bar with home,
 * favourite and recent tabs. The helpers open the screen from the card's own intent, idle the
 * looper so fragment changes take effect before the current fragment is read, and lay out a list
 * so its rows exist as child views. Tests cover the order of the groups and the contents of one
 * group, the share, copy, translate and favourite actions and the Arabic texts, the favourites and
 * recents lists as stored by duaDb, the ten-row limit of the recents query, and back navigation. A
 * city is saved before each test and the default locale is restored after it.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.galdenor.ui.FavouriteFragment;
import com.tordarex.prayer.athan.time.galdenor.ui.FragmentDuaDetail;
import com.tordarex.prayer.athan.time.galdenor.ui.HomeFragment;
import com.tordarex.prayer.athan.time.galdenor.ui.RecentFragment;
import com.tordarex.prayer.athan.time.galdenor.ui.duabottomnav;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import galdenor.db.duaDb;
import galdenor.manager.DuaData;
import galdenor.manager.DuaDbAdapter;
import galdenor.manager.DuaFvrtDetailData;

/**
 * The duas screen as the dashboard's duaCard opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DuaTest {
    /**
     * Both values are taken when the test object is built, so restoreLocale can undo the Arabic
     * locale set in the detail test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        // A saved city keeps the dashboard from handing on to the setup wizard, so the dua card
        // can be clicked.
        new com.tordarex.prayer.athan.time.manager.Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Checks that the card click started duabottomnav, then builds the screen from that same
     * intent so any extras it carries arrive.
     */
    private duabottomnav open() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.duaCard).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(duabottomnav.class.getName(), intent.getComponent().getClassName());
        duabottomnav activity = Robolectric.buildActivity(duabottomnav.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment shown(duabottomnav activity) {
        // Idling first lets pending fragment transactions commit, so the lookup returns the
        // fragment shown now.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * A RecyclerView creates its rows only after measure and layout. At 480 by 4000 all rows of
     * these lists are laid out at once, so getChildAt(i) is the row at adapter position i.
     */
    private static RecyclerView list(duabottomnav activity, int id) {
        RecyclerView list = shown(activity).requireView().findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Goes back through the up control of the current fragment's toolbar2, using the helper from
     * NamazListTest.
     */
    private static void back(duabottomnav activity) {
        NamazListTest.up(shown(activity).requireView().findViewById(R.id.toolbar2));
    }

    /**
     * setSelectedItemId runs the navigation listener as a tap would, and the idle lets the
     * resulting fragment swap finish.
     */
    private static void tab(duabottomnav activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reduces groups to their English titles so whole lists can be compared with one assertEquals.
     */
    private static List<String> titles(List<DuaData> groups) {
        List<String> titles = new ArrayList<>();
        for (DuaData group : groups) {
            titles.add(group.getEn_title());
        }
        return titles;
    }

    @Test
    public void homeListsGroupsInOrderAndOpensTheirDuas() {
        duabottomnav activity = open();
        // The home screen's linearLayout is expected to have at least one child.
        assertTrue(((ViewGroup) activity.findViewById(R.id.linearLayout)).getChildCount() > 0);
        RecyclerView groups = list(activity, R.id.duakotlinrecyler);
        // The order is read from the adapter's own list, so all twelve groups are checked, not
        // only the rows on screen.
        assertEquals(Arrays.asList("When waking up", "Before sleep", "Remembrance in the morning", "Remembrance in the evening",
                        "Before eating", "After the meal", "Supplication for travel", "Entering the mosque", "Seeking forgiveness",
                        "On hearing of a death", "When it rains", "Leaving the home"),
                titles(((DuaDbAdapter) groups.getAdapter()).getDuaList()));
        assertEquals("When waking up", text(groups.getChildAt(0), R.id.tv_heading));

        // Row 8 in the list above is "Seeking forgiveness", which must open the detail fragment
        // for that group.
        groups.getChildAt(8).performClick();
        assertTrue(shown(activity) instanceof FragmentDuaDetail);
        assertEquals("Seeking forgiveness", text(shown(activity).requireView(), R.id.toolbarText));
        RecyclerView duas = list(activity, R.id.duaDetailskotlinrecyler);
        assertEquals(2, duas.getAdapter().getItemCount());
        assertEquals("أَسْتَغْفِرُ اللَّهَ وَأَتُوبُ إِلَيْهِ", text(duas.getChildAt(0), R.id.tvDua));
        assertEquals("Al-Bukhari 6307", text(duas.getChildAt(0), R.id.tv_duaref));
        // Opening a group records it as recently used, so it is the only entry that
        // selectMostRecentDuas returns.
        assertEquals(Arrays.asList("Seeking forgiveness"), titles(new duaDb(app).selectMostRecentDuas()));
    }

    @Test
    public void detailSharesCopiesTranslatesAndFavours() {
        duabottomnav activity = open();
        // Opens group 0, "When waking up". Its first dua is the one expected below.
        list(activity, R.id.duakotlinrecyler).getChildAt(0).performClick();
        View row = list(activity, R.id.duaDetailskotlinrecyler).getChildAt(0);
        String dua = "الْحَمْدُ لِلَّهِ الَّذِي أَحْيَانَا بَعْدَ مَا أَمَاتَنَا وَإِلَيْهِ النُّشُورُ";

        // Sharing wraps a send intent in ACTION_CHOOSER, so the dua text is read from the inner
        // intent in EXTRA_INTENT.
        row.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(dua, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.btnCopy).performClick();
        assertEquals(dua, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The idle lets a confirmation with the copytxt text appear somewhere in the window, and
        // find then searches for it.
        ShadowLooper.idleMainLooper();
        assertNotNull(find(activity.getWindow().getDecorView(), app.getString(R.string.copytxt)));

        row.findViewById(R.id.trnslate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("All praise is for Allah who gave us life after having taken it from us, and unto Him is the resurrection.",
                text(dialog.findViewById(android.R.id.content), R.id.tv_duaTranslate));
        // Cancel must dismiss the translation dialog.
        dialog.findViewById(R.id.btncanceldialog).performClick();
        assertFalse(dialog.isShowing());

        View favourite = row.findViewById(R.id.fvrt);
        // The drawable id the background was created from shows the state: favorite_border while
        // not favoured, favorite once favoured, with one row stored.
        assertEquals(R.drawable.favorite_border, shadowOf(favourite.getBackground()).getCreatedFromResId());
        favourite.performClick();
        assertEquals(R.drawable.favorite, shadowOf(favourite.getBackground()).getCreatedFromResId());
        assertEquals(1, new duaDb(app).selectFvrtsBasedonID().size());
        RecyclerView duas = (RecyclerView) row.getParent();
        // Binding the same holder again must keep the filled icon, so binding shows the stored
        // state and does not reset it.
        duas.getAdapter().bindViewHolder(duas.getChildViewHolder(row), 0);
        assertEquals(R.drawable.favorite, shadowOf(favourite.getBackground()).getCreatedFromResId());
        favourite.performClick();
        assertTrue(new duaDb(app).selectFvrtsBasedonID().isEmpty());

        // The locale is switched before the group is opened again, so the detail shows the Arabic
        // title and a reference written in Arabic-Indic digits.
        Locale.setDefault(new Locale("ar"));
        back(activity);
        list(activity, R.id.duakotlinrecyler).getChildAt(0).performClick();
        assertEquals("عند الاستيقاظ من النوم", text(shown(activity).requireView(), R.id.toolbarText));
        assertEquals("البخاري ٦٣١٢", text(list(activity, R.id.duaDetailskotlinrecyler).getChildAt(0), R.id.tv_duaref));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly. Returns the
     * first match, or null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void favouritesListFavouredDuasAndUnfavouringRemovesThem() {
        duaDb db = new duaDb(app);
        // The favourites are stored directly under ids "4" and "12", without going through the
        // screen.
        db.updateFvrt("4", "1");
        db.updateFvrt("12", "1");
        duabottomnav activity = open();
        tab(activity, R.id.action_fvrt);
        assertTrue(shown(activity) instanceof FavouriteFragment);
        assertEquals(app.getString(R.string.Favorite), text(shown(activity).requireView(), R.id.toolbarText));
        RecyclerView favourites = list(activity, R.id.duakotlinrecyler);
        assertEquals(2, favourites.getAdapter().getItemCount());
        assertEquals("Seeking forgiveness", text(favourites.getChildAt(0), R.id.DuaTitleView));
        assertEquals("When it rains", text(favourites.getChildAt(1), R.id.DuaTitleView));
        assertEquals("اللَّهُمَّ صَيِّبًا نَافِعًا", text(favourites.getChildAt(1), R.id.tvDua));

        // Unfavouring removes the row from the adapter at once, and the row left in the database
        // is "12", so row 0 was the one stored under "4".
        favourites.getChildAt(0).findViewById(R.id.fvrt).performClick();
        assertEquals(1, favourites.getAdapter().getItemCount());
        List<DuaFvrtDetailData> left = new duaDb(app).selectFvrtsBasedonID();
        assertEquals(1, left.size());
        assertEquals("12", left.get(0).getDuaTable_id());
    }

    @Test
    public void recentsShowTheLastOpenedGroupsNewestFirst() throws InterruptedException {
        duabottomnav activity = open();
        // Row 1 is "Before sleep" and row 4 is "Before eating". The later group must come first in
        // recents.
        list(activity, R.id.duakotlinrecyler).getChildAt(1).performClick();
        Thread.sleep(1100); // lastused is kept to the second
        back(activity);
        list(activity, R.id.duakotlinrecyler).getChildAt(4).performClick();
        back(activity);
        tab(activity, R.id.action_recents);
        assertTrue(shown(activity) instanceof RecentFragment);
        assertEquals(app.getString(R.string.Recent), text(shown(activity).requireView(), R.id.toolbarText));
        RecyclerView recents = list(activity, R.id.duakotlinrecyler);
        assertEquals(Arrays.asList("Before eating", "Before sleep"), titles(((DuaDbAdapter) recents.getAdapter()).getDuaList()));
        assertEquals("Before eating", text(recents.getChildAt(0), R.id.tv_heading));
    }

    @Test
    public void recentsQueryKeepsTheTenNewest() {
        duaDb db = new duaDb(app);
        // Stamps groups 1 to 12 on the same day at minutes 01 to 12. Group 12 is the newest, so
        // the ten newest run from 12 down to 3, and groups 1 and 2 are left out.
        for (int group = 1; group <= 12; group++) {
            db.updateRecentlastused(String.valueOf(group), String.format(Locale.ENGLISH, "2026:12:17 10:%02d:00", group));
        }
        List<DuaData> recents = new duaDb(app).selectMostRecentDuas();
        assertEquals(10, recents.size());
        assertEquals("12", recents.get(0).get_id());
        assertEquals("3", recents.get(9).get_id());
    }

    @Test
    public void backArrowsAndTheBackKey() {
        duabottomnav activity = open();
        // The detail fragment must return to Home both through the up arrow and through the back
        // key.
        list(activity, R.id.duakotlinrecyler).getChildAt(0).performClick();
        back(activity);
        assertTrue(shown(activity) instanceof HomeFragment);

        list(activity, R.id.duakotlinrecyler).getChildAt(0).performClick();
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof HomeFragment);

        // In each other tab, both ways back must show Home and also select the home item in the
        // bar.
        for (int tab : new int[]{R.id.action_fvrt, R.id.action_recents}) {
            tab(activity, tab);
            back(activity);
            assertTrue(shown(activity) instanceof HomeFragment);
            assertEquals(R.id.action_home, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
            tab(activity, tab);
            activity.onBackPressed();
            assertTrue(shown(activity) instanceof HomeFragment);
            assertEquals(R.id.action_home, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
        }

        // Up from Home leaves the screen: it starts the dashboard and finishes itself.
        back(activity);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
