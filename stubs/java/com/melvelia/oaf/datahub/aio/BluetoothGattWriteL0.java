package com.melvelia.oaf.datahub.aio;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Stand-in for the card reader SDK's BLE link writer: writes each chunk to the reader's GATT
 * characteristic. The D101 reader (machine 1) takes writes without response.
 */
public class BluetoothGattWriteL0 extends WriteL0 {

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeChara;
    private int connectedMachine;

    public void setBluetoothGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void setWriteChara(BluetoothGattCharacteristic writeChara) {
        this.writeChara = writeChara;
    }

    public void setIsD101Connect(int connectedMachine) {
        this.connectedMachine = connectedMachine;
    }

    @Override
    protected boolean send(byte[] bytes) {
        if (gatt == null || writeChara == null) {
            return false;
        }
        writeChara.setWriteType(connectedMachine == 1
                ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        writeChara.setValue(bytes);
        return gatt.writeCharacteristic(writeChara);
    }
}
