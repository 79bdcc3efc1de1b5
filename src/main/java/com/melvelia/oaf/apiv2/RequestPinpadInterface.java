package com.melvelia.oaf.apiv2;

/**
 * Requests of the Pinpad API of the reader.
 */
public interface RequestPinpadInterface {
}
