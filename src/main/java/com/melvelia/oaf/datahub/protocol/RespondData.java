package com.melvelia.oaf.datahub.protocol;

/**
 * The reader's answer to one RequestData. Empty respond and respondCode mean that no answer came
 * (time-out or failed sends).
 */
public class RespondData {

    private final byte[] instruction;
    private final byte[] respond;
    private final byte[] respondCode;

    public RespondData(byte[] instruction, byte[] respond, byte[] respondCode) {
        this.instruction = instruction;
        this.respond = respond;
        this.respondCode = respondCode;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getRespond() {
        return respond;
    }

    public byte[] getRespondCode() {
        return respondCode;
    }
}
