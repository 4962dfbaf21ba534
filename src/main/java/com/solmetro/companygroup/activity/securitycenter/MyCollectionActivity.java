/*
 * Shows the signed-in customer's saved items in a paged, pull-to-refresh list, and lets the user
 * open or remove each one. onCreate builds the layout, initComp wires the list, adapter and
 * refresh layout, and then getList loads page 1. Refresh resets the shared page counter to 1, and
 * load-more advances it. The activity is the adapter's listener, so taps on a row reach
 * onItemClick and taps on its delete button reach onDeleteBtnCilck. Every request posts a JSON
 * body through AsyncHttpClient and shows a progress indicator that both of its callbacks dismiss.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.detailinfo.KnowledgeDetailActivity;
import com.solmetro.companygroup.adapter.CollectionListAdapter;
import com.solmetro.companygroup.bean.CollectionBean;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.bean.KnowledgeBean;
import com.solmetro.companygroup.common.AppConstant;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.CollectionListBinding;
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
 * Passed as `this` to the CollectionListAdapter constructor, so row taps and delete taps come back
 * through the two listener methods below.
 */
public class MyCollectionActivity extends BaseActivity implements CollectionListAdapter.IonSlidingViewClickListener {

    CollectionListBinding binding;
    private CollectionListAdapter adapter;
    /**
     * One-based page index shared by the refresh listener, the load-more listener and getList's
     * failure callback, which steps it back after a failed load-more.
     */
    private int page = 1;
    /**
     * Sent to the server as "size" on every list request.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.collection_list);
        initComp();
        // The first load uses flag true, so an empty result shows the no-records view instead of
        // just closing the footer.
        getList(page, pageSize, true);
    }

    private void initComp() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CollectionListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setDrawableSize(20));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the adapter before resetting page makes a refresh replace the list
                // rather than append to it.
                adapter.clearDatas();
                page = 1;
                getList(page, pageSize, true);
                // Called right after the request is queued, not when the response arrives, so the
                // pull header closes at once while the progress indicator covers the wait.
                refreshlayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request. If it fails, onFailure decrements it: page 3
                // failing sets page back to 2, so the next load-more asks for 3 again.
                page++;
                getList(page, pageSize, false);
                binding.refreshLayout.finishLoadMore();
            }
        });

    }

    /*
     * @Description: 收藏列表
     */
    public void getList(int page, int rows, final boolean flag) {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObject.put("page", page);
            jsonObject.put("size", rows);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        mClient.post(AppConstantUrl.MyCollectionUrl, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    // The business code is compared as the string "200". Any other code shows the
                    // server's message, and a missing code throws into the catch below.
                    if (result.getCode().equals("200")) {
                        // The "data" field is deserialized as a JSON list of CollectionBean
                        // through a TypeToken, because the element type would otherwise be erased.
                        List<CollectionBean> beans = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<CollectionBean>>() {
                        }.getType());
                        if (beans != null && beans.size() != 0) {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.noRecords.setVisibility(View.GONE);
                            // A non-empty page with fewer than 10 items marks the end. For
                            // example, 7 items on page 2 make the footer report that no more data
                            // remains.
                            if (beans.size() < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            adapter.addAll(flag, beans);
                        } else if (flag) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.noRecords.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }


                    } else {
                        MessageTools.showToast(MyCollectionActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(MyCollectionActivity.this, "数据获取失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                // Only load-more requests roll the counter back, because a failed refresh is
                // already on page 1.
                if (!flag) {
                    MyCollectionActivity.this.page--;//加载失败，下次仍取这一页
                }
                MessageTools.showToast(MyCollectionActivity.this, "数据获取失败");
            }

        });
    }

    @Override
    public void onItemClick(View view, String id, String typeId, int position) {
        // Types "1" and "2" open a detail screen directly by id. Every other type first fetches
        // the knowledge record by id.
        if (typeId.equals("1") || typeId.equals("2")) {
            AppConstant.getDetail(MyCollectionActivity.this, id);
        } else {
            getKnowledge(id);
        }
    }

    /**
     * Posts the id, takes the first element of the returned list and opens the detail screen by
     * that element's id. An empty list makes get(0) throw, which the catch handles silently,
     * without a toast.
     */
    private void getCompany(String id) {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        mClient.post(AppConstantUrl.IdEntInfoList, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    if (result.getCode().equals("200")) {
                        CompanyInfoBean bean = ((List<CompanyInfoBean>) JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<CompanyInfoBean>>() {
                        }.getType())).get(0);
                        AppConstant.getDetail(MyCollectionActivity.this, bean.getId() + "");
                    } else {
                        MessageTools.showToast(MyCollectionActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(MyCollectionActivity.this, "数据获取失败");
            }

        });
    }

    /**
     * Fetches a knowledge record by id and opens KnowledgeDetailActivity with the first returned
     * element stored as the Serializable extra "data". An empty list throws into the catch, which
     * shows the failure toast.
     */
    private void getKnowledge(String id) {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        mClient.post(AppConstantUrl.KnowledgeById, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    if (result.getCode().equals("200")) {
                        KnowledgeBean bean = ((List<KnowledgeBean>) JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<KnowledgeBean>>() {
                        }.getType())).get(0);
                        Intent intent = new Intent(MyCollectionActivity.this, KnowledgeDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MessageTools.showToast(MyCollectionActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(MyCollectionActivity.this, "数据获取失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(MyCollectionActivity.this, "数据获取失败");
            }

        });
    }

    @Override
    public void onDeleteBtnCilck(View view, String id, String typeId, int position) {
        cancleCollection(id, typeId, position);

    }

    /**
     * The position is captured as final so the success callback can remove the same adapter row
     * once the server confirms.
     */
    private void cancleCollection(String id, String typeId, final int position) {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObject.put("id", id);
            jsonObject.put("typeid", typeId);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        mClient.post(AppConstantUrl.CancleCollectionUrl, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    if (result.getCode().equals("200")) {
                        // The row is dropped only on code "200". The server's message is shown in
                        // both branches.
                        adapter.removeData(position);
                        MessageTools.showToast(MyCollectionActivity.this, result.getMsg());
                    } else {
                        MessageTools.showToast(MyCollectionActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(MyCollectionActivity.this, "数据获取失败");
            }

        });
    }


}
