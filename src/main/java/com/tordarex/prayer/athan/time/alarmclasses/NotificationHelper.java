/*
 * Cancels the azan notification by the fixed id 1. The id must equal the one used when the
 * notification was posted, or nothing is removed.
 */
package com.tordarex.prayer.athan.time.alarmclasses;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Removes the azan notification that AlertActivity posts under id 1.
 */
public class NotificationHelper {
    static final int AZAN_NOTIFICATION_ID = 1;

    public void dismissNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(AZAN_NOTIFICATION_ID);
    }
}
