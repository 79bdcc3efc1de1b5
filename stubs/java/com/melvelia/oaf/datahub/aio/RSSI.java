package com.melvelia.oaf.datahub.aio;

import android.bluetooth.BluetoothGatt;

/**
 * Stand-in for the card reader SDK's signal-strength reader: asks the BLE link for its RSSI; the
 * value arrives later as EventRSSI from the link's callback.
 */
public class RSSI {

    private final BluetoothGatt gatt;

    public RSSI(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    /**
     * False when there is no link or the request could not be made.
     */
    public boolean getRSSI() {
        return gatt != null && gatt.readRemoteRssi();
    }
}
