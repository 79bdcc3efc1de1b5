package com.melvelia.oaf.apiv2;

/**
 * Requests of the Device API of the reader.
 */
public interface RequestDeviceInterface {
}
