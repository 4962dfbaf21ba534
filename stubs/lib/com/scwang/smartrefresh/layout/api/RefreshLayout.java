// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh:SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();
}
