/*
 * Shows one of several company or tips lists, chosen by the "type" intent extra, with radio tabs,
 * pull-to-refresh and load-more. The type string also serves as the current list mode. Modes "1"
 * to "5" load company lists through getList, sending the type as "typeid"; "6" loads an industry
 * list through getIndustryList; "7" loads tips through getTipsList into a separate
 * KnowledgeListAdapter. onCreate sets the title and tab visibility from the extra, initComp builds
 * the list and listeners, and setCheckde switches mode, resets page and reloads when a tab is
 * chosen. All listeners share page and type, so each refresh or load-more calls the loader that
 * matches the current mode.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.adapter.CompanyListAdapter;
import com.solmetro.companygroup.adapter.KnowledgeListAdapter;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.bean.KnowledgeBean;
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

public class CommonListActivity extends BaseActivity {

    CommonListBinding binding;
    /**
     * Next page to request; reset to 1 on refresh and on every tab switch, and pre-incremented on
     * load-more.
     */
    private int page = 1;
    /**
     * Sent as "size"; the short-page checks compare against a literal 10.
     */
    private int pageSize = 10;
    /**
     * Company list adapter; a new one is created whenever the government tab is chosen.
     */
    private CompanyListAdapter adapter;
    /**
     * Tips adapter, created only when the tips tab is chosen; it stays null until then.
     */
    private KnowledgeListAdapter adapter_tip;
    /**
     * Current list mode. It starts as the intent extra and is overwritten by setCheckde, so
     * refresh and load-more follow the last chosen tab.
     */
    private String type;
    private String IndustryName;
    /**
     * Sent as "entIndustry" in industry mode; 0 when the extra is missing.
     */
    private int IndustryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_list);
        Intent intent = getIntent();
        type = intent.getStringExtra("type") == null ? "" : intent.getStringExtra("type");
        IndustryName = intent.getStringExtra("IndustryName") == null ? "" : intent.getStringExtra("IndustryName");
        IndustryId = intent.getIntExtra("IndustryId", 0);
        // Mode "1" shows the three-choice tab group and hides the two-choice one; its first
        // request is sent later, from initComp through setCheckde.
        if (type.equals("1")) {
            type = "1";
            binding.topBar.setTitleText("政府/单位");
            binding.rgTwo.setVisibility(View.GONE);
            binding.rgThree.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            type = "2";
            binding.topBar.setTitleText("医疗/教育");
            binding.rgTwo.setVisibility(View.VISIBLE);
            binding.rgThree.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            type = "3";
            binding.topBar.setTitleText("公益/慈善");
            binding.rgTwo.setVisibility(View.GONE);
            binding.rgThree.setVisibility(View.GONE);
            getList(page, pageSize, type, true);
        } else if (type.equals("6")) {
            type = "6";
            binding.topBar.setTitleText(IndustryName);
            binding.rgTwo.setVisibility(View.GONE);
            binding.rgThree.setVisibility(View.GONE);
            getIndustryList(page, pageSize, IndustryId, true);
        }
        // For a type that matches no branch, the list is still set up, but no request is sent and
        // refresh only clears and finishes.
        initComp();

    }

    private void initComp() {
        // These check() calls run before the listeners below are attached, so they select the
        // default tabs without triggering setCheckde.
        binding.rgTwo.check(R.id.rb_hospital);
        binding.rgThree.check(R.id.rb_gov);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(CommonListActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(CommonListActivity.this, DividerItemDecoration.VERTICAL));
        // The adapter is built with 1 as its second argument in every company mode.
        adapter = new CompanyListAdapter(CommonListActivity.this, 1);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(CommonListActivity.this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(CommonListActivity.this).setDrawableSize(20));
        // The first load for modes "2" and "1" happens here, after the adapter exists; choosing
        // the hospital tab turns type "2" into "4".
        if (type.equals("2")) {
            setCheckde(R.id.rb_hospital);
        }
        if (type.equals("1")) {
            setCheckde(R.id.rb_gov);
        }
        // Both tab groups go through setCheckde, which maps the checked id to a mode and reloads
        // from page 1.
        binding.rgTwo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setCheckde(checkedId);
            }
        });
        binding.rgThree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setCheckde(checkedId);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The company adapter is cleared in every mode; in tips mode the tips adapter is
                // cleared as well before the reload.
                adapter.clearDatas();
                page = 1;
                // Modes "1" to "5" share the company endpoint, so they all reload the same way,
                // with the mode sent as "typeid".
                if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4") || type.equals("5")) {
                    getList(page, pageSize, type, true);
                } else if (type.equals("6")) {
                    getIndustryList(page, pageSize, IndustryId, true);
                } else if (type.equals("7")) {
                    adapter_tip.clearDatas();
                    getTipsList(page, pageSize, true);
                }
                // Runs right after the request goes out, not when the reply arrives.
                refreshlayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4") || type.equals("5")) {
                    // ++page raises the shared field before the call, so the first load-more asks
                    // for page 2.
                    getList(++page, pageSize, type, false);
                } else if (type.equals("6")) {
                    // Industry mode passes true for First, as refresh does; getIndustryList does
                    // not put page or size into its request, so only the local counter grows.
                    getIndustryList(++page, pageSize, IndustryId, true);
                } else if (type.equals("7")) {
                    getTipsList(++page, pageSize, false);
                }
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Switches the list mode for a checked tab id. Each case resets page to 1, sets type and
     * requests the first page; an id with no case changes nothing except the no-more-data flag.
     */
    private void setCheckde(int checkedId) {
        // Clears any no-more-data state left by a short earlier list, so load-more works again in
        // the new mode.
        binding.refreshLayout.setNoMoreData(false);
        switch (checkedId) {
            case R.id.rb_tip:
                // A new tips adapter replaces the one on the list; the company adapter is kept for
                // later modes.
                adapter_tip = new KnowledgeListAdapter(CommonListActivity.this);
                binding.recyclerView.setAdapter(adapter_tip);
                adapter_tip.clearDatas();
                page = 1;
                type = "7";
                getTipsList(page, pageSize, true);
                break;
            // Hospital and school reuse the current company adapter and differ only in the mode
            // they send, "4" or "5".
            case R.id.rb_hospital:
                page = 1;
                adapter.clearDatas();
                type = "4";
                getList(page, pageSize, type, true);
                break;
            case R.id.rb_school:
                page = 1;
                adapter.clearDatas();
                type = "5";
                getList(page, pageSize, type, true);
                break;
            case R.id.rb_gov:
                // The government tab builds a new company adapter and puts it back on the list, so
                // it replaces the tips adapter if that was showing.
                adapter = new CompanyListAdapter(CommonListActivity.this, 1);
                binding.recyclerView.setAdapter(adapter);
                page = 1;
                adapter.clearDatas();
                type = "1";
                getList(page, pageSize, type, true);
                break;
        }
    }

    /**
     * 获取列表信息
     *
     * @param page
     * @param pageSize
     */
    private void getList(int page, int pageSize, String type, final boolean First) {
        // Shown here and dismissed in every branch of the reply callback.
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            // The mode string is sent as "typeid", for example "4" for the hospital tab.
            jsonObject.put("typeid", type);
            jsonObject.put("page", page);
            jsonObject.put("size", pageSize);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.EntInfoList, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(CommonListActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(content);
                    // Only the string code "200" counts as success; anything else shows the server
                    // message.
                    if (resultObj.getCode().equals("200")) {
                        List<CompanyInfoBean> recs = (List<CompanyInfoBean>) JsonProvider
                                .GSON.fromJson(resultObj.getData(),
                                        new TypeToken<List<CompanyInfoBean>>() {
                                        }.getType());
                        // A null list always gives the empty view; an empty list does so only on a
                        // first-page load, so an empty later page keeps the current rows.
                        if ((recs == null) || (recs.size() == 0 && First)) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.noRecords.setVisibility(View.VISIBLE);
                        } else {

                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.noRecords.setVisibility(View.GONE);
                            // Literal 10 matches pageSize: a 6-row page ends load-more, while a
                            // full page of 10 rows leaves it open.
                            if (recs.size() < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            adapter.addAll(First, recs);
                        }
                    } else {
                        MessageTools.showToast(CommonListActivity.this, resultObj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the companies of one industry. The body carries the industry id plus empty name and
     * city filters; pageNum and pageSize are not sent.
     */
    private void getIndustryList(int pageNum, int pageSize, int IndustryId, boolean First) {
        showLoadProgress();
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("entIndustry", IndustryId);
            jsonObj.put("entName", "");
            jsonObj.put("cityName", "");
            Log.e("123456", jsonObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.CityOrIndestryList, jsonObj.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(CommonListActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(content);
                    if (resultObj.getCode().equals("200")) {
                        List<CompanyInfoBean> recs = (List<CompanyInfoBean>) JsonProvider
                                .GSON.fromJson(resultObj.getData(),
                                        new TypeToken<List<CompanyInfoBean>>() {
                                        }.getType());
                        // Unlike the other loaders, an empty list shows the empty view on any
                        // load, not only the first.
                        if ((recs == null) || (recs.size() == 0)) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.noRecords.setVisibility(View.VISIBLE);
                        } else {
                            // Any non-empty reply ends load-more at once, so scrolling in industry
                            // mode never asks for a further batch.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            adapter.addAll(First, recs);

                        }
                    } else {
                        MessageTools.showToast(CommonListActivity.this, resultObj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a page of tips into adapter_tip; "entid" is sent empty and pageNum is sent as "page".
     */
    private void getTipsList(int pageNum, int pageSize, final boolean First) {
        showLoadProgress();
        JSONObject jsonOject = new JSONObject();
        try {
            jsonOject.put("entid", "");
            jsonOject.put("page", pageNum);
            jsonOject.put("size", pageSize);
            Log.e("123456", jsonOject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.TipListUrl, jsonOject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(CommonListActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int code, String content) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(content);
                    if (resultObj.getCode().equals("200")) {
                        List<KnowledgeBean> recs = (List<KnowledgeBean>) JsonProvider
                                .GSON.fromJson(resultObj.getData(),
                                        new TypeToken<List<KnowledgeBean>>() {
                                        }.getType());
                        // Same empty-view rule as getList: a null list always, an empty list only
                        // on the first page.
                        if ((recs == null) || (recs.size() == 0 && First)) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.noRecords.setVisibility(View.VISIBLE);
                        } else {
                            binding.noRecords.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            if (recs.size() < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // Rows go to the tips adapter, which setCheckde must already have
                            // created; the company adapter is left untouched.
                            adapter_tip.addAll(First, recs);
                        }
                    } else {
                        MessageTools.showToast(CommonListActivity.this, resultObj.getMsg());
                    }
                } catch (Exception e) {
                    // Errors while parsing or updating views are only printed; no toast is shown.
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
                    CommonListActivity.this.finish();
                    break;
            }
        }
    }
}
