package com.melvelia.oaf.datahub.protocol;

import de.greenrobot.event.EventBus;

/**
 * Sends reader commands as RequestData through the Session.
 */
public class CmdMgr {

    private static final int AUTH_OVERTIME = 6000;

    private static final CmdMgr instance = new CmdMgr();

    public static CmdMgr getInstance() {
        return instance;
    }

    private CmdMgr() {
    }

    /**
     * Asks the reader to accept this host; the params are the six bytes of the reader's address
     * ("AA:BB:CC:DD:EE:FF"). MPos turns the answer into AuthInfo.
     */
    public void auth(String mac) {
        String[] parts = mac.split(":");
        byte[] address = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            address[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        EventBus.getDefault().post(new RequestData(PackageUtils.CMD_MANAGE_AUTH, address, AUTH_OVERTIME));
    }
}
