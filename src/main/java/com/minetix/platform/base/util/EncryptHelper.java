/*
 * Hashes a string to a 32-character hex MD5, returning an empty string instead of throwing.
 */
package com.minetix.platform.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncryptHelper {
    /** Lower-case hex MD5 of the UTF-8 bytes; "" for null. */
    public static String stringMD5(String input) {
        if (input == null) return "";
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(d.length * 2);
            // Masking with 0xff gives 0 to 255 and %02x pads, so byte -1 prints ff and byte 5
            // prints 05.
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
