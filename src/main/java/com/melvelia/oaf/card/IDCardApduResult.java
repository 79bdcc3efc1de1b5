/*
 * Parses a state byte, two-byte length and data, but only when the separate response code is
 * present and judged a success by ParseRespondCode; otherwise state stays 0 and respondData stays
 * null.
 */
package com.melvelia.oaf.card;

import com.melvelia.common.ByteUtils;
import com.melvelia.common.ParseRespondCode;

public class IDCardApduResult {
    private int state;
    private byte[] respondData;

    public IDCardApduResult(byte[] byt, byte[] respCode) {
        if (respCode == null) return;

        if (!ParseRespondCode.isRespondSuccess(respCode)) return;

        this.state = byt[0];

        int length = ByteUtils.byte2int(byt[1], byt[2]);

        // The copy takes the smaller of the declared length and the bytes after the 3-byte header.
        byte[] buf = new byte[Math.min(length, byt.length - 3)];
        System.arraycopy(byt, 3, buf, 0, Math.min(length, byt.length - 3));
        this.respondData = buf;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public byte[] getRespondData() {
        return respondData;
    }

    public void setRespondData(byte[] respondData) {
        this.respondData = respondData;
    }
}
