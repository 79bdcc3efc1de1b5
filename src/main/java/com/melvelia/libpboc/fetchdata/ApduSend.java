package com.melvelia.libpboc.fetchdata;

/**
 * An APDU request of the EMV kernel (as JSON) for the reader side to send to the card.
 */
public class ApduSend {
    public final String jsonData;

    public ApduSend(String jsonData) {
        this.jsonData = jsonData;
    }
}
