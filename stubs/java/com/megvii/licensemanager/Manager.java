package com.megvii.licensemanager;

import android.content.Context;

/**
 * Stand-in for the Megvii online licence manager. It never grants: takeLicenseFromNetwork gives
 * the registered licence holder nothing, so its checkCachedLicense stays at 0.
 */
public class Manager {

    private final Context context;
    private ILicenseManager licenseManager;

    public Manager(Context context) {
        this.context = context;
    }

    public void registerLicenseManager(ILicenseManager licenseManager) {
        this.licenseManager = licenseManager;
    }

    public void takeLicenseFromNetwork(String licenseContext) {
    }
}
