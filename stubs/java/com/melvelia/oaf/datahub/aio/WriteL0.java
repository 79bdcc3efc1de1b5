package com.melvelia.oaf.datahub.aio;

import com.melvelia.oaf.datahub.protocol.PackageUtils;
import com.melvelia.org.scf4a.EventWrite;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the card reader SDK's lowest write layer (L0): puts one chunk on the Bluetooth
 * link and posts L0WriteDone, or L0WriteFail when the link refuses it.
 */
public abstract class WriteL0 {

    private static final byte[] CMD_CLEAR_KEY = {0x1D, 0x03};
    private static final byte[] CMD_CLEAR_SN = {0x1D, 0x04};

    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public void write() {
        if (data != null && send(data)) {
            EventBus.getDefault().post(new EventWrite.L0WriteDone());
        } else {
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
        }
    }

    /**
     * Sends a reset command as it is, outside the frame layers.
     */
    public void resetMpos(byte[] cmd) {
        send(cmd);
    }

    public void clearKey() {
        send(new PackageUtils().genRequestData((byte) 0, CMD_CLEAR_KEY, new byte[0]));
    }

    public void clearSN() {
        send(new PackageUtils().genRequestData((byte) 0, CMD_CLEAR_SN, new byte[0]));
    }

    /**
     * Puts the bytes on the link; false when the link is missing or refuses them.
     */
    protected abstract boolean send(byte[] bytes);
}
