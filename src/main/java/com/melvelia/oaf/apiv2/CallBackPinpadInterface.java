package com.melvelia.oaf.apiv2;

/**
 * Callback of the Pinpad API of the reader.
 */
public interface CallBackPinpadInterface {
}
