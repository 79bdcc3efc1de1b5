package com.melvelia.oaf.device;

/**
 * Result of the reader's auth step, posted once its response comes back.
 */
public class AuthInfo extends Status {

    public AuthInfo(int status) {
        super(status);
    }
}
