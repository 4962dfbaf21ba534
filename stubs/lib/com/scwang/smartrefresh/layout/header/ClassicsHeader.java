// Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh:SmartRefreshLayout 1.x): the text
// shown while the list refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }
}
