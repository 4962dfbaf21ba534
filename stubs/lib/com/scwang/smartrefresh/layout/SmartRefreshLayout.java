// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.x): a frame holding its list;
// the user's pull is autoRefresh()/autoLoadMore(), which show the header/footer and run the listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(ClassicsHeader header) {
        removeView(this.header);
        this.header = header;
        header.setVisibility(View.GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(View.GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** The user pulls the list down: a new first page, so "no more data" is over. */
    public void autoRefresh() {
        noMoreData = false;
        if (header != null) header.setVisibility(View.VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    /** The user pulls past the end of the list; nothing happens once there is no more data. */
    public void autoLoadMore() {
        if (noMoreData) return;
        if (footer != null) {
            footer.setText(ClassicsFooter.LOADING);
            footer.setVisibility(View.VISIBLE);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        if (header != null) header.setVisibility(View.GONE);
    }

    public void finishLoadMore() {
        if (footer != null && !noMoreData) footer.setVisibility(View.GONE);
    }

    /** false: more items may come again (a new list), the footer goes. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        // Here true only sets the flag; SmartRefreshLayout also makes its footer show the
        // no-more-data text.
        this.noMoreData = noMoreData;
        if (footer != null && !noMoreData) footer.setVisibility(View.GONE);
        return this;
    }

    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        if (footer != null) {
            footer.setText(ClassicsFooter.NO_MORE);
            footer.setVisibility(View.VISIBLE);
        }
    }
}
