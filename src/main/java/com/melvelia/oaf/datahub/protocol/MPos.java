/*
 * Watches reader responses on a background thread; a response to the two-byte auth instruction
 * becomes an AuthInfo posted on the default EventBus, and other responses are ignored.
 */
package com.melvelia.oaf.datahub.protocol;

import com.melvelia.common.ParseRespondCode;
import com.melvelia.oaf.device.AuthInfo;
import com.melvelia.oaf.device.Status;

import de.greenrobot.event.EventBus;

/**
 * Turns the reader's answers into device events; the answer to auth becomes AuthInfo.
 */
public class MPos {

    public void onEventBackgroundThread(RespondData respondData) {
        byte[] ins = respondData.getInstruction();
        if (ins != null && ins.length == 2 && ins[0] == PackageUtils.CMD_MANAGE_AUTH[0]
                && ins[1] == PackageUtils.CMD_MANAGE_AUTH[1]) {
            // An empty or one-byte status, as in a timed-out request, counts as failure and gives
            // ERROR.
            boolean ok = ParseRespondCode.isRespondSuccess(respondData.getRespondCode());
            EventBus.getDefault().post(new AuthInfo(ok ? Status.OK : Status.ERROR));
        }
    }
}
