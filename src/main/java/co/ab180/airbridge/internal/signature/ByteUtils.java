/*
 * Small helpers that zero-pad strings, check hex hash strings, encode a long into a fixed-size
 * byte array and encode text as UTF-8.
 */
package co.ab180.airbridge.internal.signature;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

/**
 * Byte utils.
 */

public final class ByteUtils {

    /**
     * Prepends '0' until the length is reached, so padLeft("7f", 4) gives "007f"; a string already
     * that long comes back unchanged.
     */
    public static final String padLeft(final String inputString, final int length) {
        String output = inputString;
        while (output.length() < length) {
            output = '0' + output;
        }
        return output;
    }

    /**
     * A hash is 64 hex digits.
     */
    public static final boolean isValidHash(final String hashString) {
        if (hashString.length() != 64) {
            return false;
        }
        for (int i = 0; i < hashString.length(); i++) {
            // Upper- and lower-case hex digits are both accepted.
            if ("0123456789abcdefABCDEF".indexOf(hashString.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the long big-endian at offset 0, so size must be at least 8; any extra bytes stay
     * zero at the end.
     */
    public static final byte[] toBytes(final long value, final int size) {
        byte[] buffer = ByteBuffer.allocate(size).putLong(value).array();
        return buffer;
    }

    public static final byte[] toUtf8Bytes(final String text) {
        return text.getBytes(Charsets.UTF_8);
    }
}
