/*
 * Offers a dialog that sends the user to a device manufacturer's protected-apps or power-manager
 * settings screen. startPowerSaverIntent walks Constants.POWERMANAGER_INTENTS and uses isCallable
 * to find the first intent some activity can handle. It then shows a dialog whose button launches
 * that intent. A "skipProtectedAppCheck" flag in the "ProtectedApps" SharedPreferences file turns
 * later calls into no-ops. The flag is set by the dialog's checkbox, or when no intent resolves.
 */
package com.tordarex.prayer.athan.time.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tordarex.prayer.athan.time.R;

import java.util.List;

public class Utils
{
    public static void startPowerSaverIntent(final Context context) {
        // Set once a manufacturer power-manager screen was found and offered to the user
        boolean enableIntent = false;
        // MODE_PRIVATE keeps the skip flag in a preferences file only this app reads.
        SharedPreferences settings = context.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);
        boolean skipMessage = settings.getBoolean("skipProtectedAppCheck", false);
        if (!skipMessage) {
            final SharedPreferences.Editor editor = settings.edit();
            // Intents are tried in list order, and the break stops at the first resolvable one, so
            // at most one dialog appears per call.
            for (final Intent intent : Constants.POWERMANAGER_INTENTS) {
                if (isCallable(context, intent)) {
                    enableIntent = true;

                    View view = View.inflate(context, R.layout.checkbox, null);
                    CheckBox dontShowAgain = view.findViewById(R.id.skip);
                    // The flag is written on each toggle rather than on a button press, so
                    // unchecking before leaving the dialog clears it again.
                    dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            editor.putBoolean("skipProtectedAppCheck", isChecked);
                            editor.apply();
                        }
                    });

                    dontShowAgain.setText(context.getString(R.string.donotshow));
                    // The dialog is not cancelable, so back or an outside touch cannot dismiss it.
                    // The user must pick settings or cancel, and cancel leaves the flag as the
                    // checkbox last set it.
                    new AlertDialog.Builder(context)
                            .setTitle(Build.MANUFACTURER + " " + context.getString(R.string.protectedapps))
                            .setMessage(String.format("%s  "+context.getString(R.string.requiretobe)+" "+context.getString(R.string.tofunction)+".%n", context.getString(R.string.app_name)))
                            .setView(view)
                            .setCancelable(false)
                            .setPositiveButton(context.getString(R.string.gotosett), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    context.startActivity(intent);
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, null).show();

                    break;
                }
            }

            // When no listed screen exists on this device, the check is switched off for good, so
            // later calls return at once.
            if (!enableIntent) {
                editor.putBoolean("skipProtectedAppCheck", true);
                editor.apply();
            }
        }
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept implicit launches. An empty result
     * means startActivity would have no target.
     */
    private static boolean isCallable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
