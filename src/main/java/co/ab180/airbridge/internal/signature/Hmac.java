/*
 * Computes an HMAC of a UTF-8 string under a UTF-8 secret and returns it as lowercase hex. The
 * same algorithm name is passed to both Mac and the key spec.
 */
package co.ab180.airbridge.internal.signature;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

/**
 * HMAC signature utility.
 */
public final class Hmac {

    public static final Hmac instance = new Hmac();

    private Hmac() {
    }

    private final String toHex(final byte[] bytes) {
        Formatter formatter = new Formatter();

        for (byte b : bytes) {
            // Two lowercase hex digits per byte, negative bytes included, so -1 gives "ff"; a
            // 32-byte HmacSHA256 digest becomes 64 characters, the length isValidHash expects.
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }

    public static final String generate(final String content, final String secret, final String algorithm)
            throws InvalidKeyException, NoSuchAlgorithmException {
        Mac sha256HMAC = Mac.getInstance(algorithm);
        SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes(Charsets.UTF_8), algorithm);
        sha256HMAC.init(secretKey);
        byte[] bytes = sha256HMAC.doFinal(content.getBytes(Charsets.UTF_8));
        return instance.toHex(bytes);
    }
}
