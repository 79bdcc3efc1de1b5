/*
 * Imitates the MegLive SDK: preDetect accepts any non-empty biz token and ignores context,
 * language and host, and startDetect answers at once with plain JSON of token, manifest pack and
 * detection type, where the real SDK first runs its camera liveness screen.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the MegLive (FaceID v3) liveness SDK, a camera device. preDetect takes the
 * biz_token the face service issued; startDetect gives the liveness package of that session
 * (biz_token, app package, detection type) for the verify call. Callbacks run on the main thread.
 */
public class MegLiveManager {

    private static final int SUCCESS = 1000;
    private static final int INVALID_BIZ_TOKEN = 1001;

    private static MegLiveManager instance;

    private String manifestPack = "";
    private String bizToken;
    private int verticalDetectionType;

    public static synchronized MegLiveManager getInstance() {
        if (instance == null) {
            instance = new MegLiveManager();
        }
        return instance;
    }

    public void setManifestPack(Context context, String manifestPack) {
        this.manifestPack = manifestPack;
    }

    public void preDetect(Context context, final String bizToken, String language, String host,
                          final PreCallback callback) {
        this.bizToken = bizToken;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPreStart();
                if (TextUtils.isEmpty(bizToken)) {
                    callback.onPreFinish(bizToken, INVALID_BIZ_TOKEN, "INVALID_BIZ_TOKEN");
                } else {
                    callback.onPreFinish(bizToken, SUCCESS, "");
                }
            }
        });
    }

    public void setVerticalDetectionType(int verticalDetectionType) {
        this.verticalDetectionType = verticalDetectionType;
    }

    public void startDetect(final DetectCallback callback) {
        final String token = bizToken;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onDetectFinish(token, INVALID_BIZ_TOKEN, "INVALID_BIZ_TOKEN", "");
                    return;
                }
                try {
                    JSONObject data = new JSONObject();
                    data.put("biz_token", token);
                    data.put("package", manifestPack);
                    data.put("vertical_detection_type", verticalDetectionType);
                    callback.onDetectFinish(token, SUCCESS, "", data.toString());
                } catch (JSONException e) {
                    callback.onDetectFinish(token, INVALID_BIZ_TOKEN, e.getMessage(), "");
                }
            }
        });
    }
}
