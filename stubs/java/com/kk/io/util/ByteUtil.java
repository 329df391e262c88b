/*
 * Stand-in for com.kk.io's ByteUtil, a private library no registry here serves.
 */
package com.kk.io.util;

public class ByteUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Two lower-case hex digits for each byte. */
    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
