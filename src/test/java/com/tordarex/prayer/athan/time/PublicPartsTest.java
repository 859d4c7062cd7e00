/*
 * Checks parts that need little set-up: each generated view binding against its layout, the
 * dashboard's power-saver prompt, WakeLocker, SharedPreferenceDAO, CustomTimePicker,
 * JustDelayViewModel and DashBoardAdapter. Each test builds what it needs from the Robolectric
 * application and shares nothing with the others.
 */
package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarex.prayer.athan.time.activity.DashBoardActivity;
import com.tordarex.prayer.athan.time.alarmclasses.SharedPreferenceDAO;
import com.tordarex.prayer.athan.time.helper.Constants;
import com.tordarex.prayer.athan.time.helper.CustomTimePicker;
import com.tordarex.prayer.athan.time.helper.DashBoardAdapter;
import com.tordarex.prayer.athan.time.helper.DashboardData;
import com.tordarex.prayer.athan.time.helper.WakeLocker;
import com.tordarex.prayer.athan.time.manager.Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

import galdenor.manager.JustDelayViewModel;

/**
 * The view bindings against their layouts, the power-saver prompt and the public helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyBindingBindsItsInflatedLayout() throws Exception {
        // A themed context lets the layouts' themed views inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // Lists the binding sources from the module's source folder, relative to the test's
        // working directory. Sorting keeps failures in a stable order. The fixed count of 62 means
        // adding or removing a binding also changes this number.
        String[] sources = new File("src/main/java/com/tordarex/prayer/athan/time/databinding").list();
        Arrays.sort(sources);
        assertEquals(62, sources.length);
        for (String source : sources) {
            // The binding's class name is the file name without ".java".
            Class<?> binding = Class.forName("com.tordarex.prayer.athan.time.databinding." + source.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The static inflate gets a FrameLayout parent so the root has layout parameters, with
            // attach false so the root stays detached.
            Object bound = inflate.invoke(null, inflater, new FrameLayout(app), false);
            assertNotNull(source, binding.getMethod("getRoot").invoke(bound));
        }
    }

    private DashBoardActivity dashboard() {
        // Saves Dubai before the dashboard is built, so it has a city to start from.
        new Manager(app).updateCity(ManagerTest.city(app, "Dubai"), null);
        return Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    @Test
    public void powerSaverPromptShowsWhereAScreenResolvesAndIsOffWhereNoneDoes() {
        dashboard();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With no power-manager screen resolvable, no prompt is shown and the skip flag is stored
        // as true.
        assertTrue(app.getSharedPreferences("ProtectedApps", 0).getBoolean("skipProtectedAppCheck", false));

        // Clearing the flag lets the next dashboard run the check again.
        app.getSharedPreferences("ProtectedApps", 0).edit().clear().commit();
        Intent huawei = Constants.POWERMANAGER_INTENTS.get(2);
        ResolveInfo screen = new ResolveInfo();
        screen.activityInfo = new ActivityInfo();
        screen.activityInfo.packageName = huawei.getComponent().getPackageName();
        screen.activityInfo.name = huawei.getComponent().getClassName();
        // Registers a ResolveInfo for the third power-manager intent's component, so that intent
        // now resolves and the prompt appears.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(huawei, screen);
        dashboard();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        CheckBox dontShow = prompt.findViewById(R.id.skip);
        assertEquals(app.getString(R.string.donotshow), dontShow.getText().toString());
        // Ticking the box stores the skip flag even before the positive button is pressed.
        dontShow.performClick();
        assertTrue(app.getSharedPreferences("ProtectedApps", 0).getBoolean("skipProtectedAppCheck", false));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts exactly the component that resolved.
        assertEquals(huawei.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void wakeLockerHoldsOneLockUntilReleased() {
        WakeLocker.acquire(app);
        PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
        assertTrue(first.isHeld());
        WakeLocker.acquire(app);
        // A second acquire releases the lock held from the first, so only one lock is held at a
        // time.
        assertFalse(first.isHeld());
        PowerManager.WakeLock second = ShadowPowerManager.getLatestWakeLock();
        assertTrue(second.isHeld());
        WakeLocker.release();
        assertFalse(second.isHeld());
        // Releasing again with the lock already released must not throw.
        WakeLocker.release();
    }

    @Test
    public void sharedPreferenceDaoKeepsOneStringPerName() {
        SharedPreferenceDAO dao = new SharedPreferenceDAO();
        // An unset name reads back as "".
        assertEquals("", dao.restoreString(app, "lastAzan"));
        // The value comes first and the name second; the name is used both as the preferences file
        // and as the key inside it.
        dao.saveString(app, "Fajr", "lastAzan");
        dao.saveString(app, "Isha", "other");
        // Saving under another name leaves "lastAzan" untouched.
        assertEquals("Fajr", dao.restoreString(app, "lastAzan"));
        assertEquals("Fajr", app.getSharedPreferences("lastAzan", 0).getString("lastAzan", null));
    }

    @Test
    public void customTimePickerReplacesTheAmPmLabels() {
        TimePicker picker = new TimePicker(app, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.timePickerMode, "spinner").build());
        picker.setIs24HourView(false);
        String[] labels = {"ص", "م"};
        // The check is only that the two given strings replace the column's displayed values, in
        // order.
        CustomTimePicker.INSTANCE.initPicker(picker, labels);
        assertArrayEquals(labels, amPm(picker).getDisplayedValues());
    }

    /**
     * Depth-first search for the first NumberPicker whose maximum is 1, that is, one with just two
     * values; the hour and minute columns have larger maxima. It returns null when none is found.
     */
    private static NumberPicker amPm(View view) {
        if (view instanceof NumberPicker && ((NumberPicker) view).getMaxValue() == 1) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = amPm(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void justDelayIsReadyAfterItsWaitAndAReadNeverWaits() {
        long start = System.currentTimeMillis();
        JustDelayViewModel model = new JustDelayViewModel();
        assertFalse(model.isReady());
        // The constructor returns in well under three seconds of wall clock, so it does not block.
        assertTrue(System.currentTimeMillis() - start < 3000);
        // Readiness only follows once the main looper has advanced three seconds of simulated
        // time.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(model.isReady());
    }

    @Test
    public void dashBoardAdapterShowsEachImageWithTheNamazLabel() {
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(app));
        DashBoardAdapter adapter = new DashBoardAdapter(Arrays.asList(new DashboardData(R.drawable.appicon), new DashboardData(R.drawable.favorite)), app);
        assertEquals(2, adapter.getItemCount());
        DashBoardAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
        // Binding position 1 must show the second item's drawable together with the fixed "Namaz"
        // label.
        adapter.bindViewHolder(row, 1);
        assertEquals("Namaz", ((TextView) row.itemView.findViewById(R.id.textis)).getText().toString());
        assertEquals(R.drawable.favorite, shadowOf(((android.widget.ImageView) row.itemView.findViewById(R.id.myimage)).getDrawable()).getCreatedFromResId());
    }
}
