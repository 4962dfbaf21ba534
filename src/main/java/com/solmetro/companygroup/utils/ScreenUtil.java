/*
 * Reads the screen width in pixels from the system resources, so no Context is needed.
 */
package com.solmetro.companygroup.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    /**
     * 屏幕宽度（像素）
     */
    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
