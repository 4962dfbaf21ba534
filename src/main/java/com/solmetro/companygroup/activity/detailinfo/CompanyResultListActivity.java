/*
 * A company search screen. The search button or the keyboard's search action sends the trimmed
 * text, with empty industry and city fields, to the company list endpoint. A "200" reply is parsed
 * into company items that replace the list, and an empty result hides the list and shows the
 * no-records view. Other codes show the server's message, while a network failure or a parse error
 * shows a failure toast; every path closes the loading dialog.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.adapter.CompanyListAdapter;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.CompanyResultBinding;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.utils.WrapContentLinearLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.util.List;

import org.json.JSONObject;

/**
 * 企业搜索
 */
public class CompanyResultListActivity extends BaseActivity {

    CompanyResultBinding binding;
    private CompanyListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.company_result);
        // Sets up a vertical list with a divider drawn between rows.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CompanyListAdapter(this, 1);
        binding.recyclerView.setAdapter(adapter);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box still sends a request, with entName set to "".
                search(binding.edSearch.getText().toString().trim());
            }
        });
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other keyboard actions return false
                // and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.edSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each call creates a new client and request, and nothing here cancels an earlier one.
     */
    private void search(String entName) {
        showLoadProgress();
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("entIndustry", "");
            jsonObj.put("entName", entName);
            jsonObj.put("cityName", "");
            // The body is only logged here. If building it failed, the request would still go out
            // with whatever fields were already set.
            Log.e("123456", jsonObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.CityOrIndestryList, jsonObj.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(CompanyResultListActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(content);
                    // The code is compared as a string. A missing code throws, and the catch below
                    // turns that into the failure toast.
                    if (resultObj.getCode().equals("200")) {
                        List<CompanyInfoBean> recs = JsonProvider.GSON.fromJson(resultObj.getData(),
                                new TypeToken<List<CompanyInfoBean>>() {
                                }.getType());
                        // The old rows are cleared before the emptiness check, so results from a
                        // previous search never remain next to new ones.
                        adapter.clearDatas();
                        if ((recs == null) || (recs.size() == 0)) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.noRecords.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.noRecords.setVisibility(View.GONE);
                            adapter.addAll(true, recs);
                        }
                    } else {
                        MessageTools.showToast(CompanyResultListActivity.this, resultObj.getMsg());
                    }
                } catch (Exception e) {
                    // A second dismiss does nothing, because the first one already set the dialog
                    // to null.
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(CompanyResultListActivity.this, "数据获取失败");
                }
            }
        });
    }
}
