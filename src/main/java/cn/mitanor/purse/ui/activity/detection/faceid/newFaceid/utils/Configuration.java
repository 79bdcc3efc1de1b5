package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Settings of the ID card capture, kept in preferences: portrait or landscape, which side to
 * capture (1 front, 2 back) and the device uuid used for the online licence.
 */
public class Configuration {

    private static final String PREFS = "idcard_configuration";
    private static final String KEY_IS_VERTICAL = "isVertical";
    private static final String KEY_CARD_TYPE = "cardType";
    private static final String KEY_UUID = "uuid";

    public static void setIsVertical(Context context, boolean isVertical) {
        prefs(context).edit().putBoolean(KEY_IS_VERTICAL, isVertical).apply();
    }

    public static boolean getIsVertical(Context context) {
        return prefs(context).getBoolean(KEY_IS_VERTICAL, true);
    }

    public static void setCardType(Context context, int cardType) {
        prefs(context).edit().putInt(KEY_CARD_TYPE, cardType).apply();
    }

    public static int getCardType(Context context) {
        return prefs(context).getInt(KEY_CARD_TYPE, 1);
    }

    /**
     * Made once and kept, so the licence server always sees the same device.
     */
    public static synchronized String getUUID(Context context) {
        SharedPreferences prefs = prefs(context);
        String uuid = prefs.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
