package com.melvelia.oaf.apiv2;

/**
 * Callback of the Device API of the reader.
 */
public interface CallBackDeviceInterface {
}
