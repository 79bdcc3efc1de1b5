package com.melvelia.oaf.datahub.protocol;

/**
 * One command for the reader, posted on the default EventBus for the Session to send.
 * insovertime is the time allowed for one send, in ms.
 */
public class RequestData {

    private final byte[] instruction;
    private final byte[] params;
    private final int insovertime;

    public RequestData(byte[] instruction, byte[] params, int insovertime) {
        this.instruction = instruction;
        this.params = params == null ? new byte[0] : params;
        this.insovertime = insovertime;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getParams() {
        return params;
    }

    public int getInsovertime() {
        return insovertime;
    }
}
