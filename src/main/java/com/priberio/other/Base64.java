package com.priberio.other;

/**
 * Standard-alphabet Base64: encode without line breaks, decode ignoring line breaks.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String s) {
        return java.util.Base64.getMimeDecoder().decode(s);
    }
}
