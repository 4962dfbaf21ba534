/*
 * Keeps the first child of a content view sized to the visible window area. assistActivity
 * attaches a global layout listener; on each layout pass it reads the visible display frame and
 * sets the child's height to that frame's bottom edge whenever the value changes. The listener
 * holds the instance, so nothing needs to keep the return value.
 */
package com.solmetro.companygroup.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 虚拟导航栏遮挡底部布局的处理：内容高度随可见区域调整
 */
public class AndroidWorkaround {

    private View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View content) {
        // content must be a ViewGroup with at least one child, or this fails.
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Comparing with the last height keeps the requestLayout below from retriggering this
        // listener endlessly.
        if (usableHeightNow != usableHeightPrevious) {
            mChildOfContent.getLayoutParams().height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the resource is absent, so id > 0 guards getBoolean.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }
}
