/*
 * Schedules LoginActivity to open after a delay in milliseconds, using AlarmManager on the
 * elapsed-realtime clock so the alarm can wake the device.
 */
package cn.mitanor.purse.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class AlarmHelper {

    /**
     * Passes 1000, so the alarm fires one second after the call.
     */
    public static void AlarmAfter2Second(Context context) {
        AlarmAfter(context, 1000);
    }

    public static void AlarmAfter(Context context, long s) {
        Intent intent = new Intent(context, LoginActivity.class);
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent, and
        // each set() replaces the alarm scheduled before it.
        PendingIntent alarmIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + s, alarmIntent);
    }
}
