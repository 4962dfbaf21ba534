/*
 * A dialog whose only content is a default, indeterminate spinning ProgressBar, styled by the
 * theme passed in.
 */
package com.solmetro.companygroup.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中弹窗
 */
public class LoadProgress extends Dialog {

    public LoadProgress(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
    }
}
