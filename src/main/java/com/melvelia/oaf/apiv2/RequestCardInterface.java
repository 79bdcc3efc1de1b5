package com.melvelia.oaf.apiv2;

/**
 * Requests of the Card API of the reader.
 */
public interface RequestCardInterface {
}
