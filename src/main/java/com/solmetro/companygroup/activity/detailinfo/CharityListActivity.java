/*
 * Shows a paginated charity list with pull-to-refresh and load-more. onCreate sets the title and
 * runs initComp, which attaches the adapter and listeners; only then is the first page requested,
 * so the adapter exists before any reply can reach it. getList posts page and size and shows a
 * progress indicator until the reply. On a "200" code it passes the parsed CharityBean list to the
 * adapter or switches to the empty view. Refresh and load-more share the page field: refresh
 * clears the adapter and restarts at 1, and load-more increments it.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.adapter.CharityListAdapter;
import com.solmetro.companygroup.bean.CharityBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.CommonListBinding;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.utils.WrapContentLinearLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.util.List;

import org.json.JSONObject;

/**
 * 公益慈善列表
 */
public class CharityListActivity extends BaseActivity {

    CommonListBinding binding;
    /**
     * Page number of the next request; refresh resets it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * Sent as "size"; the short-page check below uses a literal 10.
     */
    private int pageSize = 10;
    private CharityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_list);
        binding.topBar.setTitleText("公益/慈善");
        initComp();
        // First is true, so an empty first reply shows the no-records view.
        getList(page, pageSize, true);
    }

    private void initComp() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(CharityListActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new CharityListAdapter(CharityListActivity.this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(CharityListActivity.this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(CharityListActivity.this).setDrawableSize(20));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old rows are removed before page resets, so the refreshed first page starts from
                // an empty adapter.
                adapter.clearDatas();
                page = 1;
                getList(page, pageSize,  true);
                // Called right after the request is sent, so the header closes without waiting for
                // the reply.
                refreshlayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the call, so the first load-more requests page 2.
                page++;
                getList(page, pageSize, false);
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Posts {page, size} and fills the list from the asynchronous reply. First says whether this
     * is a first-page load; it decides the empty-view case and is passed on to adapter.addAll.
     */
    private void getList(int page, int pageSize, final boolean First) {
        // Each path of the callback, whether success, failure or caught error, dismisses this
        // progress indicator.
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("size", pageSize);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.CharityList, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(CharityListActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(content);
                    // Only the string code "200" counts as success; other codes show the server
                    // message and leave the list unchanged.
                    if (resultObj.getCode().equals("200")) {
                        List<CharityBean> recs = (List<CharityBean>) JsonProvider
                                .GSON.fromJson(resultObj.getData(),
                                        new TypeToken<List<CharityBean>>() {
                                        }.getType());
                        // A null list always shows the empty view; an empty list does so only on
                        // the first page, so reaching the end on a later page keeps the rows
                        // already shown.
                        if ((recs == null) || (recs.size() == 0 && First)) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.noRecords.setVisibility(View.VISIBLE);

                        } else {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.noRecords.setVisibility(View.GONE);
                            // Fewer than 10 rows marks the end: 4 rows on page 3 stops load-more,
                            // while a full page of 10 keeps it open.
                            if (recs.size() < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            adapter.addAll(First, recs);

                        }
                    } else {
                        MessageTools.showToast(CharityListActivity.this, resultObj.getMsg());
                    }
                } catch (Exception e) {
                    // Errors while parsing or updating views are only printed; no toast is shown
                    // for them.
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    public class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Tapping the cancel view closes the activity.
                case R.id.tv_cancel:
                    CharityListActivity.this.finish();
                    break;
            }
        }
    }

}
