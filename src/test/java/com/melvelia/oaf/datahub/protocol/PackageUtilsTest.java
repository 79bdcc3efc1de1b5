/*
 * Builds frames with PackageUtils and checks them: a request frame from a pid byte, a two-byte
 * instruction and params, an ACK frame read back for its code and data, and verification that
 * rejects a changed byte or a four-byte input.
 */
package com.melvelia.oaf.datahub.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The reader frame: length header, kind/instruction/pid at [4..7], ETX and LRC at the end.
 */
public class PackageUtilsTest {

    private final PackageUtils packageUtils = new PackageUtils();

    @Test
    public void requestFrameCarriesInstructionPidAndParams() {
        byte[] frame = packageUtils.genRequestData((byte) 7, new byte[] {0x1A, 0x02}, new byte[] {9, 8, 7});

        // With three param bytes the expected length is 3 + 4 + 6 = 13.
        assertEquals(3 + 4 + 6, frame.length);
        // Byte 4 holds 0x2F in a request frame, against 0x6F in the ACK below.
        assertEquals(0x2F, frame[4]);
        assertEquals(0x1A, frame[5]);
        assertEquals(0x02, frame[6]);
        assertEquals(7, frame[7]);
        assertTrue(packageUtils.verifyFrame_new(frame));
    }

    @Test
    public void ackIsTwelveBytesAndReadsBack() {
        byte[] ack = packageUtils.newRespondFrameACK_waitcmd(new byte[] {0x1A, 0x02}, (byte) 3, true);

        assertEquals(12, ack.length);
        assertEquals(0x6F, ack[4]);
        assertTrue(packageUtils.verifyFrame_new(ack));
        assertArrayEquals(PackageUtils.ERROR_SUCCESS, packageUtils.extractRespondcode(ack));
        assertEquals(0, packageUtils.extractRespondData(ack).length);
    }

    @Test
    public void aChangedByteFailsTheCheck() {
        byte[] frame = packageUtils.genRequestData((byte) 1, new byte[] {0x1A, 0x02}, new byte[] {1, 2});
        // Flipping one bit of a byte inside the frame must fail the check.
        frame[9] ^= 0x40;

        assertFalse(packageUtils.verifyFrame_new(frame));
        // A four-byte input must also be rejected.
        assertFalse(packageUtils.verifyFrame_new(new byte[] {'L', 'K', 0, 6}));
    }
}
