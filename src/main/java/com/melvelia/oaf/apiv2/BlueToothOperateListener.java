package com.melvelia.oaf.apiv2;

/**
 * Callback of the Bluetooth API of the reader.
 */
public interface BlueToothOperateListener {
}
