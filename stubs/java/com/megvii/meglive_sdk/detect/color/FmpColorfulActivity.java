package com.megvii.meglive_sdk.detect.color;

import android.app.Activity;

/**
 * Stand-in for the MegLive SDK's colorful-liveness screen, as far as its animation listeners
 * (FmpColorfulActivityEndListener, FmpColorfulActivityStepListener) reach into it.
 */
public class FmpColorfulActivity extends Activity {

    /** Finished flip animations. */
    int flipStep;
    private boolean flipping;
    private boolean checking;
    private String tipText = "";

    /** A whole side has flipped. */
    static void access$10000(FmpColorfulActivity activity) {
        activity.flipping = false;
    }

    /** One flip step has ended. */
    static void access$10100(FmpColorfulActivity activity) {
        activity.flipping = true;
    }

    static void access$7900(FmpColorfulActivity activity, String tip) {
        activity.tipText = tip;
    }

    /** Both steps are done: the colour check starts. */
    static void access$10400(FmpColorfulActivity activity) {
        activity.checking = true;
    }
}
