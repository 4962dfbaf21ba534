/*
 * Shows one company's detail page, built from the CompanyInfoBean passed in the "data" intent
 * extra. initComp fills the text views, logo, brochure, job text and group links, and centres a
 * Baidu map on the geocoded address. It fills the banner from the bean's six group image paths or,
 * when the first path is empty, from a server image query. The current customer's saved state is
 * fetched at start and again after each add or remove, and that fetch rewires the header's right
 * button. Share actions build a page URL from the customer id and company id, and the map view
 * follows the activity's resume, pause and destroy calls.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.CollectionBean;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.common.AppConstant;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.CompanyInfoBinding;
import com.solmetro.companygroup.entity.ImgEntity;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.CornerTransform;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.utils.ShareUtils;
import com.solmetro.companygroup.views.CustomDialog;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements OnBannerListener so that initBanner can register the activity itself as the banner's
 * click handler.
 */
public class CompanyDetailActivity extends BaseActivity implements OnBannerListener {
    /**
     * Set in onCreate before initComp runs; every view this class touches, including the map view
     * used by the lifecycle methods, is reached through it.
     */
    CompanyInfoBinding binding;

    /**
     * Taken from the map view in initComp and used later by the geocode callback to move the
     * camera and add the marker.
     */
    private BaiduMap mBaiduMap;
    /**
     * The company shown on this page, read once from the intent in initComp; the share,
     * saved-state and navigation handlers all read it later.
     */
    private CompanyInfoBean data;
    /**
     * Copy of the bean's type id; intoCollection compares it with "0" to choose the typeid it
     * sends.
     */
    private String scTypeId;
    /**
     * String form of the bean's numeric id, made by appending "", so an id of 42 becomes "42".
     */
    private String entId;
    /**
     * Last "iscollect" value returned by the server; "1" means the company is already saved for
     * this customer.
     */
    private String isCollect;

    /**
     * Image URLs shown by the banner, each prefixed with AppConstantUrl.HOSTIMG; initComp or
     * getImgData fills it and then calls initBanner.
     */
    private ArrayList<String> list_path = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initComp, because initComp writes straight into the
        // bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.company_info);
        initComp();
    }

    /**
     * Configures the banner over list_path and starts it, turning pages every 3000 ms. Call it
     * only after list_path is filled, because start() is the last step and comes after the click
     * listener is registered.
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
        //设置轮播间隔时间
        binding.banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则没有轮播）
        binding.banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        binding.banner.setIndicatorGravity(BannerConfig.RIGHT)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // A banner click only writes the zero-based position to the log.
        Log.e("tag", "你点了第" + position + "张轮播图");
    }

    /**
     * Banner image loader; the cast to String holds because list_path only contains strings.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The same mipmap is shown while the image loads and when loading fails.
            Glide.with(context).load((String) path).error(R.mipmap.page_unshow).placeholder(R.mipmap.page_unshow).into(imageView);
        }
    }

    public class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            v.getId();
        }
    }


    /**
     * Posts the customer id and company id to IsCollectionUrl. On code "200" it takes the first
     * CollectionBean and sets the header's right button: if the company is saved, a click removes
     * it by record id; otherwise a click adds it by company id. Because each success of
     * intoCollection and cancleCollection calls this again, the button's listener ends up matching
     * the server's current state.
     */
    private void getCollStatus(String entid) {
        // The progress shown here is dismissed in both the failure and success callbacks.
        showLoadProgress();
        JSONObject j = new JSONObject();
        // A failure in put is only printed; the request is still sent with whatever keys were
        // added before it.
        try {

            j.put("customerid", AppSetting.getInstance().getString("customerid"));
            j.put("entid", entid);
            Log.e("123456", j.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.IsCollectionUrl, j.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // 显示错误信息
                dismissLoadProgress();
                MessageTools.showToast(CompanyDetailActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // 显示返回的数据
                dismissLoadProgress();
                try {
                    ResultObj rObj = JsonProvider.strToResultObj(content);
                    // The result code is compared as the string "200", not as a number.
                    if (rObj.getCode().equals("200")) {
                        String dataStr = rObj.getData();

                        // The TypeToken subclass keeps the generic List<CollectionBean> type so
                        // that Gson can build the list elements.
                        List<CollectionBean> data_list = JsonProvider.GSON.fromJson(dataStr, new TypeToken<List<CollectionBean>>() {
                        }.getType());
                        // An empty or null list throws here, inside the try, and ends in the catch
                        // below; the right button then keeps its previous look and listener.
                        CollectionBean data = data_list.get(0);
                        if (data != null) {
                            isCollect = data.getIscollect();
                            binding.head.setRightButtonText("收藏");
                            // A null iscollect value would throw here and also end in the catch;
                            // any value other than "1" counts as not saved.
                            if (isCollect.equals("1")) {//已经收藏
                                binding.head.setRightButtonBackground(R.mipmap.shoucang);
                                binding.head.setRightButtonSize(38, 38);
                                binding.head.setRightButtonListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removal sends the saved record's id, not the company id.
                                        cancleCollection(data.getId());
                                    }
                                });
                            } else {
                                binding.head.setRightButtonBackground(R.mipmap.shoucang_before);
                                binding.head.setRightButtonSize(38, 38);
                                binding.head.setRightButtonListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Adding sends the company id carried back in the status
                                        // record.
                                        intoCollection(data.getEntid());
                                    }
                                });

                            }
                        }

                    } else {//请求返回数据失败
                        MessageTools.showToast(CompanyDetailActivity.this, rObj.getMsg());
                    }
                } catch (Exception e) {
                    // Dismissing a second time covers a parse error after the first dismiss at the
                    // top of onSuccess.
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds the whole page from the intent bean. It starts the saved-state request, wires the
     * header and share dialog, fills the text, map, brochure and job sections, and then fills the
     * banner either directly or through getImgData.
     */
    private void initComp() {
        // The "data" extra must be present, since the next line dereferences it at once.
        data = (CompanyInfoBean) getIntent().getSerializableExtra("data");
        entId = data.getId() + "";
        getCollStatus(entId);
        // A null or empty belonggroup hides the main-group link; otherwise a click passes the
        // group value and BaseActivity's ctx to AppConstant.getDetail.
        if(data.getBelonggroup()==null||"".equals(data.getBelonggroup())){
            binding.tvMain.setVisibility(View.GONE);
        }else {
            Log.e("xxx","belongId=="+data.getBelonggroup());
            binding.tvMain.setVisibility(View.VISIBLE);
            binding.tvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConstant.getDetail(ctx,data.getBelonggroup());
                }
            });
        }

        scTypeId = data.getTypeid();
        binding.head.setTitleText(data.getEntName());
        binding.head.setTextSize(16);
        // "RightButton1" is the share button; the unnumbered right button is the save button,
        // which getCollStatus sets up once its response arrives.
        binding.head.setRightButton1Background(R.mipmap.share);
        binding.head.setRightButton1Text("分享");
        binding.head.setRightButton1Size(38, 38);
        binding.head.setRightButton1Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three share callbacks builds the same page URL with the customer id
                // and company id as query values. For example, customer id "c1" and company id 42
                // give "...entdetail.html?customerid=c1&id=42".
                CustomDialog.showShareDialog(CompanyDetailActivity.this, new CustomDialog.OnShareClickListener() {
                    @Override
                    public void onWechat() {
                        StringBuffer weChatTitle = new StringBuffer();
                        weChatTitle.append("http://www.share-host.example/MM2/h5/entdetail.html").append("?customerid=").append(AppSetting.getInstance().getString("customerid"))
                                .append("&id=").append(data.getId() + "");
                        // Passes the title, page URL, description and logo URL (HOSTIMG plus
                        // picPath1) to shareWechat; the listener only shows a toast for
                        // completion, error or cancellation.
                        ShareUtils.shareWechat(data.getEntName(),
                                weChatTitle.toString(),
                                data.getEntDesc(),
                                AppConstantUrl.HOSTIMG + data.getPicPath1(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享失败");
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享取消");
                                    }
                                });
                    }

                    @Override
                    public void onFriendCir() {
                        StringBuffer weChatAppUrl = new StringBuffer();
                        weChatAppUrl.append("http://www.share-host.example/MM2/h5/entdetail.html").append("?customerid=").append(AppSetting.getInstance().getString("customerid"))
                                .append("&id=").append(data.getId() + "");
                        // Uses the same four arguments as the onWechat branch, but through
                        // ShareUtils.sharepyq.
                        ShareUtils.sharepyq(data.getEntName(),
                                weChatAppUrl.toString(),
                                data.getEntDesc(),
                                AppConstantUrl.HOSTIMG + data.getPicPath1(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享失败");
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享取消");
                                    }
                                });
                    }

                    @Override
                    public void onWeibo() {
                        StringBuffer weiBoUrl = new StringBuffer();
                        weiBoUrl.append("http://www.share-host.example/MM2/h5/entdetail.html").append("?customerid=").append(AppSetting.getInstance().getString("customerid"))
                                .append("&id=").append(data.getId() + "");
                        // shareWeibo takes no image URL, and a fixed Chinese suffix is appended to
                        // the description.
                        ShareUtils.shareWeibo(data.getEntName(),
                                weiBoUrl.toString(),
                                data.getEntDesc() + "  点击查看企业详情  ",
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享失败");
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        MessageTools.showToast(CompanyDetailActivity.this, "分享取消");
                                    }
                                });
                    }
                });
            }
        });
        // asBitmap gives Glide a decoded bitmap, so the CornerTransform passed to transform is
        // applied before the image goes into detailLogo.
        Glide.with(CompanyDetailActivity.this).load(AppConstantUrl.HOSTIMG + data.getPicPath1()).asBitmap().transform(new CornerTransform(CompanyDetailActivity.this)).into(binding.detailLogo);


        binding.title.setText(data.getEntName());
        // The two leading full-width spaces indent the first line of the description, in Chinese
        // paragraph style.
        binding.tvContent.setText("　　" + data.getEntDesc());
        binding.tvRange.setText(data.getEntRange());
        binding.tvAddress.setText("地址：" + data.getEntAddress());
        binding.tvTel.setText("电话：" + data.getEntPhone());
        binding.tvEmail.setText("邮箱：" + data.getEntEmail());
        binding.tvName.setText("联系人：" + data.getEntLegalperson());

        mBaiduMap = binding.bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // The marker icon is created once here and captured by the geocode callback below.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ditu);
        // Forward-geocodes the company address; on a hit, the callback centres the map on the
        // point and drops in a marker. A null location leaves the map at its initial view with no
        // marker.
        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult.getLocation() != null) {
                    LatLng centerLatLng = geoCodeResult.getLocation();
                    // 将地图状态设置为指定的中心点为点
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(centerLatLng);
                    mBaiduMap.setMapStatus(u);
                    MarkerOptions option = new MarkerOptions()
                            .position(centerLatLng)
                            .icon(bitmap)
                            .animateType(MarkerOptions.MarkerAnimateType.drop) //marker动画
                            ;
                    // 在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(option);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        if (data.getEntAddress() != null) {
            // Geocoding runs only when an address exists, and the full address string is passed as
            // both the address and the city.
            mSearch.geocode(new GeoCodeOption().address(data.getEntAddress()).city(data.getEntAddress()));

        }

        // Group status "1" shows a link that opens BelongGroupActivity with this company's id (as
        // the bean's own type, not a string) and its name as the title; any other value hides the
        // link.
        if (data.getGroupstatus().equals("1")) {
            binding.tvFenshu.setVisibility(View.VISIBLE);
            binding.tvFenshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CompanyDetailActivity.this, BelongGroupActivity.class);
                    intent.putExtra("entId", data.getId());
                    intent.putExtra("title", data.getEntName());
                    startActivity(intent);
                }
            });
        } else {
            binding.tvFenshu.setVisibility(View.GONE);
        }
        // picPath3 decides whether the brochure section shows. The thumbnail is loaded from
        // picPath2, and a click opens MyPdfjsActivity with picPath3 as "path".
        if (data.getPicPath3() == null || data.getPicPath3().equals("")) {
            binding.tvHuace.setVisibility(View.GONE);
            binding.ivHuace.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(AppConstantUrl.HOSTIMG + data.getPicPath2()).placeholder(R.mipmap.icon_unshow).into(binding.ivHuace);
            binding.ivHuace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CompanyDetailActivity.this, MyPdfjsActivity.class);
                    intent.putExtra("path", data.getPicPath3());
                    startActivity(intent);
                }
            });
        }
        // Both job views are hidden when entJob is null or empty; otherwise both are shown and the
        // text is filled.
        if (data.getEntJob() == null || data.getEntJob().equals("")) {
            binding.tvZhaoxian.setVisibility(View.GONE);
            binding.tvZhaoContent.setVisibility(View.GONE);
        } else {
            binding.tvZhaoxian.setVisibility(View.VISIBLE);
            binding.tvZhaoContent.setVisibility(View.VISIBLE);
            binding.tvZhaoContent.setText(data.getEntJob());
        }

        final String groupPath1 = data.getGroupPath1();

        // An empty first group path means the banner images come from the server; otherwise all
        // six group paths are added, so the banner holds six pages.
        if (groupPath1 == null || "".equals(groupPath1)) {
            getImgData();
        } else {
            list_path.add(AppConstantUrl.HOSTIMG + data.getGroupPath1());
            list_path.add(AppConstantUrl.HOSTIMG + data.getGroupPath2());
            list_path.add(AppConstantUrl.HOSTIMG + data.getGroupPath3());
            list_path.add(AppConstantUrl.HOSTIMG + data.getGroupPath4());
            list_path.add(AppConstantUrl.HOSTIMG + data.getGroupPath5());
            list_path.add(AppConstantUrl.HOSTIMG + data.getGroupPath6());
            initBanner();
        }

    }

    /**
     * Only calls super, so a new intent delivered to this instance does not change the company
     * shown, which was read once in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Clears list_path, then posts advType and position "1" to QueryImg. Each returned ImgEntity's
     * picPath, prefixed with HOSTIMG, goes into list_path. initBanner runs only when at least one
     * image came back, so an empty result leaves the banner unstarted.
     */
    private void getImgData() {
        list_path.clear();
        JSONObject j = new JSONObject();
        try {
            j.put("advType", AppConstantUrl.ADVTYPE);
            j.put("positionId", "1");
            Log.e("123456", j.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        // Uses BaseActivity's ctx as the request context, where the other requests pass this.
        httpClient.post(AppConstantUrl.QueryImg, j.toString(), ctx, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // 显示错误信息
                MessageTools.showToast(ctx, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // 显示返回的数据
                try {
                    ResultObj rObj = JsonProvider.strToResultObj(content);
                    if (rObj.getCode().equals("200")) {

                        String dataStr = rObj.getData();
                        List<ImgEntity> dataList = JsonProvider.GSON.fromJson(dataStr, new TypeToken<List<ImgEntity>>() {
                        }.getType());
                        if (dataList != null && dataList.size() != 0) {
                            for (ImgEntity bean : dataList) {
                                list_path.add(AppConstantUrl.HOSTIMG + bean.getPicPath());
                            }
                            initBanner();
                        }

                    } else {//请求返回数据失败
                        MessageTools.showToast(ctx, rObj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Saves the company for the current customer. typeid is 2 only when scTypeId is "0" and the
     * group status is "1"; for example, scTypeId "0" with group status "0", or scTypeId "3", both
     * send 1.
     */
    private void intoCollection(final String entid) {
        JSONObject j = new JSONObject();
        try {

            j.put("customerid", AppSetting.getInstance().getString("customerid"));
            j.put("entid", entid);
            if (scTypeId.equals("0")) {
                // This branch reads the group status from the bean without a null check, like the
                // check in initComp.
                if (data.getGroupstatus().equals("1")) {
                    j.put("typeid", 2);
                } else {
                    j.put("typeid", 1);
                }
            } else {
                j.put("typeid", 1);
            }

            Log.e("123456", j.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.CollectionUrl, j.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // 显示错误信息
                MessageTools.showToast(CompanyDetailActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // 显示返回的数据
                dismissLoadProgress();
                try {
                    ResultObj rObj = JsonProvider.strToResultObj(content);
                    if (rObj.getCode().equals("200")) {
                        // The status is fetched again so that getCollStatus rewires the button to
                        // remove the new record by its id; the icon is switched at once so the
                        // change shows before that reply arrives.
                        getCollStatus(entid);
                        binding.head.setRightButtonBackground(R.mipmap.shoucang);
                        binding.head.setRightButtonSize(38, 38);
                        MessageTools.showToast(CompanyDetailActivity.this, rObj.getMsg());
                    } else {//请求返回数据失败
                        MessageTools.showToast(CompanyDetailActivity.this, rObj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes a saved record by its record id, sending the bean's type id unchanged as typeid,
     * unlike the derived value in intoCollection.
     */
    private void cancleCollection(String id) {
        showLoadProgress();
        JSONObject j = new JSONObject();
        try {

            j.put("customerid", AppSetting.getInstance().getString("customerid"));
            j.put("id", id);
            j.put("typeid", data.getTypeid());
            Log.e("123456", j.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(AppConstantUrl.CancleCollectionUrl, j.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // 显示错误信息
                dismissLoadProgress();
                MessageTools.showToast(CompanyDetailActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // 显示返回的数据
                dismissLoadProgress();
                try {
                    ResultObj rObj = JsonProvider.strToResultObj(content);
                    if (rObj.getCode().equals("200")) {
                        // The status is fetched again with the company id so that the button's
                        // next click adds the company back; the icon switches to the unsaved image
                        // right away.
                        getCollStatus(data.getId() + "");
                        binding.head.setRightButtonBackground(R.mipmap.shoucang_before);
                        binding.head.setRightButtonSize(38, 38);
                        MessageTools.showToast(CompanyDetailActivity.this, rObj.getMsg());
                    } else {//请求返回数据失败
                        MessageTools.showToast(CompanyDetailActivity.this, rObj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        super.onResume();
        // bmapView is reached through binding, so these lifecycle calls depend on onCreate having
        // set the binding.
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时执行mMapView. onPause (),实现地图生命周期管理
        super.onPause();
        binding.bmapView.onPause();
    }

    @Override
    public void onDestroy() {
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        super.onDestroy();
        // The map view is destroyed after super.onDestroy, and nothing uses mBaiduMap after this
        // point.
        binding.bmapView.onDestroy();
    }


}
