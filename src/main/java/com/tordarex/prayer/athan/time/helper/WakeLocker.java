/*
 * Holds one static wake lock that wakes the screen. acquire replaces any held lock and times out
 * after one minute, and release drops it early.
 */
package com.tordarex.prayer.athan.time.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class WakeLocker {
    private static PowerManager.WakeLock wakeLock;

    @SuppressLint("InvalidWakeLockTag")
    public static void acquire (Context ctx) {
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();

        PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "tagis:mytag");
        // The timeout ends the lock after 60000 ms even if release is never called.
        wakeLock.acquire(1*60*1000L /*1 minutes*/);

    }

    public static void release () {
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        wakeLock = null;
    }
}
