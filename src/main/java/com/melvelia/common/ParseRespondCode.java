package com.melvelia.common;

import com.melvelia.oaf.datahub.protocol.PackageUtils;

/**
 * Reads the two-byte status a reader puts in its response frames.
 */
public class ParseRespondCode {

    /**
     * True only for PackageUtils.ERROR_SUCCESS; null or short codes are failures.
     */
    public static boolean isRespondSuccess(byte[] respCode) {
        return respCode != null && respCode.length >= 2
                && respCode[0] == PackageUtils.ERROR_SUCCESS[0]
                && respCode[1] == PackageUtils.ERROR_SUCCESS[1];
    }
}
