package com.megvii.meglive_sdk.listener;

/**
 * Stand-in for the MegLive SDK's pre-detect callback; errorCode 1000 is success.
 */
public interface PreCallback {

    void onPreStart();

    void onPreFinish(String token, int errorCode, String errorMessage);
}
