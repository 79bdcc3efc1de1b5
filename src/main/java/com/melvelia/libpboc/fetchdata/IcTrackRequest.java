package com.melvelia.libpboc.fetchdata;

/**
 * Asks the reader side for the IC card's track data.
 */
public class IcTrackRequest {
}
