/*
 * Handles push-service broadcasts by action. A custom message is stored in MESSAGE, shown as a
 * system notification, rebroadcast within the app and spoken. A notification the push service
 * already showed is only stored and spoken. A tap on a notification launches the app, and any
 * other action is logged.
 */
package cn.mitanor.purse.ui.activity.jpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.activity.jpush.broadcast.AllBroadCast;
import cn.mitanor.purse.ui.activity.jpush.tts.TTSUtil;

/**
 * Receives the push service's broadcasts. A custom message is shown as a notification, passed to
 * the open screens (AllBroadCast) and read aloud; a notification the push service showed itself
 * (e.g. a payment received) is read aloud; opening a notification opens the app. The last message
 * stays in MESSAGE.
 */
public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "MyReceiver";
    // Broadcast actions and extras of the push service (those the manifest entry listens for).
    private static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    private static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    private static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    private static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static final String CHANNEL_ID = "push_message";
    /**
     * Incremented after each notification, so a new one never replaces an earlier one. It starts
     * at 1 again when the process restarts.
     */
    private static int notificationId = 1;

    /**
     * Overwritten by every received message or notification, with null when the extra is missing.
     */
    public static String MESSAGE;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            // With an empty bundle, the getString calls below return null instead of failing on a
            // missing bundle.
            bundle = new Bundle();
        }
        if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            MESSAGE = bundle.getString(EXTRA_MESSAGE);
            showNotification(context, bundle.getString(EXTRA_TITLE), MESSAGE);
            Intent message = new Intent(AllBroadCast.ACTION);
            // setPackage keeps the broadcast inside this app, so only receivers registered by its
            // own screens get the text.
            message.setPackage(context.getPackageName());
            message.putExtra(AllBroadCast.EXTRA_MESSAGE, MESSAGE);
            context.sendBroadcast(message);
            // speak does nothing until the speech engine is ready, so early messages are shown but
            // not read aloud.
            TTSUtil.speak(MESSAGE);
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            MESSAGE = bundle.getString(EXTRA_ALERT);
            TTSUtil.speak(MESSAGE);
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open != null) {
                // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP
                // clears any screens above a launch activity that is already running.
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(open);
            }
        } else {
            Log.d(TAG, "unhandled push intent: " + action);
        }
    }

    private void showNotification(Context context, String title, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8 on. Creating an existing one again is allowed, so this
            // is repeated on each call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(notificationId++, builder.build());
    }
}
