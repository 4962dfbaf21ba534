/*
 * LinearLayoutManager that runs the normal layout pass but catches an IndexOutOfBoundsException
 * thrown by it.
 */
package com.solmetro.companygroup.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表清空后刷新时RecyclerView可能抛IndexOutOfBoundsException（Inconsistency detected），此处捕获
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Other exception types still propagate; when the caught one occurs, the rest of that
        // layout pass is skipped and only the stack trace is printed.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
