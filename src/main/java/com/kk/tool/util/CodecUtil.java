/*
 * Static helpers over android.util.Base64 and the java.security MD5 digest. Both work on whole
 * values in memory and keep no state.
 */
package com.kk.tool.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base64 encoding and MD5 hashing.
 */
public final class CodecUtil {

    private CodecUtil() {
    }

    /** Base64 (android.util.Base64.DEFAULT, which ends lines with '\n'). */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /** MD5 of the UTF-8 bytes of {@code text}, as 32 lower-case hex digits. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first. Masking with 0xf drops the
                // sign extension, so byte 0xA5 (-91) gives "a" and then "5".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
