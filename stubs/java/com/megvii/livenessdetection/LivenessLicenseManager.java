package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/**
 * Stand-in for the Megvii liveness SDK's licence: there is never a cached licence.
 */
public class LivenessLicenseManager implements ILicenseManager {

    private final Context context;

    public LivenessLicenseManager(Context context) {
        this.context = context;
    }

    @Override
    public String getContext(String uuid) {
        return "livenessdetection:" + context.getPackageName() + ":" + uuid;
    }

    @Override
    public long checkCachedLicense() {
        return 0L;
    }
}
