package com.melvelia.libpboc.fetchdata;

/**
 * The IC card's track data, posted by the reader side in answer to IcTrackRequest.
 */
public class IcTrackResponse {
    private final boolean success;
    private final String respondData;

    public IcTrackResponse(boolean success, String respondData) {
        this.success = success;
        this.respondData = respondData;
    }

    public boolean hasSuccess() {
        return success;
    }

    public String getRespondData() {
        return respondData;
    }
}
