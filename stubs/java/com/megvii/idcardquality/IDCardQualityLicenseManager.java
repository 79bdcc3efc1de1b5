package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/**
 * Stand-in for the Megvii ID-card quality SDK's licence: there is never a cached licence.
 */
public class IDCardQualityLicenseManager implements ILicenseManager {

    private final Context context;

    public IDCardQualityLicenseManager(Context context) {
        this.context = context;
    }

    /**
     * The licence request context for the device uuid.
     */
    @Override
    public String getContext(String uuid) {
        return "idcardquality:" + context.getPackageName() + ":" + uuid;
    }

    /**
     * Expiry of the cached licence; 0: none.
     */
    @Override
    public long checkCachedLicense() {
        return 0L;
    }
}
