/*
 * Shows one company's detail page in a WebView and adds a header bar with back, share and a
 * collect toggle. initComp reads the company from the launching intent, then asks the server for
 * its collect status and loads the page using the company id and the stored customer id. Each
 * status reply sets the toggle's icon and click target: adding goes through intoCollection, and
 * removing goes through getCollectionById and then cancleCollection. Each path asks for the status
 * again on success, so the button follows the server. The WebView client hands mail, phone and map
 * links to other apps, and the chrome client handles load progress and full-screen video.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.CollectionBean;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.CompanyWebInfoBinding;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.utils.ShareUtils;
import com.solmetro.companygroup.views.CustomDialog;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 企业
 */
public class CompanyDetailWebActivity extends BaseActivity {


    /**
     * The company id as a string, built in initComp from data.getId(); it goes into the page URL
     * and the status and cancel requests.
     */
    private String entId;
    /**
     * The company passed in the intent extra "data"; the title, the share fields and the collect
     * type rule in intoCollection all read from it.
     */
    private CompanyInfoBean data;
    /**
     * The company's typeid, read once in initComp; intoCollection compares it with "0" to choose
     * the typeid it sends.
     */
    private String scTypeId;
    /**
     * The last iscollect value from a status reply; getCollStatus compares it with "1" to choose
     * the button's icon and action.
     */
    private String isCollect;

    /**
     * The binding for company_web_info. It holds the header bar (head), the WebView (wvWeb), the
     * progressBar and the video container (flVideoContainer).
     */
    CompanyWebInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initComp, because every step there reaches views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.company_web_info);
        initComp();
    }

    /**
     * Removing a collect needs the record's own id and typeid, not the company id, so this first
     * looks the record up by customer and company and then passes both values to cancleCollection.
     */
    private void getCollectionById(String entId1) {
        showLoadProgress();
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObj.put("entid", entId1);
            Log.e("123456", jsonObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body is the JSON text built above. If a put failed, the body is sent with
        // whatever fields were added before the exception.
        new AsyncHttpClient().post(AppConstantUrl.CollectionByID, jsonObj.toString(), this,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String response, Throwable throwable) {
                        dismissLoadProgress();
                        MessageTools.showToast(CompanyDetailWebActivity.this, "数据获取失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, String response) {
                        dismissLoadProgress();
                        try {
                            ResultObj rob = JsonProvider.strToResultObj(response);
                            if (rob.getCode().equals("200")) {
                                Type type = new TypeToken<List<CollectionBean>>() {
                                }.getType();
                                List<CollectionBean> mList = JsonProvider.GSON.fromJson(rob.getData(), type);
                                // Only the first record is used. An empty list throws here; the
                                // catch below logs it, so nothing is cancelled and no toast
                                // appears.
                                CollectionBean data = mList.get(0);
                                if (null != data) {
                                    String id = data.getId();
                                    String typeid = data.getTypeid();
                                    cancleCollection(id, typeid);

                                }
                            } else {
                                MessageTools.showToast(CompanyDetailWebActivity.this, rob.getMsg());
                            }
                        } catch (Exception e) {
                            dismissLoadProgress();
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Fetches whether the current customer has collected this company and rebuilds the right
     * header button to match. It runs once from initComp and again after each successful add or
     * cancel.
     */
    private void getCollStatus(String entId1) {
        showLoadProgress();
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObj.put("entid", entId1);
            Log.e("123456", jsonObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AsyncHttpClient().post(AppConstantUrl.IsCollectionUrl, jsonObj.toString(), this,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String response, Throwable throwable) {
                        dismissLoadProgress();
                        MessageTools.showToast(CompanyDetailWebActivity.this, "数据获取失败");
                    }
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        dismissLoadProgress();
                        try {
                            final ResultObj rob = JsonProvider.strToResultObj(response);
                            if (rob.getCode().equals("200")) {
                                Type type = new TypeToken<List<CollectionBean>>() {
                                }.getType();
                                List<CollectionBean> mList = JsonProvider.GSON.fromJson(rob.getData(), type);
                                // data is final so the click listeners below can read its entid
                                // when they fire later.
                                final CollectionBean data = mList.get(0);
                                if (null != data) {
                                     // If iscollect is null, the equals call below throws and the
                                     // catch logs it, so the button keeps whatever state it had.
                                     isCollect = data.getIscollect();
                                    binding.head.setRightButtonText("收藏");
                                    // "1" means collected: the filled icon is shown and a click
                                    // starts removal. Any other value, for example "0", shows the
                                    // empty icon and a click adds the collect.
                                    if (isCollect.equals("1")) {
                                        binding.head.setRightButtonBackground(R.mipmap.shoucang);
                                        binding.head.setRightButtonSize(45, 45);
                                        binding.head.setRightButtonListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getCollectionById(data.getEntid());
                                            }
                                        });
                                    } else {
                                        binding.head.setRightButtonBackground(R.mipmap.shoucang_before);
                                        binding.head.setRightButtonSize(45, 45);
                                        binding.head.setRightButtonListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                intoCollection(data.getEntid());
                                            }
                                        });
                                    }
                                }
                            } else {
                                MessageTools.showToast(CompanyDetailWebActivity.this, rob.getMsg());
                            }
                        } catch (Exception e) {
                            dismissLoadProgress();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Precondition: the intent carries a CompanyInfoBean under "data". Without it, data is null
     * and getId throws at once. entId must be set before the page URL is built further down.
     */
    private void initComp() {
        data = (CompanyInfoBean) getIntent().getSerializableExtra("data");
        entId = "" + data.getId();
        // The status request is asynchronous, so the header set up below is ready before its reply
        // can change the right button.
        getCollStatus(entId);
        scTypeId = data.getTypeid();
        binding.head.setTitleText(data.getEntName());
        binding.head.setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back button uses the same history rule as onKeyDown. If the previous
                // entry has the same URL as the current one, the activity finishes instead of
                // going back. Example: history A, B at index 1 goes back to A, but history A, A
                // finishes. When canGoBack is true but the index is 0, nothing happens.
                String url = binding.wvWeb.getUrl().toString();
                if (binding.wvWeb.canGoBack()) {
                    WebBackForwardList mWebBackForwardList = binding.wvWeb.copyBackForwardList();
                    if (mWebBackForwardList.getCurrentIndex() > 0) {
                        String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
                        if (!historyUrl.equals(url)) {
                            binding.wvWeb.goBack();
                        } else {
                            finish();
                        }
                    }

                } else {
                    finish();
                }
            }
        });
        binding.head.setTextSize(16);
        binding.head.setRightButton1Background(R.mipmap.share);
        binding.head.setRightButton1Text("分享");
        binding.head.setRightButton1Size(45, 45);
        // The second right button opens the share dialog. Each target shares a page URL built from
        // the customer id and the company id.
        binding.head.setRightButton1Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.showShareDialog(CompanyDetailWebActivity.this, new CustomDialog.OnShareClickListener() {
                    @Override
                    public void onWechat() {
                        StringBuffer sb = new StringBuffer();
                        sb.append("http://www.company-site.example/MM2/h5/entdetail.html").append("?customerid=")
                                .append(AppSetting.getInstance().getString("customerid"))
                                .append("&id=").append("" + data.getId());
                        // The title is the company name and the text is its description. The image
                        // URL is HOSTIMG followed by picPath1; if picPath1 is null, the string
                        // "null" is appended.
                        ShareUtils.shareWechat(data.getEntName(), sb.toString(), data.getEntDesc(), AppConstantUrl.HOSTIMG + data.getPicPath1(),
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        // All three callbacks only show a toast; no other state
                                        // changes after sharing.
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享失败");
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享取消");
                                    }
                                });
                    }

                    @Override
                    public void onFriendCir() {
                        StringBuffer sb = new StringBuffer();
                        sb.append("http://www.company-site.example/MM2/h5/entdetail.html").append("?customerid=")
                                .append(AppSetting.getInstance().getString("customerid"))
                                .append("&id=").append("" + data.getId());
                        // Same link, title, text and image as onWechat; only the ShareUtils method
                        // differs.
                        ShareUtils.sharepyq(data.getEntName(), sb.toString(), data.getEntDesc(), AppConstantUrl.HOSTIMG + data.getPicPath1(),
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享失败");
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享取消");
                                    }
                                });
                    }

                    @Override
                    public void onWeibo() {
                        StringBuffer sb = new StringBuffer();
                        sb.append("http://www.company-site.example/MM2/h5/entdetail.html").append("?customerid=")
                                .append(AppSetting.getInstance().getString("customerid"))
                                .append("&id=")
                                .append("" + data.getId());
                        // This call takes no image argument. Instead, a fixed Chinese suffix is
                        // appended to the description text.
                        ShareUtils.shareWeibo(data.getEntName(), sb.toString(), data.getEntDesc() + "  点击查看企业详情  ",
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享失败");
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        MessageTools.showToast(CompanyDetailWebActivity.this, "分享取消");
                                    }
                                });
                    }
                });
            }
        });

        // The landing page URL takes the company id and the customer id as query parameters; entId
        // must already be set.
        final String url = "http://www.company-site.example/MM2/h5/index.html?id=" + entId + "&customerid=" + AppSetting.getInstance().getString("customerid");
        binding.wvWeb.getSettings().setJavaScriptEnabled(true);
        binding.wvWeb.getSettings().setDomStorageEnabled(true);
        binding.wvWeb.getSettings().setLoadWithOverviewMode(true); //页面自适应手机屏幕
        binding.wvWeb.getSettings().setAllowFileAccess(true);
        binding.wvWeb.getSettings().setSupportZoom(true);
        binding.wvWeb.getSettings().setBuiltInZoomControls(true);
        // JavaScript may open windows without a user gesture; every navigation still passes
        // through shouldOverrideUrlLoading below.
        binding.wvWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //Android 4.1之前的版本与机制 4.1以及以后的机制
        try {
            // setAllowUniversalAccessFromFileURLs exists only from API 16, so on newer devices it
            // is looked up by reflection and set to false. If the lookup or the call throws, the
            // exception is logged and loading goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = binding.wvWeb.getSettings().getClass();
                Method method = clazz.getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(binding.wvWeb.getSettings(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first page load starts here, before the clients below are attached.
        binding.wvWeb.loadUrl(url);
        // Two overloads cover the two platform callbacks: the String one for older releases and
        // the WebResourceRequest one for API 24 and later. Both always return true, so the WebView
        // never loads a link itself. Each link either leaves the app through an intent or is
        // loaded again with view.loadUrl.
        binding.wvWeb.setWebViewClient(new WebViewClient() {
                                           @Override
                                           public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                               // mailto: opens a compose screen (ACTION_SENDTO),
                                               // and tel: opens the dialer with the number filled
                                               // in but does not place the call.
                                               if (url.startsWith("mailto:")) {//邮件
                                                   startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));

                                               } else if (url.startsWith("tel:")) {  //电话
                                                   startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                                               } else if (url.startsWith("bdapp:")) { //百度地图
                                                   // Each map scheme is handed off only if its app's
                                                   // package is found by isInstalled. Otherwise a toast
                                                   // says the app is missing, and returning true keeps
                                                   // the page where it is.
                                                   if (!isInstalled("com.baidu.BaiduMap")) {
                                                       MessageTools.showToast(CompanyDetailWebActivity.this, "未安装百度地图");
                                                       return true;
                                                   }
                                                   Intent intent = new Intent();
                                                   intent.setData(Uri.parse(url.replace("bdapp", "baidumap")));
                                                   startActivity(intent);
                                               } else if (url.startsWith("qqmap:")) { //腾讯地图
                                                   if (!isInstalled("com.tencent.map")) {
                                                       MessageTools.showToast(CompanyDetailWebActivity.this, "未安装腾讯地图");
                                                       return true;
                                                   }
                                                   Intent intent = new Intent();
                                                   // qqmap: and androidamap: links are passed on
                                                   // unchanged; an Intent with only data set resolves
                                                   // to whatever app handles that scheme.
                                                   intent.setData(Uri.parse(url));
                                                   startActivity(intent);
                                               } else if (url.startsWith("androidamap:")) { //高德地图
                                                   if (!isInstalled("com.autonavi.minimap")) {
                                                       MessageTools.showToast(CompanyDetailWebActivity.this, "未安装高德地图");
                                                       return true;
                                                   }
                                                   Intent intent = new Intent();
                                                   intent.setData(Uri.parse(url));
                                                   startActivity(intent);
                                               } else {
                                                   // Any other scheme, including http and https, is
                                                   // loaded in the same WebView, which adds a history
                                                   // entry that the back logic then compares.
                                                   view.loadUrl(url);//使用webview加载html
                                               }
                                               return true;
                                           }

                                           @TargetApi(Build.VERSION_CODES.N)
                                           @Override
                                           public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                               Uri url = request.getUrl();
                                               if (url.toString().startsWith("mailto:")) {//邮件
                                                   startActivity(new Intent(Intent.ACTION_SENDTO, url));
                                               } else if (url.toString().startsWith("tel:")) {  //电话
                                                   startActivity(new Intent(Intent.ACTION_DIAL, url));
                                               } else if (url.toString().startsWith("bdapp:")) { //百度地图
                                                   if (!isInstalled("com.baidu.BaiduMap")) {
                                                       MessageTools.showToast(CompanyDetailWebActivity.this, "未安装百度地图");
                                                       return true;
                                                   }
                                                   Intent intent = new Intent();
                                                   intent.setData(Uri.parse(url.toString().replace("bdapp", "baidumap")));
                                                   startActivity(intent);
                                               } else if (url.toString().startsWith("qqmap:")) { //腾讯地图
                                                   if (!isInstalled("com.tencent.map")) {
                                                       MessageTools.showToast(CompanyDetailWebActivity.this, "未安装腾讯地图");
                                                       return true;
                                                   }
                                                   Intent intent = new Intent();
                                                   intent.setData(Uri.parse(url.toString()));
                                                   startActivity(intent);
                                               } else if (url.toString().startsWith("androidamap:")) { //高德地图
                                                   if (!isInstalled("com.autonavi.minimap")) {
                                                       MessageTools.showToast(CompanyDetailWebActivity.this, "未安装高德地图");
                                                       return true;
                                                   }
                                                   Intent intent = new Intent();
                                                   intent.setData(Uri.parse(url.toString()));
                                                   startActivity(intent);
                                               } else {
                                                   view.loadUrl(url.toString());//使用webview加载html
                                               }
                                               return true;
                                           }
                                       }
        );
        binding.wvWeb.setWebChromeClient(new WebChromeClient() {
            // Holds the callback from the last onShowCustomView call.
            CustomViewCallback mCallback;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar; any other value shows it with that value. For
                // example, 40 shows the bar at 40, and the bar disappears only on exactly 100.
                if (newProgress == 100) {
                    if (binding.progressBar != null) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (binding.progressBar != null) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Log.i("ToVmp", "onShowCustomView");
                fullScreen();
                binding.wvWeb.setVisibility(View.GONE);
                binding.head.setVisibility(View.GONE);
                binding.flVideoContainer.setVisibility(View.VISIBLE);
                binding.flVideoContainer.addView(view);
                mCallback = callback;
                super.onShowCustomView(view, callback);

            }

            @Override
            public void onHideCustomView() {
                Log.i("ToVmp", "onHideCustomView");
                fullScreen();
                binding.wvWeb.setVisibility(View.VISIBLE);
                binding.head.setVisibility(View.VISIBLE);
                binding.flVideoContainer.setVisibility(View.GONE);
                binding.flVideoContainer.removeAllViews();
                super.onHideCustomView();

            }
        });

    }

    /**
     * 设置全屏
     */
    private void fullScreen() {//判断当前屏幕的朝向
        // Toggles the requested orientation: if the current configuration reports portrait,
        // landscape is requested, and otherwise portrait. Because it runs on both show and hide of
        // the video view, portrait becomes landscape on entry and returns to portrait on exit.
        if (getResources().getConfiguration().orientation == ActivityInfo
                .SCREEN_ORIENTATION_PORTRAIT) {
            //竖屏 切换为横屏全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    public class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Adds the company to the customer's collection. The typeid sent is 2 only when the company
     * typeid is "0" and groupstatus is "1"; otherwise it is 1. Example: typeid "0" with
     * groupstatus "0" sends 1. If scTypeId or groupstatus is null, the equals call throws inside
     * the try, and the body is sent without a typeid.
     */
    private void intoCollection(final String entid) {
        final JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObj.put("entid", entid);

            if (scTypeId.equals("0")) {
                if (data.getGroupstatus().equals("1")) {
                    jsonObj.put("typeid", 2);
                } else {
                    jsonObj.put("typeid", 1);
                }
            } else {
                jsonObj.put("typeid", 1);
            }
            Log.e("123456", jsonObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AsyncHttpClient().post(AppConstantUrl.CollectionUrl, jsonObj.toString(), this, new
                AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String response, Throwable throwable) {
                        MessageTools.showToast(CompanyDetailWebActivity.this, "数据获取失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, String response) {
                        dismissLoadProgress();
                        try {
                            ResultObj rob = JsonProvider.strToResultObj(response);
                            if (rob.getCode().equals("200")) {
                                // After the server accepts the add, the status is fetched again,
                                // so the button's click target switches to removal. The icon is
                                // also set to filled right away, before that reply arrives.
                                getCollStatus(entid);
                                binding.head.setRightButtonBackground(R.mipmap.shoucang);
                                binding.head.setRightButtonSize(45, 45);
                                MessageTools.showToast(CompanyDetailWebActivity.this, rob.getMsg());
                            } else {
                                MessageTools.showToast(CompanyDetailWebActivity.this, rob.getMsg());
                            }
                        } catch (Exception e) {
                            dismissLoadProgress();
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Removes a collect record using the id and typeid that getCollectionById read from the
     * server, not the company id.
     */
    private void cancleCollection(String id, String typeId) {
        showLoadProgress();
        final JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObj.put("id", id);
            jsonObj.put("typeid", typeId);
            Log.e("123456", jsonObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AsyncHttpClient().post(AppConstantUrl.CancleCollectionUrl, jsonObj.toString(), this, new
                AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String response, Throwable throwable) {
                        dismissLoadProgress();
                        MessageTools.showToast(CompanyDetailWebActivity.this, "数据获取失败");
                    }
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        dismissLoadProgress();
                        try {
                            ResultObj rob = JsonProvider.strToResultObj(response);
                            if (rob.getCode().equals("200")) {
                                // After the server accepts the removal, the status is fetched
                                // again using the field entId. The icon is set to empty right
                                // away.
                                getCollStatus(entId);
                                binding.head.setRightButtonBackground(R.mipmap.shoucang_before);
                                binding.head.setRightButtonSize(45, 45);
                                MessageTools.showToast(CompanyDetailWebActivity.this, rob.getMsg());
                            } else {
                                MessageTools.showToast(CompanyDetailWebActivity.this, rob.getMsg());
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
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // 判断应用是否已安装
    private boolean isInstalled(String packageName) {
        // Scans the full installed package list for an exact package name match and stops at the
        // first hit. It returns false when the list is null or nothing matches.
        boolean isInstalled = false;
        PackageManager pManager = getPackageManager();
        final List<PackageInfo> appList = pManager.getInstalledPackages(0);
        if (appList != null) {
            for (int i = 0; i < appList.size(); i++) {
                final PackageInfo pInfo = appList.get(i);
                if (pInfo.packageName.equals(packageName)) {
                    isInstalled = true;
                    break;
                }
            }
        }
        return isInstalled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the status bar in step with the orientation that fullScreen requests. Portrait
        // clears FLAG_FULLSCREEN and forces the bar on; landscape does the reverse and hides it.
        // Other orientation values change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//显示状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 系统返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; other keys go straight to the superclass. If the
        // previous history entry has a different URL, the page goes back and the key is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            String url = binding.wvWeb.getUrl();
            if (binding.wvWeb.canGoBack()) {
                WebBackForwardList mWebBackForwardList = binding.wvWeb.copyBackForwardList();
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
                    // If the previous entry has the same URL as the current one, or the index is
                    // 0, the key is not consumed here and falls through to super.onKeyDown.
                    if (!historyUrl.equals(url)) {
                        binding.wvWeb.goBack();
                        return true;
                    }
                }
            } else {
                // With no history to go back to, the activity finishes and the key is consumed.
                CompanyDetailWebActivity.this.finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
