/*
 * Holds an int outcome code, OK (0) or ERROR (1); it stays ERROR unless the constructor or setter
 * gives another value, which is not checked.
 */
package com.melvelia.oaf.device;

import java.io.Serializable;

/**
 * Outcome of a reader operation: OK or ERROR.
 */
public class Status implements Serializable {

    public static final int OK = 0;
    public static final int ERROR = 1;

    private int status = ERROR;

    public Status() {
    }

    public Status(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
