package com.kk.tool.util;

/**
 * Base64 and MD5, as in {@link CodecUtil}.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String encodeBytes(byte[] data) {
        return CodecUtil.encode(data);
    }

    /** MD5 hex of {@code text}. */
    public static String encodeString(String text) {
        return CodecUtil.hash(text);
    }
}
