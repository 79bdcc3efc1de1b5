package com.melvelia.libpboc.fetchdata;

/**
 * The card's answer to an ApduSend, posted by the reader side.
 */
public class ApduRecv {
    private final boolean success;
    private final String respondData;

    public ApduRecv(boolean success, String respondData) {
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
