/*
 * Shows a paginated list of companies for the entity id passed in the launching intent, with
 * pull-to-refresh and load-more on a SmartRefresh layout. initComp reads the extras, sends the
 * first page request and wires up the list and the refresh listeners. getList posts a JSON body of
 * id, page and size. On a "200" reply it hands the parsed CompanyInfoBean list to the adapter or
 * shows the empty view. The refresh and load-more listeners share the page field: refresh resets
 * it to 1 and clears the adapter, and load-more increments it before each request.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.adapter.CompanyListAdapter;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.BelongGroupListBinding;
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

public class BelongGroupActivity extends BaseActivity {
    private String title;
    private CompanyListAdapter adapter;
    BelongGroupListBinding binding;
    /**
     * Next page to request, starting at 1; refresh sets it back to 1 and load-more increments it
     * before calling getList.
     */
    private int page = 1;
    /**
     * Sent as "size" in each request; the success handler checks against a literal 10, so the two
     * agree only while this stays 10.
     */
    private int pageSize = 10;
    private int entId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.belong_group_list);
        initComp();

    }

    private void initComp() {
        Intent intent = getIntent();
        // A missing "entId" extra gives 0, which is still sent as the "id" of every request.
        entId = intent.getIntExtra("entId", 0);
        // Falls back to an empty string when the extra is absent, so setTitleText never receives
        // null.
        title = intent.getStringExtra("title") == null ? "" : intent.getStringExtra("title");
        // The first page goes out with First set to true, so an empty reply switches to the
        // no-records view instead of leaving a blank list.
        getList(page, pageSize, entId, true);
        binding.topBar.setTitleText(title);

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(BelongGroupActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(BelongGroupActivity.this, DividerItemDecoration.VERTICAL));
        // The adapter also receives entId; it is created once and reused for every page.
        adapter = new CompanyListAdapter(BelongGroupActivity.this,entId);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(BelongGroupActivity.this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(BelongGroupActivity.this).setDrawableSize(20));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before resetting page keeps old rows from mixing with the reloaded
                // first page.
                adapter.clearDatas();
                page = 1;
                getList(page, pageSize, entId, true);
                // finishRefresh runs right after the request is sent, not when the reply arrives,
                // so the header closes before the new rows show.
                refreshlayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the call, so the first load-more asks for page 2 and the
                // next for page 3.
                page++;
                getList(page, pageSize, entId, false);
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds the request body, posts it asynchronously and updates the views from the callback.
     * First marks a first-page load: it decides whether an empty list shows the no-records view,
     * and it is passed on to adapter.addAll.
     */
    private void getList(int page, int pageSize, int entid, final boolean First) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only printed; the post still goes out with whatever keys
            // were already put.
            jsonObject.put("id", entid);
            jsonObject.put("page", page);
            jsonObject.put("size", pageSize);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.BelongGroupList, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // A failed request only shows a toast; page keeps any increment made by load-more.
                MessageTools.showToast(BelongGroupActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(content);
                    // The server code is compared as a string; any other value shows the server's
                    // message and leaves the list as it was.
                    if (!resultObj.getCode().equals("200")) {
                        MessageTools.showToast(BelongGroupActivity.this, resultObj.getMsg());
                        return;
                    }
                    List<CompanyInfoBean> recs = (List<CompanyInfoBean>) JsonProvider
                            .GSON.fromJson(resultObj.getData(),
                                    new TypeToken<List<CompanyInfoBean>>() {
                                    }.getType());
                    // A null list always shows the empty view; an empty list does so only on a
                    // first-page load, so an empty later page keeps the rows already shown.
                    if ((recs == null) || (recs.size() == 0 && First)) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.noRecords.setVisibility(View.VISIBLE);
                    } else {

                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.noRecords.setVisibility(View.GONE);
                        // A short page marks the end: with size 10, a page of 7 rows calls
                        // finishLoadMoreWithNoMoreData and the footer stops offering more, while
                        // exactly 10 rows leaves it open.
                        if (recs.size() < 10) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        adapter.addAll(First, recs);
                    }

                } catch (Exception e) {
                    // Parsing or view errors end up here and show the same failure toast as a
                    // network error.
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(BelongGroupActivity.this, "数据获取失败");
                }
            }
        });
    }

    public class MyOnClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }

}
