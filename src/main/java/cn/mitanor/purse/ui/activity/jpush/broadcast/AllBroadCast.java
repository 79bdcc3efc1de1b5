package cn.mitanor.purse.ui.activity.jpush.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * In-app receiver of pushed messages: MyReceiver sends ACTION with the message text, and a screen
 * that registers this receiver gets the text through its listener.
 */
public class AllBroadCast extends BroadcastReceiver {

    public static final String ACTION = "cn.mitanor.purse.PUSH_MESSAGE";
    public static final String EXTRA_MESSAGE = "message";

    public interface OnPushMessageListener {
        void onPushMessage(String message);
    }

    private final OnPushMessageListener listener;

    public AllBroadCast(OnPushMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && ACTION.equals(intent.getAction())) {
            listener.onPushMessage(intent.getStringExtra(EXTRA_MESSAGE));
        }
    }
}
