package com.melvelia.oaf.datahub.aio;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the card reader SDK's SPP (serial) link writer: writes each chunk to the link's
 * output stream.
 */
public class OutputStreamWriteL0 extends WriteL0 {

    private OutputStream out;

    public void setOut(OutputStream out) {
        this.out = out;
    }

    @Override
    protected boolean send(byte[] bytes) {
        if (out == null) {
            return false;
        }
        try {
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
