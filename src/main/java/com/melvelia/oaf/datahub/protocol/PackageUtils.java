package com.melvelia.oaf.datahub.protocol;

import com.melvelia.oaf.datahub.aio.FieldLengthReadL1;

/**
 * Builds and checks reader frames (protocol M2):
 * 'L','K', data field length n (2 bytes, high first), the data field, ETX 0x03 and an LRC, the
 * XOR of every byte from the length to ETX. A frame is n + 6 bytes.
 * The data field is kind (1), instruction (2), pid (1), then the params of a request, or the
 * status (2) and the response data of a reader frame. Kinds: 0x2F request, 0x6F ACK, 0x4F
 * response data. An ACK carries no data, so it is 12 bytes.
 */
public class PackageUtils {

    public enum ProtocolType {
        M2
    }

    public static final byte KIND_REQUEST = 0x2F;
    public static final byte KIND_ACK = 0x6F;
    public static final byte KIND_RESPOND = 0x4F;

    public static final byte[] ERROR_SUCCESS = {0x00, 0x00};
    public static final byte[] ERROR_FRAME = {0x00, 0x01};

    public static final byte[] CMD_MANAGE_AUTH = {0x1D, 0x01};
    public static final byte[] CMD_MANAGE_CLOSEDEVICE = {0x1D, 0x02};

    private static final int HEAD = 4;
    private static final int TAIL = 2;

    private ProtocolType protocolType = ProtocolType.M2;

    public void setProtocolVersion(ProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    public byte[] genRequestData(byte pid, byte[] ins, byte[] params) {
        byte[] p = params == null ? new byte[0] : params;
        byte[] field = new byte[4 + p.length];
        field[0] = KIND_REQUEST;
        field[1] = ins[0];
        field[2] = ins[1];
        field[3] = pid;
        System.arraycopy(p, 0, field, 4, p.length);
        return frame(field);
    }

    /**
     * Our answer to a response frame: an ACK with status ERROR_SUCCESS when the frame was good,
     * ERROR_FRAME when not; the reader then waits for the next command.
     */
    public byte[] newRespondFrameACK_waitcmd(byte[] ins, byte pid, boolean valid) {
        byte[] status = valid ? ERROR_SUCCESS : ERROR_FRAME;
        return frame(new byte[] {KIND_ACK, ins[0], ins[1], pid, status[0], status[1]});
    }

    public boolean verifyFrame_new(byte[] frame) {
        if (frame == null || frame.length < HEAD + 6 + TAIL) {
            return false;
        }
        if (frame[0] != FieldLengthReadL1.STX[0] || frame[1] != FieldLengthReadL1.STX[1]) {
            return false;
        }
        int n = ((frame[2] & 0xff) << 8) | (frame[3] & 0xff);
        if (frame.length != n + HEAD + TAIL || frame[HEAD + n] != FieldLengthReadL1.ETX[0]) {
            return false;
        }
        return frame[frame.length - 1] == lrc(frame, frame.length - 1);
    }

    /**
     * The status at [8..9] of a reader frame.
     */
    public byte[] extractRespondcode(byte[] frame) {
        return new byte[] {frame[8], frame[9]};
    }

    /**
     * The response data: the data field after the status, without ETX and LRC.
     */
    public byte[] extractRespondData(byte[] frame) {
        int from = HEAD + 6;
        int to = frame.length - TAIL;
        byte[] data = new byte[Math.max(0, to - from)];
        System.arraycopy(frame, from, data, 0, data.length);
        return data;
    }

    private byte[] frame(byte[] field) {
        byte[] out = new byte[HEAD + field.length + TAIL];
        out[0] = FieldLengthReadL1.STX[0];
        out[1] = FieldLengthReadL1.STX[1];
        out[2] = (byte) (field.length >> 8);
        out[3] = (byte) field.length;
        System.arraycopy(field, 0, out, HEAD, field.length);
        out[HEAD + field.length] = FieldLengthReadL1.ETX[0];
        out[out.length - 1] = lrc(out, out.length - 1);
        return out;
    }

    /**
     * XOR of bytes 2 .. end-1 (length, data field and ETX).
     */
    private static byte lrc(byte[] frame, int end) {
        byte x = 0;
        for (int i = 2; i < end; i++) {
            x ^= frame[i];
        }
        return x;
    }
}
