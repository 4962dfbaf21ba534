// Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh:SmartRefreshLayout 1.x): the text
// shown while more items load, or when there are no more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public static final String LOADING = "正在加载...";
    public static final String NO_MORE = "没有更多数据了";

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Size of the arrow and progress drawables; this text-only footer has none, so it only chains. */
    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }
}
