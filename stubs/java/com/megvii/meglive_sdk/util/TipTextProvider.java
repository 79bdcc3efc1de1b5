package com.megvii.meglive_sdk.util;

/**
 * Stand-in for the MegLive SDK's tip texts of the colorful-liveness steps.
 */
public class TipTextProvider {

    private static final String[] TIPS = {"", "请保持不动", "请正对屏幕"};

    public static String getTipText(int index) {
        return index >= 0 && index < TIPS.length ? TIPS[index] : "";
    }
}
