/*
 * Shows a paged, searchable list of KnowledgeBean items fetched from AppConstantUrl.KnowledgeList.
 * A radio group picks the category flag, the text field picks the search mode, and the
 * pull-to-refresh layout drives paging. Every path ends in getList, which posts a JSON body and
 * feeds the parsed result into KnowledgeListAdapter. The fields page and flag are shared by all
 * listeners: each trigger that starts over resets page to 1 and clears the adapter before
 * requesting, while load-more increments page first. Search mode is chosen the same way
 * everywhere: empty text sends no filter, text that FunctionUtils.isNumeric accepts is sent as an
 * id, and anything else is sent as a title.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.adapter.KnowledgeListAdapter;
import com.solmetro.companygroup.bean.KnowledgeBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.KnowledgeResultBinding;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.FunctionUtils;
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

public class KnowledgeListActivity extends BaseActivity {
    KnowledgeResultBinding binding;
    private KnowledgeListAdapter adapter;
    /**
     * 1-based page of the last request; every fresh load resets it to 1 and load-more
     * pre-increments it, so after two load-mores on a fresh list it holds 3.
     */
    private int page = 1;
    /**
     * Page size sent to the server; the success handler checks against a literal 10, which matches
     * this value.
     */
    private int pageSize = 10;
    /**
     * Last page parsed by the success handler, which is the only place it is read.
     */
    private List<KnowledgeBean> list;
    /**
     * Category flag sent with every request, "0" or "1" as set by setCheckde from the checked
     * radio button.
     */
    private String flag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.knowledge_result);
        initComp();
    }

    private void initComp() {
        // The button is checked before the change listener is attached, so no callback fires here;
        // the explicit setCheckde call below does the first load for flag "0".
        binding.rg.check(R.id.rb_know);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new KnowledgeListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        //设置 Header 为经典样式
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为经典样式
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setDrawableSize(20));

        setCheckde(R.id.rb_know);

        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setCheckde(i);
            }
        });

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears the rows and restarts at page 1 with the current search text
                // and flag; the header is closed as soon as the request is posted, while the
                // progress from showLoadProgress covers the wait.
                adapter.clearDatas();
                page = 1;
                // The empty check uses the untrimmed text while isNumeric sees the trimmed text,
                // so text made only of spaces takes the title branch and is sent as an empty
                // title.
                if (!binding.edInfo.getText().toString().equals("")) {
                    if (FunctionUtils.isNumeric(binding.edInfo.getText().toString().trim())) {
                        getList(page, pageSize, "id", AppConstantUrl.KnowledgeList, true, flag);
                    } else {
                        getList(page, pageSize, "title", AppConstantUrl.KnowledgeList, true, flag);

                    }
                } else {
                    getList(page, pageSize, "", AppConstantUrl.KnowledgeList, true, flag);
                }

                // 普通模式
                refreshLayout.finishRefresh();
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves the rows in place and passes isFirst false, so the new page is
                // handed to the adapter after the existing rows.
                if (!binding.edInfo.getText().toString().equals("")) {
                    if (FunctionUtils.isNumeric(binding.edInfo.getText().toString().trim())) {
                        getList(++page, pageSize, "id", AppConstantUrl.KnowledgeList, false, flag);
                    } else {
                        getList(++page, pageSize, "title", AppConstantUrl.KnowledgeList, false, flag);
                    }
                } else {
                    getList(++page, pageSize, "", AppConstantUrl.KnowledgeList, false, flag);
                }
                // The footer closes right after posting; if the response later has fewer than 10
                // rows, the success handler switches it to the no-more-data state.
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.edInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Reacts to the keyboard search action or an Enter key; keyEvent is null when the
                // action comes from the IME rather than a key press, hence the null check.
                // Returning true consumes the action.
                if ((i == EditorInfo.IME_ACTION_SEARCH) || ((keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    page = 1;
                    // A new search clears the no-more-data state left by the previous result, so
                    // load-more works again.
                    binding.refreshLayout.setNoMoreData(false);
                    if (!binding.edInfo.getText().toString().equals("")) {
                        if (FunctionUtils.isNumeric(binding.edInfo.getText().toString().trim())) {
                            adapter.clearDatas();
                            getList(page, pageSize, "id", AppConstantUrl.KnowledgeList, true, flag);
                        } else {
                            adapter.clearDatas();
                            getList(page, pageSize, "title", AppConstantUrl.KnowledgeList, true, flag);
                        }
                    } else {
                        adapter.clearDatas();
                        getList(page, pageSize, "", AppConstantUrl.KnowledgeList, true, flag);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.edInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right-hand drawable (order left, top,
                // right, bottom).
                Drawable drawable = binding.edInfo.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null) {
                    return false;
                }
                //如果不是抬起事件，不再处理
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Hit test for the right icon: the tap counts when x lies within the icon's width
                // before the right padding. Example: width 600, padding 20, icon 40 gives a tap
                // zone of x > 540.
                if (motionEvent.getX() > binding.edInfo.getWidth()
                        - binding.edInfo.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    page = 1;
                    binding.refreshLayout.setNoMoreData(false);
                    if (!binding.edInfo.getText().toString().equals("")) {
                        if (FunctionUtils.isNumeric(binding.edInfo.getText().toString().trim())) {
                            adapter.clearDatas();
                            getList(page, pageSize, "id", AppConstantUrl.KnowledgeList, true, flag);
                        } else {
                            adapter.clearDatas();
                            getList(page, pageSize, "title", AppConstantUrl.KnowledgeList, true, flag);
                        }
                    } else {
                        adapter.clearDatas();
                        getList(page, pageSize, "", AppConstantUrl.KnowledgeList, true, flag);
                    }
                }
                // Returns false even after starting a search, so the EditText still handles the
                // touch itself.
                return false;
            }
        });
    }

    /**
     * Switches category: rb_know maps to flag "0" and rb_fire to flag "1", then page 1 is reloaded
     * with no search filter, whatever text is in the field. Any other id only clears the
     * no-more-data state.
     */
    private void setCheckde(int i) {
        binding.refreshLayout.setNoMoreData(false);
        switch (i) {
            case R.id.rb_know:
                flag = "0";
                page = 1;
                adapter.clearDatas();
                getList(page, pageSize, "", AppConstantUrl.KnowledgeList, true, flag);
                break;
            case R.id.rb_fire:
                flag = "1";
                page = 1;
                adapter.clearDatas();
                getList(page, pageSize, "", AppConstantUrl.KnowledgeList, true, flag);
                break;
        }
    }

    /**
     * Builds the body from the search mode and posts it to url. Mode "id" sends only the parsed id
     * and the flag, with no page or size, while "title" and the empty mode both send page and
     * size. The page and flag parameters shadow the fields, so the passed values are what gets
     * sent.
     */
    private void getList(int page, int pageSize, String type, String url, final boolean isFirst, String flag) {
        showLoadProgress();
        JSONObject json = new JSONObject();
        try {

            if (type.equals("id")) {
                // Integer.parseInt throws for values outside int range; the catch below logs it,
                // flag is then never added, and the request still goes out with the fields put so
                // far.
                json.put("id", Integer.parseInt(binding.edInfo.getText().toString().trim()));
            } else if (type.equals("title")){
                json.put("title", binding.edInfo.getText().toString().trim());
                json.put("page", page);
                json.put("size", pageSize);
            }else {
                json.put("page", page);
                json.put("size", pageSize);
            }
            json.put("flag", flag);
            Log.e("123456", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(url, json.toString(), this,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String s, Throwable throwable) {
                        dismissLoadProgress();
                        MessageTools.showToast(KnowledgeListActivity.this, "数据获取失败");
                    }

                    public void onSuccess(int statusCode, String result) {
                        dismissLoadProgress();
                        try {
                            ResultObj objdata = JsonProvider.strToResultObj(result);
                            // Only code "200" counts as success; any other code shows the server
                            // message and leaves the list as it is.
                            if (objdata.getCode().equals("200")) {
                                list = JsonProvider.GSON
                                        .fromJson(objdata.getData(), new TypeToken<List<KnowledgeBean>>() {
                                        }.getType());
                                // A null list, or an empty first page, hides the list and shows
                                // noRecords, while an empty later page keeps the existing rows.
                                // Fewer than 10 rows, for example 7, puts the footer into the
                                // no-more-data state, and an empty later page does the same.
                                if (list != null && (list.size() != 0 || !isFirst)) {
                                    binding.refreshLayout.setVisibility(View.VISIBLE);
                                    binding.noRecords.setVisibility(View.GONE);
                                    if (list.size() < 10) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    adapter.addAll(isFirst, list);
                                } else {
                                    binding.refreshLayout.setVisibility(View.GONE);
                                    binding.noRecords.setVisibility(View.VISIBLE);
                                }
                            } else {
                                MessageTools.showToast(KnowledgeListActivity.this, objdata.getMsg());
                            }

                        } catch (Exception ex) {
                            // Parse failures end here, such as data that does not fit
                            // List<KnowledgeBean>, and they show the same toast as a network
                            // failure.
                            dismissLoadProgress();
                            ex.printStackTrace();
                            MessageTools.showToast(KnowledgeListActivity.this, "数据获取失败");
                        }

                    }
                });
    }

    /**
     * Closes the screen when the view with id tv_cancel is clicked; other ids are ignored.
     */
    public class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    finish();
                    break;
            }
        }
    }
}
