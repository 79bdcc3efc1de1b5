package com.melvelia.oaf.apiv2;

/**
 * Callback of the Card API of the reader.
 */
public interface CallBackCardInterface {
}
