package cn.mitanor.purse.ui.activity.detection.faceid.util;

import android.app.Activity;
import android.os.Handler;

import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;

/**
 * Licence of the liveness detector, asked of the licence server when none is cached.
 */
public class InitDate {

    public static final int LICENSE_OK = 1;
    public static final int LICENSE_FAIL = 2;

    /**
     * Runs off the main thread; the handler then gets LICENSE_OK (1) or LICENSE_FAIL (2).
     */
    public void netWorkWarranty(final Activity activity, final String uuid, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LivenessLicenseManager licenseManager = new LivenessLicenseManager(activity);
                if (licenseManager.checkCachedLicense() <= 0) {
                    Manager manager = new Manager(activity);
                    manager.registerLicenseManager(licenseManager);
                    manager.takeLicenseFromNetwork(licenseManager.getContext(uuid));
                }
                handler.sendEmptyMessage(licenseManager.checkCachedLicense() > 0 ? LICENSE_OK : LICENSE_FAIL);
            }
        }).start();
    }
}
