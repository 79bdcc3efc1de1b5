package com.melvelia.oaf.datahub;

import android.bluetooth.BluetoothGatt;

import com.melvelia.oaf.datahub.aio.RSSI;
import com.melvelia.org.scf4a.Event;

/**
 * Set-up for the D101 reader on a BLE link: keeps its GATT for firmware update (OTA) and the
 * signal-strength reader of the link; both are dropped on disconnect.
 */
public class D101Init {

    private BluetoothGatt otaGatt;
    private RSSI rssi;

    public void initD101ota(BluetoothGatt gatt) {
        otaGatt = gatt;
    }

    public void setRssi(Event.BLEInit event) {
        rssi = new RSSI(event.getBluetoothGatt());
    }

    public RSSI getRssi() {
        return rssi;
    }

    public void onEventMainThread(Event.Disconnected event) {
        otaGatt = null;
        rssi = null;
    }
}
