/*
 * Hashes text with MD5 over its UTF-8 bytes and renders the digest as hex.
 */
package com.solmetro.companygroup.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5
 */
public class MyMD5Util {

    /**
     * 字符串（UTF-8）的MD5，32位小写十六进制
     */
    public static String toMd5(String str) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // b & 0xff turns the signed byte into 0..255 so %02x prints two digits, e.g. byte -1
            // becomes "ff"; 16 bytes give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
