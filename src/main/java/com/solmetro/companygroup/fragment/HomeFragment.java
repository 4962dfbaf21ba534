/*
 * Builds the home screen and keeps it in sync with several server requests. When the view is
 * created, it registers with EventBus and posts JSON requests: one for banner images, one for the
 * first page of companies, and one for notice titles for the marquee. A successful banner response
 * then triggers a second request for the visitor, download and registration counts. Scrolling
 * fades the header in over the banner's measured height, then swaps two company header rows. Click
 * handlers open list screens, send guests to login, run the scanner after a permission check, or
 * show the city picker; lifecycle methods start and stop the banner and marquee.
 */
package com.solmetro.companygroup.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseFragment;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.detailinfo.CharityListActivity;
import com.solmetro.companygroup.activity.detailinfo.CommonListActivity;
import com.solmetro.companygroup.activity.detailinfo.CompanyResultListActivity;
import com.solmetro.companygroup.activity.detailinfo.KnowledgeListActivity;
import com.solmetro.companygroup.activity.detailinfo.LcmeListActivity;
import com.solmetro.companygroup.activity.login.LoginActivity;
import com.solmetro.companygroup.activity.message.MyMessageActivity;
import com.solmetro.companygroup.activity.securitycenter.MyScanActivity;
import com.solmetro.companygroup.adapter.CompanyListAdapter;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.bean.DataCountBean;
import com.solmetro.companygroup.bean.MessageBean;
import com.solmetro.companygroup.citypicker.CityPicker;
import com.solmetro.companygroup.citypicker.adapter.OnPickListener;
import com.solmetro.companygroup.citypicker.model.City;
import com.solmetro.companygroup.citypicker.model.HotCity;
import com.solmetro.companygroup.citypicker.model.LocatedCity;
import com.solmetro.companygroup.common.AppConstant;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.HomeFragmentBinding;
import com.solmetro.companygroup.entity.ImgEntity;
import com.solmetro.companygroup.entity.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 类名 首页fragment
 */
public class HomeFragment extends BaseFragment implements OnBannerListener, View.OnClickListener {
    /**
     * Request code that links the permission check in onClick to havePermission and
     * applyPermissionSuccess; each of those opens the scanner only when it sees this value.
     */
    public static final int CAMERA_SET_HEADER_REQUEST_CODE = 2019;
    HomeFragmentBinding binding;
    /**
     * Image URLs and their sequence ids are filled together in getImgData, so index i in both
     * lists refers to the same banner slide, and OnBannerClick relies on that.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_id = new ArrayList<>();
    /**
     * Holds the most recently received page of companies; each getList response replaces it.
     */
    private List<CompanyInfoBean> list;
    private boolean isRunning = true;
    private int number = 0;
    /**
     * Banner height in pixels, set once after the first layout pass; it stays 0 until then.
     */
    private int height;
    private List<HotCity> hotCities;
    /**
     * page is the current page number: pull-to-refresh resets it to 1 and load-more increments it;
     * pageSize stays 10.
     */
    private int page = 1, pageSize = 10;
    private CompanyListAdapter adapter;
    /**
     * Marquee titles, in the same order as the messages from the last getMsgList response.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private int count = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself and the system
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        // The guard stops a second registration when the view is recreated while the fragment
        // instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getImgData runs before initView, but its handler only touches binding.banner and the
        // counters, which exist once the layout is inflated.
        getImgData();
        initView();
        // Fields survive view recreation, so page is reset here; otherwise a page number left over
        // from earlier load-more calls would be requested.
        page = 1;
        getList(page, pageSize, true);
        getMsgList(1, 100, true);
        // When the fragment is started with an "entid" argument, the company detail screen opens
        // straight away. If the key is absent, getString returns null and that null is passed on.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String entId = bundle.getString("entid");
            //跳转企业详情页
            AppConstant.getDetail(getActivity(), entId);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The marquee is started both here and in onStart, so it resumes after a pause as well as
        // after a stop.
        binding.marqueeView.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        // The header background starts fully transparent; the scroll listener below raises its
        // alpha.
        binding.llHeader.getBackground().setAlpha(0);
        // The banner's height is only known after layout. The listener removes itself on its first
        // call, so the height is read once. Until then height is 0, so any scroll makes the header
        // opaque and the row swap happens at scrollY 180.
        binding.banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = binding.banner.getHeight();
            }
        });
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));//纵向
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));//分离器
        // The adapter is created before any list response can add rows, since getList's handler
        // calls adapter.addAll.
        adapter = new CompanyListAdapter(getActivity(), 1);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//刷新头
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));//加载底部
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The adapter is emptied before the request goes out, so a failed refresh leaves
                // the list empty.
                adapter.clearDatas();
                page = 1;
                getList(page, pageSize, true);
                // The refresh indicator is closed right after the request is sent, without waiting
                // for the data.
                refreshlayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request and is not lowered on failure, so
                // the next load-more asks for the page after it.
                page++;
                getList(page, pageSize, false);
                binding.refreshLayout.finishLoadMore();
            }
        });

        binding.myscroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below the banner height, alpha scales linearly from 0 to 255; past it, the
                // header stays opaque. For example, with height 600 and scrollY 300, the alpha is
                // 300/600*255 = 127.5, stored as 127.
                if (scrollY < height) {
                    // Both operands are cast to float; integer division would give 0 for every
                    // scrollY below height.
                    float f = ((float) scrollY) / ((float) height) * 255;
                    binding.llHeader.getBackground().setAlpha((int) f);
                } else {
                    binding.llHeader.getBackground().setAlpha(255);
                }
                // llCompany replaces llCompany1 once the scroll passes 180 pixels beyond the
                // banner's bottom. With height 600, the swap happens at scrollY 780 and reverses
                // below it.
                if (scrollY >= height + 180) {
                    binding.llCompany1.setVisibility(View.GONE);
                    binding.llCompany.setVisibility(View.VISIBLE);
                } else {
                    binding.llCompany1.setVisibility(View.VISIBLE);
                    binding.llCompany.setVisibility(View.GONE);
                }
            }
        });
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        binding.tvSearch.setOnClickListener(this);
        binding.ivSao.setOnClickListener(this);
        binding.tvGovUnits.setOnClickListener(this);
        binding.tvEdu.setOnClickListener(this);
        binding.tvKnowledge.setOnClickListener(this);
        binding.tvGongyi.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
        binding.tvPlace.setOnClickListener(this);
    }

    /**
     * 对轮播图进行处理
     */
    private void initBanner() {
        //设置轮播图样式
        binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置加载方式
        binding.banner.setImageLoader(new MyLoader());
        //设置要加载的路径
        binding.banner.setImages(list_path);
        //页面切换时的动画
        binding.banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        binding.banner.setDelayTime(3000);
        //是否是自动轮播
        binding.banner.isAutoPlay(true);
        //指示器的位置
        binding.banner.setIndicatorGravity(BannerConfig.RIGHT);
        binding.banner.setOnBannerListener(this).start();//轮播图点击事件//执行
    }

    @Override
    public void OnBannerClick(int position) {
        // Only logged-in users reach the detail screen. The position indexes list_id, which
        // getImgData filled in the same order as the image paths.
        if (AppSetting.getInstance().getBoolean("isLogin")) {
            //查询企业详情
            AppConstant.getDetail(getActivity(), list_id.get(position));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        // The log runs on both branches and reads list_id at the same position.
        Log.e("tag", "你点了第" + position + "张轮播图" + list_id.get(position));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gov_units://政府机构
                Intent intentGov = new Intent(getActivity(), CommonListActivity.class);
                // CommonListActivity receives the type as the string "1".
                intentGov.putExtra("type", "1");
                startActivity(intentGov);
                break;
            case R.id.tv_edu://教培行业
                startActivity(new Intent(getActivity(), LcmeListActivity.class));
                break;
            case R.id.tv_knowledge://知识普及
                startActivity(new Intent(getActivity(), KnowledgeListActivity.class));
                break;
            case R.id.tv_gongyi://公益信息
                startActivity(new Intent(getActivity(), CharityListActivity.class));
                break;
            case R.id.iv_message://消息
                // The message centre needs login; otherwise the login screen opens instead.
                if (AppSetting.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), CompanyResultListActivity.class));
                break;
            case R.id.iv_sao:
                // checkPermission comes from BaseFragment. The scanner is opened from the
                // permission callbacks, which match on CAMERA_SET_HEADER_REQUEST_CODE, not from
                // here.
                checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        CAMERA_SET_HEADER_REQUEST_CODE, "设置头像需要开启 “相机”跟“存储空间”，请到 “应用信息 -> 权限” 或者去“手机安全软件”中授予！", "开启相机");
                break;
            case R.id.tv_place:
                // CityPicker is a shared instance configured by chaining calls; the located city
                // shown is fixed to the same value used in onLocate.
                CityPicker.getInstance()
                        .setFragmentManager(getFragmentManager())
                        .enableAnimation(true)
                        .setLocatedCity(new LocatedCity("深圳", "广东", "101280601"))
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // A null pick leaves the place label unchanged.
                                if (data != null) {
                                    binding.tvPlace.setText(data.getName());
                                }
                            }

                            @Override
                            public void onLocate() {
                                //开始定位，这里模拟一下定位
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CityPicker.getInstance()
                                                .locateComplete(new LocatedCity("深圳", "广东", "101280601"), CityPicker.SUCCESS);
                                    }
                                }, 3000);
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void havePermission(int requestCode) {
        super.havePermission(requestCode);
        // super runs first. Other request codes are handled only by the base class; this code
        // opens the scanner with type "card".
        if (requestCode == CAMERA_SET_HEADER_REQUEST_CODE) {
            startActivity(new Intent(getActivity(), MyScanActivity.class).putExtra("type", "card"));
        }
    }

    /**
     * 功能：申请权限已开启
     *
     * @param requestCode
     */
    @Override
    protected void applyPermissionSuccess(int requestCode) {
        super.applyPermissionSuccess(requestCode);
        // Same action as havePermission, reached through the other permission callback, so the
        // scanner opens whichever path reports the grant.
        if (requestCode == CAMERA_SET_HEADER_REQUEST_CODE) {
            startActivity(new Intent(getActivity(), MyScanActivity.class).putExtra("type", "card"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // EventBus delivers these events on the main thread. Type 7 loads the user's card info and
        // type 8 a single card, both with the event message; other types are ignored.
        if (event.getType() == 7) {
            AppConstant.getMyCardInfo(getActivity(), event.getType(), event.getMessage());
        } else if (event.getType() == 8) {
            AppConstant.getSingleCard(getActivity(), event.getMessage());
        }
    }

    /**
     * 轮播图
     */
    private void getImgData() {
        // A loading indicator is shown here and dismissed in both callbacks.
        showLoadProgress();
        JSONObject unifyObj = new JSONObject();
        try {
            // The request body is a JSON object with advType and positionId, sent as its string
            // form.
            unifyObj.put("advType", AppConstantUrl.ADVTYPE);
            unifyObj.put("positionId", "1");
            Log.e("123456", unifyObj.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.QueryImg, unifyObj.toString(), getActivity(), new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(getActivity(), "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(responseString);
                    // Only a code of "200" is treated as success; any other code shows the
                    // server's message as a toast and leaves the banner unchanged.
                    if (resultObj.getCode().equals("200")) {
                        List<ImgEntity> list_img = JsonProvider.GSON.fromJson(resultObj.getData(), new TypeToken<List<ImgEntity>>() {
                        }.getType());
                        // Both lists are cleared together before refilling, so their indexes stay
                        // aligned. A null or empty image list leaves both empty, and the banner is
                        // still set up with no images.
                        list_path.clear();
                        list_id.clear();
                        if (list_img != null && list_img.size() != 0) {
                            for (ImgEntity imgEntity : list_img) {
                                // Each path is prefixed with the image host to form a full URL for
                                // MyLoader.
                                list_path.add(AppConstantUrl.HOSTIMG + imgEntity.getPicPath());
                                list_id.add(imgEntity.getSeqNum());
                            }
                        }
                        // initBanner reads list_path, so it has to run after the loop has filled
                        // it.
                        initBanner();
                        // The count request is chained here, so the counters load only after a
                        // successful banner response with code 200.
                        getVisitorData();
                    } else {
                        MessageTools.showToast(getActivity(), resultObj.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 访问、下载、注册统计数据
     */
    private void getVisitorData() {
        showLoadProgress();
        // The counts request sends an empty JSON object as its body.
        JSONObject unifyObj = new JSONObject();
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.DataCountInfo, unifyObj.toString(), getActivity(), new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(getActivity(), "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(responseString);
                    if (resultObj.getCode().equals("200")) {
                        List<DataCountBean> list = JsonProvider.GSON.fromJson(resultObj.getData(), new TypeToken<List<DataCountBean>>() {
                        }.getType());
                        // Only the first element is used. A null or empty list throws here and is
                        // caught below, leaving the counters unchanged.
                        DataCountBean dataCountBean = list.get(0);
                        // Each count is written into both the plain view and its "1" view, so both
                        // show the same value.
                        binding.visitorNum.setText(dataCountBean.getVisitcount());
                        binding.visitorNum1.setText(dataCountBean.getVisitcount());
                        binding.downloadNum.setText(dataCountBean.getDowncount());
                        binding.downloadNum1.setText(dataCountBean.getDowncount());
                        binding.registerNum.setText(dataCountBean.getRegcount());
                        binding.registerNum1.setText(dataCountBean.getRegcount());
                    } else {
                        MessageTools.showToast(getActivity(), resultObj.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 企业信息分页查询接口
     */
    private void getList(int Page, int pageSize, boolean isrefresh) {
        showLoadProgress();
        JSONObject unifyObj = new JSONObject();
        try {
            // typeid is always 0; page and size come from the arguments.
            unifyObj.put("typeid", 0);
            unifyObj.put("page", Page);
            unifyObj.put("size", pageSize);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.EntInfoList, unifyObj.toString(), getActivity(), new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(getActivity(), "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(responseString);
                    if (resultObj.getCode().equals("200")) {
                        // The parsed page replaces the list field.
                        list = JsonProvider.GSON.fromJson(resultObj.getData(), new TypeToken<List<CompanyInfoBean>>() {
                        }.getType());
                        if (list != null && list.size() != 0) {
                            // pageSize is 10, so a page with fewer than 10 rows is taken as the
                            // last one. For example, 7 rows on page 3 mark no more data, and those
                            // 7 rows are still added. A null or empty page adds nothing and does
                            // not mark the end.
                            if (list.size() < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The refresh flag is passed to the adapter along with the rows; the
                            // refresh path already cleared the adapter in onRefresh.
                            adapter.addAll(isrefresh, list);
                        }
                    } else {
                        MessageTools.showToast(getActivity(), resultObj.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 分页查询接口（根据id查询企业信息）
     */
    private void getCompany(String entid) {
        // Looks a company up by id and opens the detail screen for the id of the first returned
        // entry. An empty result throws at get(0) and is caught below.
        showLoadProgress();
        JSONObject unifyObj = new JSONObject();
        try {
            unifyObj.put("id", entid);
            Log.e("123456", unifyObj.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.IdEntInfoList, unifyObj.toString(), getActivity(), new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(getActivity(), "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(responseString);
                    if (resultObj.getCode().equals("200")) {
                        List<CompanyInfoBean> listBeans = JsonProvider.GSON.fromJson(resultObj.getData(), new TypeToken<List<CompanyInfoBean>>() {
                        }.getType());
                        CompanyInfoBean bean = listBeans.get(0);
                        AppConstant.getDetail(getActivity(), bean.getId() + "");
                    } else {
                        MessageTools.showToast(getActivity(), resultObj.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });
    }

    //轮播公告
    public void getMsgList(final int page, int size, boolean refresh) {
        // onCreateView calls this with page 1 and size 100, so at most one request's worth of
        // notices fills the marquee.
        showLoadProgress();
        JSONObject unifyObj = new JSONObject();
        try {
            unifyObj.put("page", page);
            unifyObj.put("size", size);
            Log.e("123456", unifyObj.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.MessageList, unifyObj.toString(), getActivity(), new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(getActivity(), "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(responseString);
                    if (resultObj.getCode().equals("200")) {
                        List<MessageBean> list_msg = JsonProvider.GSON.fromJson(resultObj.getData(), new TypeToken<List<MessageBean>>() {
                        }.getType());
                        // The titles are cleared first so a repeated call does not append
                        // duplicates. They are added in response order, so a marquee position maps
                        // to the same index in list_msg.
                        titleList.clear();
                        for (int i = 0; i < list_msg.size(); i++) {
                            titleList.add(list_msg.get(i).getMessagetitle());
                        }
                        // startWithList receives the rebuilt titleList, replacing whatever the
                        // marquee showed before.
                        binding.marqueeView.startWithList(titleList);//轮播
                        // The click listener captures list_msg from this response, so a clicked
                        // position opens the detail for that notice's entid.
                        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                //单条公告点击（跳转企业详情）
                                AppConstant.getDetail(getActivity(), list_msg.get(position).getEntid());
                            }
                        });
                    } else {
                        MessageTools.showToast(getActivity(), resultObj.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay and flipping restart whenever the fragment becomes visible again; onStop halts
        // them.
        binding.banner.startAutoPlay();
        binding.marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
        // stopFlipping is called only while the marquee is flipping.
        if (binding.marqueeView.isFlipping()) {
            binding.marqueeView.stopFlipping();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        // Mirrors the guarded register in onCreateView; the fragment stays subscribed until the
        // fragment itself is destroyed, not just its view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each path is one of the URL strings from list_path. Glide shows page_unshow while
            // loading and again if the load fails.
            Glide.with(context).load((String) path).error(R.mipmap.page_unshow).placeholder(R.mipmap.page_unshow).into(imageView);
        }
    }
}
