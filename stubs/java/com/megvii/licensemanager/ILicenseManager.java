package com.megvii.licensemanager;

/**
 * Stand-in for the Megvii SDKs' licence holder interface: what Manager asks a licence for.
 */
public interface ILicenseManager {

    String getContext(String uuid);

    long checkCachedLicense();
}
