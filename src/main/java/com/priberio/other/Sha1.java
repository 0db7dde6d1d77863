/*
 * Hashes a string with SHA-1 and returns the digest as hex text.
 */
package com.priberio.other;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1 {

    /**
     * SHA-1 of the UTF-8 bytes, as 40 upper-case hex digits.
     */
    public static String SHA1(String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        byte[] digest = md.digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // b & 0xff maps the signed byte to 0–255, so a byte of -1 prints as "FF" and each byte
            // yields exactly two digits.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
