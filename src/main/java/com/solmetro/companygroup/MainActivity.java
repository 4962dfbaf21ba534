/*
 * Main screen with a bottom bar of three tabs (home, qiye, my), each showing a fragment in
 * fl_container. Clicks, back presses and a login flag seen in onResume all swap in a fresh
 * fragment through fm and record it in selectedFragment. This field is what tab clicks and back
 * presses check to skip reselecting a tab or to return to home. The activity also opens content
 * from ACTION_VIEW links and shows dialogs for EventBus events. It shows push messages that arrive
 * as local broadcasts as toasts, and it starts a download when the server reports a different
 * version flagged as required.
 */
package com.solmetro.companygroup;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.activity.login.LoginActivity;
import com.solmetro.companygroup.common.AppConstant;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.ActivityMainBinding;
import com.solmetro.companygroup.entity.MessageEvent;
import com.solmetro.companygroup.entity.TVersionInfo;
import com.solmetro.companygroup.fragment.ClassificationFragment;
import com.solmetro.companygroup.fragment.HomeFragment;
import com.solmetro.companygroup.fragment.MyFragment;
import com.solmetro.companygroup.provider.JPushUtil;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.LocalBroadcastManager;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.AndroidWorkaround;
import com.solmetro.companygroup.utils.AppUtil;
import com.solmetro.companygroup.utils.FinishActivityManager;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.views.FullScreenDialog;
import com.solmetro.companygroup.views.UpdateManager;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Data-binding object for activity_main. Its home, qiye and my views are the three tab
     * buttons.
     */
    ActivityMainBinding binding;
    /**
     * Time of the last back press that showed the exit toast, used for the two-second double-press
     * exit.
     */
    private long exitTime = 0;
    /**
     * Reassigned before each fragment swap, because a fresh transaction is begun for every change.
     */
    public FragmentTransaction ft;
    private FragmentManager fm;
    private HomeFragment firstpage;
    private ClassificationFragment classFragment;
    public MyFragment myFragment;
    /**
     * The fragment now in fl_container, compared by identity against firstpage, classFragment and
     * myFragment.
     */
    public Fragment selectedFragment;
    private FullScreenDialog dialog;
    private Bundle bundle;
    private String code;
    private RxPermissions rxPermissions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JPushInterface.init(getApplicationContext());
        // The push receiver is registered before the layout is set and is unregistered in
        // onDestroy.
        registerMessageReceiver();
        rxPermissions = new RxPermissions(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Registered so that onMessageEvent gets posted events. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        //接收到跳转url
        Intent intent = getIntent();
        // Handles a launch link. For example, a link with type=2 and data=abc calls
        // getMyCardInfo(this, 0, "abc"), and type=1 calls getCompany with the id. Any other type,
        // or a missing one, does nothing.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                String type = data.getQueryParameter("type");
                String id = data.getQueryParameter("data");
                if ("1".equals(type)) {
                    AppConstant.getCompany(this, id);
                } else if ("2".equals(type)) {
                    AppConstant.getMyCardInfo(this, 0, id);
                }
            }
        }

        binding.home.setOnClickListener(MainActivity.this);
        binding.qiye.setOnClickListener(MainActivity.this);
        binding.my.setOnClickListener(MainActivity.this);
        fm = getSupportFragmentManager();
        // One transaction covers the first home fragment. It is committed only after
        // selectedFragment is set below.
        ft = fm.beginTransaction();

        //选中文字更改颜色
        Drawable drawable = getResources().getDrawable(R.mipmap.item1_after);
        // setCompoundDrawables draws nothing useful without bounds, so the drawable gets its own
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.home.setCompoundDrawables(null, drawable, null, null);
        binding.home.setTextColor(getResources().getColor(R.color.colorAccent));

        firstpage = new HomeFragment();
        firstpage.setArguments(bundle);
        ft.replace(R.id.fl_container, firstpage);
        // onChangeMenu applies the full home highlight, including gray icons and text for the
        // other two tabs.
        onChangeMenu(R.id.home);

        selectedFragment = firstpage;
        ft.commit();
        doVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //接收到跳转url
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                String type = data.getQueryParameter("type");
                String id = data.getQueryParameter("data");
                if ("1".equals(type)) {
                    AppConstant.getCompany(this, id);
                } else if ("2".equals(type)) {
                    AppConstant.getMyCardInfo(this, 0, id);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Static flag that is true only between onResume and onPause of this activity.
        isForeground = true;
        // When the shared loginIn flag is "1", the home tab is rebuilt on resume. onPause sets the
        // flag back to "0", so this happens once for each time the flag is set.
        // commitAllowingStateLoss lets the commit go through even if state has already been saved.
        if (AppConstantUrl.loginIn.equals("1")) {
            fm = getSupportFragmentManager();
            ft = fm.beginTransaction();
            firstpage = new HomeFragment();
            ft.replace(R.id.fl_container, firstpage);
            onChangeMenu(R.id.home);
            selectedFragment = firstpage;
            ft.commitAllowingStateLoss();
        }
        super.onResume();
    }


    //子线程发送消息,在这里进行Ui操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int type = event.getType();
        String code = event.getMessage();
        if (type == 9999) {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new FullScreenDialog(this, R.style.TopDialog, code);
            dialog.show();
        } else if (type == 8) {
            AppConstant.getSingleCard(this, code);
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        AppConstantUrl.loginIn = "0";
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate is removed before the activity is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismisses a dialog that is still showing, so it does not outlive the activity.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    @SuppressLint("NewApi")
    public void onChangeMenu(int selectedItemId) {
        if (R.id.home == selectedItemId) {
            binding.home.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.qiye.setTextColor(getResources().getColor(R.color.colorGray));
            binding.my.setTextColor(getResources().getColor(R.color.colorGray));
            Drawable start = binding.home.getResources().getDrawable(R.mipmap.item1_after);
            binding.home.setCompoundDrawablesRelativeWithIntrinsicBounds(null, start, null, null);
            Drawable end = binding.qiye.getResources().getDrawable(R.mipmap.item2_before);
            binding.qiye.setCompoundDrawablesRelativeWithIntrinsicBounds(null, end, null, null);
            Drawable end2 = binding.my.getResources().getDrawable(R.mipmap.item4_before);
            binding.my.setCompoundDrawablesRelativeWithIntrinsicBounds(null, end2, null, null);
        } else if (R.id.qiye == selectedItemId) {
            binding.home.setTextColor(getResources().getColor(R.color.colorGray));
            binding.qiye.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.my.setTextColor(getResources().getColor(R.color.colorGray));
            Drawable start = binding.home.getResources().getDrawable(R.mipmap.item1_before);
            binding.home.setCompoundDrawablesRelativeWithIntrinsicBounds(null, start, null, null);
            Drawable end = binding.qiye.getResources().getDrawable(R.mipmap.item2_after);
            binding.qiye.setCompoundDrawablesRelativeWithIntrinsicBounds(null, end, null, null);
            Drawable end2 = binding.my.getResources().getDrawable(R.mipmap.item4_before);
            binding.my.setCompoundDrawablesRelativeWithIntrinsicBounds(null, end2, null, null);
        } else if (R.id.my == selectedItemId) {
            binding.home.setTextColor(getResources().getColor(R.color.colorGray));
            binding.qiye.setTextColor(getResources().getColor(R.color.colorGray));
            binding.my.setTextColor(getResources().getColor(R.color.colorAccent));
            Drawable start = binding.home.getResources().getDrawable(R.mipmap.item1_before);
            binding.home.setCompoundDrawablesRelativeWithIntrinsicBounds(null, start, null, null);
            Drawable end = binding.qiye.getResources().getDrawable(R.mipmap.item2_before);
            binding.qiye.setCompoundDrawablesRelativeWithIntrinsicBounds(null, end, null, null);
            Drawable end2 = binding.my.getResources().getDrawable(R.mipmap.item4_after);
            binding.my.setCompoundDrawablesRelativeWithIntrinsicBounds(null, end2, null, null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home:
                // A click on the tab already shown does nothing. Otherwise a new fragment instance
                // is created, so the tab's earlier fragment state is not kept.
                if (selectedFragment == null || selectedFragment != firstpage) {
                    binding.home.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.qiye.setTextColor(getResources().getColor(R.color.colorGray));
                    binding.my.setTextColor(getResources().getColor(R.color.colorGray));
                    firstpage = new HomeFragment();
                    ft = fm.beginTransaction();
                    ft.replace(R.id.fl_container, firstpage);
                    onChangeMenu(R.id.home);
                    selectedFragment = firstpage;
                    ft.commit();
                }
                break;
            case R.id.qiye:
                if (selectedFragment == null || selectedFragment != classFragment) {
                    binding.home.setTextColor(getResources().getColor(R.color.colorGray));
                    binding.qiye.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.my.setTextColor(getResources().getColor(R.color.colorGray));
                    classFragment = new ClassificationFragment();
                    ft = fm.beginTransaction();
                    ft.replace(R.id.fl_container, classFragment);
                    onChangeMenu(R.id.qiye);
                    selectedFragment = classFragment;
                    ft.commit();
                }
                break;
            case R.id.my:
                if (selectedFragment == null || selectedFragment != myFragment) {
                    // The my tab opens only when the stored isLogin flag is true. Otherwise
                    // LoginActivity starts, and the tab and selectedFragment stay as they were.
                    if (AppSetting.getInstance().getBoolean("isLogin")) {
                        binding.home.setTextColor(getResources().getColor(R.color.colorGray));
                        binding.qiye.setTextColor(getResources().getColor(R.color.colorGray));
                        binding.my.setTextColor(getResources().getColor(R.color.colorAccent));
                        myFragment = new MyFragment();
                        ft = fm.beginTransaction();
                        ft.replace(R.id.fl_container, myFragment);
                        onChangeMenu(R.id.my);
                        selectedFragment = myFragment;
                        ft.commit();
                    } else {//没有登录
                        Intent login = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(login);
                    }
                }
                break;

        }
    }

    //广播 ---------------------------------------------------------------------
    private MessageReceiver mMessageReceiver;
    /**
     * Action and extra keys that a push broadcast must carry for MessageReceiver to show it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static boolean isForeground = false;

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!JPushUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception ex) {
            }
        }
    }

    private void setCostomMsg(String msg) {
        MessageTools.showToast(MainActivity.this, msg);
    }

    //软件专用与更新begin---------------------------------------------------------------------
    private UpdateManager mUpdateManager;

    /**
     * Posts an empty JSON object to VersionUrl and reads only the first entry of the returned
     * list. A failed request, a non-"200" code or an empty list does nothing.
     */
    public void doVersion() {
        JSONObject parameter = new JSONObject();
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.VersionUrl, parameter.toString(), MainActivity.this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    if (result.getCode().equals("200")) {
                        List<TVersionInfo> list = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<TVersionInfo>>() {
                        }.getType());
                        if (list != null && list.size() != 0) {
                            TVersionInfo entity = list.get(0);
                            String version = entity.getVersion();
                            String url = entity.getUrl();
                            String down = AppConstantUrl.HOSTIMG + url;
                            // This compares version strings for equality, not order. If the server
                            // says "1.2.0" and the app reports "1.1.0", this branch is skipped,
                            // and the download then depends on isSure.
                            if (version.equals(AppUtil.getVersionName(ctx))) {//当前版本已经是最新版本
                            } else {
                                // Only entries with isSure "1" start the download dialog, using
                                // HOSTIMG plus the server path as the URL.
                                if (entity.getIsSure().equals("1")) {
                                    AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(
                                                    UIData.create().setTitle("版本更新").setContent("有新的版本需要更新").setDownloadUrl(down)
                                            )
                                            .executeMission(MainActivity.this);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    //软件专用与更新end---------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // The transaction begun here is committed only when the branch below switches back to
        // home.
        ft = fm.beginTransaction();
        // On the home tab, the first press shows the toast and records the time. For example, a
        // press at 10000 ms shows the toast. A second press at 11500 ms is 1500 ms later, which is
        // not over 2000, so every activity is finished.
        if (selectedFragment.equals(firstpage)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序！", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                FinishActivityManager.getManager().finishAllActivity();
            }
        } else if (selectedFragment.equals(classFragment) || selectedFragment.equals(selectedFragment) || selectedFragment.equals(myFragment)) {
            firstpage = new HomeFragment();
            ft.replace(R.id.fl_container, firstpage);
            onChangeMenu(R.id.home);
            selectedFragment = firstpage;
            ft.commit();
        }
    }
}
