/*
 * Tracks started activities in a process-wide stack so they can be finished later, either the last
 * one pushed or all of them. Every public method synchronizes on the single shared instance.
 */
package com.solmetro.companygroup.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Activity栈管理
 */
public class FinishActivityManager {

    private static FinishActivityManager sManager;
    /**
     * Weak references let activities be collected while still listed; a cleared reference pops as
     * null and finish skips it.
     */
    private final Stack<WeakReference<Activity>> mActivityStack = new Stack<>();

    public static synchronized FinishActivityManager getManager() {
        if (sManager == null) {
            sManager = new FinishActivityManager();
        }
        return sManager;
    }

    /**
     * 添加Activity到栈
     */
    public synchronized void addActivity(Activity activity) {
        mActivityStack.add(new WeakReference<>(activity));
    }

    /**
     * 结束当前（最后压入栈的）Activity
     */
    public synchronized void finishActivity() {
        if (!mActivityStack.isEmpty()) {
            finish(mActivityStack.pop().get());
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivity() {
        while (!mActivityStack.isEmpty()) {
            finish(mActivityStack.pop().get());
        }
    }

    private void finish(Activity activity) {
        // Skips activities that are already finishing, so finish is not called twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
