package com.melvelia.org.scf4a;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.io.OutputStream;

/**
 * Link events of the card reader connection, posted on the default EventBus.
 */
public class Event {

    public enum ConnectType {
        BLE,
        SPP,
        USB,
        SPI
    }

    public enum ErrorCode {
        DeviceDisConnected
    }

    /**
     * A BLE link is up: the GATT, the characteristic to write to and the connected device.
     * connectedMachine 1 is the D101 reader, which needs the auth step.
     */
    public static class BLEInit {
        private final int connectedMachine;
        private final BluetoothGatt bluetoothGatt;
        private final BluetoothGattCharacteristic writeChara;
        private final BluetoothDevice device;

        public BLEInit(int connectedMachine, BluetoothGatt bluetoothGatt,
                       BluetoothGattCharacteristic writeChara, BluetoothDevice device) {
            this.connectedMachine = connectedMachine;
            this.bluetoothGatt = bluetoothGatt;
            this.writeChara = writeChara;
            this.device = device;
        }

        public int getConnectedMachine() {
            return connectedMachine;
        }

        public BluetoothGatt getBluetoothGatt() {
            return bluetoothGatt;
        }

        public BluetoothGattCharacteristic getWriteChara() {
            return writeChara;
        }

        public BluetoothDevice getDevice() {
            return device;
        }
    }

    /**
     * An SPP (serial) link is up; frames are written to its output stream.
     */
    public static class SPPInitOutStream {
        private final OutputStream outStream;

        public SPPInitOutStream(OutputStream outStream) {
            this.outStream = outStream;
        }

        public OutputStream getOutStream() {
            return outStream;
        }
    }

    /**
     * The reader passed the auth step and is ready.
     */
    public static class BTConnected {
        public final String name;
        public final String address;

        public BTConnected(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }

    public static class Disconnected {
        public final ErrorCode errorCode;

        public Disconnected(ErrorCode errorCode) {
            this.errorCode = errorCode;
        }
    }
}
