package com.melvelia.oaf.apiv2;

/**
 * Requests of the Bluetooth API of the reader.
 */
public interface BlueToothOperateInterface {
}
