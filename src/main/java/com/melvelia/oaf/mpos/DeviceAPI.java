package com.melvelia.oaf.mpos;

import com.melvelia.oaf.apiv2.CallBackDeviceInterface;
import com.melvelia.oaf.apiv2.RequestDeviceInterface;

/**
 * The reader's device API; APIProxy makes it and sets its callback.
 */
public class DeviceAPI implements RequestDeviceInterface {

    private CallBackDeviceInterface callback;

    public void setCallback(CallBackDeviceInterface callback) {
        this.callback = callback;
    }
}
