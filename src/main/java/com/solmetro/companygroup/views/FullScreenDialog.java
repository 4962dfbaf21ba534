/*
 * Shows the given text in a dialog pinned to the top of the screen, as wide as the screen and as
 * tall as its text needs, styled by the theme passed in.
 */
package com.solmetro.companygroup.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 顶部通知弹窗
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context, int theme, String code) {
        super(context, theme);
        TextView tv = new TextView(context);
        // The padding is 30 raw pixels on each side, not scaled for screen density.
        tv.setPadding(30, 30, 30, 30);
        tv.setText(code);
        setContentView(tv);
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
