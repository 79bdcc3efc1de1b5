package com.melvelia.oaf.mpos;

import com.melvelia.oaf.apiv2.BlueToothOperateListener;
import com.melvelia.oaf.apiv2.BlueToothOperateInterface;

/**
 * The reader's Bluetooth API; APIProxy makes it and sets its callback.
 */
public class BlueToothAPI implements BlueToothOperateInterface {

    private BlueToothOperateListener callback;

    public void setCallback(BlueToothOperateListener callback) {
        this.callback = callback;
    }
}
