package com.megvii.meglive_sdk.listener;

/**
 * Stand-in for the MegLive SDK's detect callback; errorCode 1000 is success and data is the
 * liveness package for the verify service.
 */
public interface DetectCallback {

    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
