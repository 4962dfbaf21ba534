/*
 * Stateless helpers for digit checks, hiding the soft keyboard and reading the screen width.
 */
package com.solmetro.companygroup.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 常用方法
 */
public class FunctionUtils {

    /**
     * 是否全为数字（非空）
     */
    public static boolean isNumeric(String str) {
        // matches needs the whole string to match, so "" and "12a" fail, "007" passes, and null
        // throws.
        return str.matches("[0-9]+");
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Context context) {
        // context must be an Activity; with no focused view, nothing is hidden.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
