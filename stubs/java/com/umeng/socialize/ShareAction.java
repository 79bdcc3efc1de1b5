// Stands in for Umeng share's ShareAction (com.umeng.socialize): hands a link to the platform's app, no network.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Reports onStart, then: onError when the platform has no app id, onCancel when its app is not
     * installed, else onResult once the link has been handed to that app.
     */
    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart(platform);
                }
                if (!PlatformConfig.isConfigured(PlatformConfig.WEIXIN)) {
                    if (callback != null) {
                        callback.onError(platform, new IllegalStateException(platform + " has no app id"));
                    }
                    return;
                }
                // Umeng shares the link as a card through the platform's own SDK and reports
                // onResult once the platform confirms it; this stub sends plain text by
                // ACTION_SEND, drops the thumbnail, and reports onResult as soon as the app is
                // started.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.setPackage(platform.getAppPackage());
                if (web != null) {
                    send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                    send.putExtra(Intent.EXTRA_TEXT, web.getTitle() + "\n" + web.getDescription() + "\n" + web.toUrl());
                }
                if (send.resolveActivity(activity.getPackageManager()) == null) {
                    if (callback != null) {
                        callback.onCancel(platform);
                    }
                    return;
                }
                activity.startActivity(send);
                if (callback != null) {
                    callback.onResult(platform);
                }
            }
        });
    }
}
