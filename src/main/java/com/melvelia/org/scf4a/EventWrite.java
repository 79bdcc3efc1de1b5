package com.melvelia.org.scf4a;

/**
 * Write side events. Data2Write goes down to L2, which splits it into chunks for L1 and L0; the
 * Done and Fail events come back up.
 */
public class EventWrite {

    /**
     * Data is a request frame, Ack the answer to a reader's response frame.
     */
    public enum TYPE {
        Data,
        Ack
    }

    public static class Data2Write {
        public final byte[] data;
        public final TYPE type;

        public Data2Write(byte[] data, TYPE type) {
            this.data = data;
            this.type = type;
        }
    }

    public static class L0WriteDone {
    }

    public static class L0WriteFail {
    }

    public static class L1WriteDone {
    }

    public static class L1WriteFail {
    }

    public static class L2WriteDone {
        public final TYPE type;

        public L2WriteDone(TYPE type) {
            this.type = type;
        }
    }

    public static class L2WriteFail {
    }

    public static class CancelWrite {
    }
}
