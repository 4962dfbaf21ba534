/*
 * Treats null, empty and whitespace-only strings alike as empty; "  " counts as empty.
 */
package com.solmetro.companygroup.provider;

/**
 * 推送工具
 */
public class JPushUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
