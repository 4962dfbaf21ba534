/*
 * Shows a list of CompanyInfoBean entries from AppConstantUrl.EntInfoList for one of two type ids
 * picked by the rb_hospital and rb_school radio buttons, with an image banner and a scrolling
 * marquee of message titles above it. onCreate starts three independent requests: banner images,
 * one 100-item page of messages, and, through initComp and setCheckde, the first page of the list.
 * Paging state lives in page and type, which the refresh, load-more and radio listeners share.
 * Banner requests are tagged through imgPositionId so only the latest one updates the banner. The
 * banner and marquee are started and stopped with the activity's lifecycle.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.login.LoginActivity;
import com.solmetro.companygroup.adapter.CompanyListAdapter;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.bean.MessageBean;
import com.solmetro.companygroup.common.AppConstant;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.LcmeListBinding;
import com.solmetro.companygroup.entity.ImgEntity;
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
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LcmeListActivity extends BaseActivity implements OnBannerListener {
    LcmeListBinding binding;
    private CompanyListAdapter adapter;
    /**
     * list_path and list_id are filled together in getImgData, so index i of one belongs to index
     * i of the other; OnBannerClick relies on this.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_id = new ArrayList<>();
    /**
     * Marquee titles; getMsgList only ever appends to this list.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Page of the last list request; load-more pre-increments it and the failure handler rolls it
     * back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * typeid sent with each list request, "4" or "5" as set by setCheckde.
     */
    private String type;
    /**
     * Position id of the latest banner request; responses for any other id are dropped.
     */
    private String imgPositionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lcme_list);
        // By the time initComp returns, setCheckde(rb_hospital) has requested position "5" and
        // overwritten imgPositionId, so this "4" response is ignored when it arrives.
        getImgData("4");
        // The marquee gets a single request for page 1 with size 100 and is never paged further.
        getMsgList(1, 100, true);
        initComp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with onStart, flipping is requested again each time the activity comes back to
        // the foreground.
        binding.marqueeView.startFlipping();
    }

    private void initComp() {
        // The button is checked before the change listener is attached, so no callback fires; the
        // setCheckde call below does the first load.
        binding.rbHospital.setChecked(true);
        binding.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new CompanyListAdapter(this, 1);
        binding.recyclerView.setAdapter(adapter);
        //设置 Header 为经典样式
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为经典样式
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setDrawableSize(20));

        setCheckde(R.id.rb_hospital);

        binding.rgTwo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setCheckde(i);
            }
        });

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the rows and restarts at page 1 for the current type; the header
                // closes as soon as the request is posted.
                adapter.clearDatas();
                page = 1;
                getList(page, pageSize, type, true);
                // 普通模式
                refreshLayout.finishRefresh();
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request; on failure the handler decrements it
                // again, so the next load-more asks for the same page. The footer closes right
                // away, before the response arrives.
                getList(++page, pageSize, type, false);
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Switching tabs resets paging and the no-more-data state, reloads page 1 of the chosen type
     * and asks for a new banner set: rb_hospital selects type "4" with banner position "5", and
     * rb_school selects type "5" with position "4".
     */
    private void setCheckde(int i) {
        binding.refreshLayout.setNoMoreData(false);
        switch (i) {
            case R.id.rb_hospital:
                page = 1;
                adapter.clearDatas();
                type = "4";
                getList(page, pageSize, type, true);
                getImgData("5");
                break;
            case R.id.rb_school:
                page = 1;
                adapter.clearDatas();
                type = "5";
                getList(page, pageSize, type, true);
                getImgData("4");
                break;
        }
    }

    /**
     * Rebuilds the banner from the current list_path; only the success branch of getImgData calls
     * it, so the banner follows the latest accepted image list.
     */
    private void initBanner() {
        //设置banner样式
        binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        binding.banner.setImageLoader(new MyLoader());
        //设置图片集合
        binding.banner.setImages(list_path);
        //设置banner动画效果
        binding.banner.setBannerAnimation(Transformer.Default);
        //设置banner自动轮播时间间隔
        binding.banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        binding.banner.isAutoPlay(true);
        //设置指示器的位置，小点点，左中右。
        binding.banner.setIndicatorGravity(BannerConfig.RIGHT)
                //设置点击事件，下标是从0开始
                .setOnBannerListener(this)
                //必须最后调用的方法，启动轮播图。
                .start();
    }

    /**
     * 实现OnBannerListener接口
     */
    @Override
    public void OnBannerClick(int position) {
        // Opens details only for a logged-in user, passing the seqNum stored at the same 0-based
        // index as the clicked image; otherwise LoginActivity is opened.
        if (AppSetting.getInstance().getBoolean("isLogin")) {
            AppConstant.getDetail(this, list_id.get(position));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        Log.e("tag", "你点了第" + position + "张轮播图" + list_id.get(position));
    }

    /**
     * 开始轮播
     */
    @Override
    public void onStart() {
        // Autoplay and marquee run only while the activity is visible; onStop pauses both.
        super.onStart();
        binding.banner.startAutoPlay();
        binding.marqueeView.startFlipping();
    }

    /**
     * 结束轮播
     */
    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
        // The marquee is stopped only if it is flipping, while the banner's autoplay is stopped
        // unconditionally.
        if (binding.marqueeView.isFlipping()) {
            binding.marqueeView.stopFlipping();
        }
    }

    /**
     * 自定义轮播图片加载器
     */
    private class MyLoader extends ImageLoader{
        /**
         * Paths are the full URLs built in getImgData; page_unshow is shown while loading and when
         * loading fails.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load((String) path).error(R.mipmap.page_unshow).placeholder(R.mipmap.page_unshow).into(imageView);
        }
    }

    /**
     * Posts typeid, page and size to EntInfoList. The parameters page and type shadow the fields,
     * so the handler reaches the field as LcmeListActivity.this.page.
     */
    private void getList(int page, int pageSize, String type, final boolean isFirst) {
        showLoadProgress();
        JSONObject json = new JSONObject();
        try {
            json.put("typeid", type);
            json.put("page", page);
            json.put("size", pageSize);
            Log.e("123456", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.EntInfoList, json.toString(), this,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String s, Throwable throwable) {
                        dismissLoadProgress();
                        // Only a load-more failure rolls page back: a failed request for page 3
                        // leaves page at 2, so the next load-more asks for 3 again. A failed first
                        // page keeps page at 1.
                        if (!isFirst) {
                            LcmeListActivity.this.page--;
                        }
                        MessageTools.showToast(LcmeListActivity.this, "数据获取失败");
                    }

                    public void onSuccess(int statusCode, String result) {
                        dismissLoadProgress();
                        try {
                            ResultObj objdata = JsonProvider.strToResultObj(result);
                            // Codes other than "200" show the server message and change nothing.
                            if (objdata.getCode().equals("200")) {
                                List<CompanyInfoBean> list = JsonProvider.GSON
                                        .fromJson(objdata.getData(), new TypeToken<List<CompanyInfoBean>>() {
                                        }.getType());
                                // A null list always shows noRecords; an empty first page does the
                                // same, while an empty later page keeps the rows. Fewer than 10
                                // rows, an empty later page included, ends paging.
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
                                MessageTools.showToast(LcmeListActivity.this, objdata.getMsg());
                            }

                        } catch (Exception ex) {
                            // Parse errors are only logged here, with no toast.
                            dismissLoadProgress();
                            ex.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Fetches banner images for a position id. imgPositionId is set before posting so any later
     * call replaces it. For example, tapping rb_school and then rb_hospital quickly requests "4"
     * and then "5", and a late "4" response is discarded.
     */
    private void getImgData(final String positionId) {
        imgPositionId = positionId;
        showLoadProgress();
        JSONObject json = new JSONObject();
        try {
            json.put("advType", AppConstantUrl.ADVTYPE);
            json.put("positionId", positionId);
            Log.e("123456", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.QueryImg, json.toString(), this,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String s, Throwable throwable) {
                        dismissLoadProgress();
                        MessageTools.showToast(LcmeListActivity.this, "数据获取失败");
                    }

                    public void onSuccess(int statusCode, String result) {
                        dismissLoadProgress();
                        // The progress is dismissed before this check, so a discarded response
                        // still closes it.
                        if (!positionId.equals(imgPositionId)) {
                            return;
                        }
                        try {
                            ResultObj objdata = JsonProvider.strToResultObj(result);
                            if (objdata.getCode().equals("200")) {
                                List<ImgEntity> list = JsonProvider.GSON
                                        .fromJson(objdata.getData(), new TypeToken<List<ImgEntity>>() {
                                        }.getType());
                                // Both lists are cleared even when the result is empty, so an
                                // empty result leaves the banner with no images after initBanner.
                                list_path.clear();
                                list_id.clear();
                                if (list != null && list.size() != 0) {
                                    for (ImgEntity img : list) {
                                        // HOSTIMG is prefixed to each picPath to form the URL that
                                        // MyLoader loads.
                                        list_path.add(AppConstantUrl.HOSTIMG + img.getPicPath());
                                        list_id.add(img.getSeqNum());
                                    }
                                }
                                initBanner();
                            } else {
                                MessageTools.showToast(LcmeListActivity.this, objdata.getMsg());
                            }
                        } catch (Exception ex) {
                            dismissLoadProgress();
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads message titles into the marquee and wires taps to each message's entid. titleList is
     * appended to without clearing, so each call adds its titles after those already there.
     */
    public void getMsgList(int page, int pageSize, final boolean isFirst) {
        showLoadProgress();
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("size", pageSize);
            Log.e("123456", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.MessageList, json.toString(), this,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String s, Throwable throwable) {
                        dismissLoadProgress();
                        MessageTools.showToast(LcmeListActivity.this, "数据获取失败");
                    }

                    public void onSuccess(int statusCode, String result) {
                        dismissLoadProgress();
                        try {
                            ResultObj objdata = JsonProvider.strToResultObj(result);
                            if (objdata.getCode().equals("200")) {
                                final List<MessageBean> list_msg = JsonProvider.GSON
                                        .fromJson(objdata.getData(), new TypeToken<List<MessageBean>>() {
                                        }.getType());

                                // A null data list throws here and is only logged by the catch
                                // below.
                                for (int i = 0; i < list_msg.size(); i++) {
                                    titleList.add(list_msg.get(i).getMessagetitle());
                                }
                                binding.marqueeView.startWithList(titleList);

                                // list_msg is captured so a tap at position i opens the detail for
                                // entry i. Positions line up because the titles were added in the
                                // same order to the titleList that was empty before the call in
                                // onCreate.
                                binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, TextView textView) {
                                        AppConstant.getDetail(LcmeListActivity.this, list_msg.get(position).getEntid());
                                    }
                                });

                            } else {
                                MessageTools.showToast(LcmeListActivity.this, objdata.getMsg());
                            }

                        } catch (Exception ex) {
                            dismissLoadProgress();
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Closes the screen when the view with id tv_cancel is clicked; any other id is ignored.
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
