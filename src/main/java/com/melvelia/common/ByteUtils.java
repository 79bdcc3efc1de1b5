package com.melvelia.common;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers for reader frames and card records.
 */
public class ByteUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Two bytes, high first, as an unsigned int: (0x01, 0x02) gives 258.
     */
    public static int byte2int(byte hi, byte lo) {
        return ((hi & 0xff) << 8) | (lo & 0xff);
    }

    /**
     * Lower-case hex, two characters a byte; null gives "".
     */
    public static String byteArray2HexString(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }

    public static String asciiByteArray2String(byte[] data) {
        if (data == null) {
            return "";
        }
        return new String(data, StandardCharsets.US_ASCII);
    }

    /**
     * Each BCD byte becomes two ASCII characters, high nibble first; nibbles A-F become 'A'-'F'.
     */
    public static byte[] bcd2Ascii(byte[] bcd) {
        if (bcd == null) {
            return new byte[0];
        }
        byte[] out = new byte[bcd.length * 2];
        for (int i = 0; i < bcd.length; i++) {
            out[i * 2] = nibble2Ascii((bcd[i] >> 4) & 0xf);
            out[i * 2 + 1] = nibble2Ascii(bcd[i] & 0xf);
        }
        return out;
    }

    private static byte nibble2Ascii(int nibble) {
        return (byte) (nibble <= 9 ? '0' + nibble : 'A' + nibble - 10);
    }
}
