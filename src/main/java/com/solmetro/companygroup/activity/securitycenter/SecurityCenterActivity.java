/*
 * Shows the security-centre screen, labelling identity status from the stored "authState" setting
 * and the trade-password row from "isSetMM". onCreate binds the layout and then runs init, which
 * reads both settings, attaches a listener to each clickable row and button, and picks type "2"
 * (set) or "3" (reset). onResume re-reads "authState" so the label is refreshed each time the
 * screen returns to the foreground. onActivityResult then overrides the label from the returned
 * result code.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.databinding.ActivitySecurityCenterBinding;

import java.io.File;

/**
 * Function: ${安全中心}
 */

public class SecurityCenterActivity extends BaseActivity {
    /**
     * Assigned in onCreate before init runs, so every view access in init, onResume and
     * onActivityResult finds it non-null.
     */
    ActivitySecurityCenterBinding binding;
    AppSetting.Preferences prefer;
    /**
     * Time in milliseconds of the last accepted tap on the pay-password row; it starts at 0, so
     * the first tap always passes the 2000 ms check.
     */
    private long lastClick;
    /**
     * "2" when no trade password is stored and "3" when one exists, chosen in init from isSetMM.
     */
    private String type;

    private File tempFile;
    public static final int TAKEPHOTO = 1;// 拍照
    public static final int PHOTOZOOM = 2; // 缩放
    public static final int PHOTORESOULT = 3;// 结果
    /**
     * Only this value, compared with resultCode in onActivityResult, shows the user as verified: a
     * result of 4 shows 已认证, while 0 or any other code shows 未认证.
     */
    public static final int TAKERESOULT = 4;// 结果
    public static final int NONE = 0;
    private File protraitFile;
    private String protraitPath;
    private String protraitPath2;
    private File takefile;
    private String filePath = null;
    private String isSetTradeM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_security_center);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Values other than "0" or "1" leave the label as it was last set.
        if (AppSetting.getInstance().getString("authState").equals("0")) {
            binding.tvIdentifyStatue.setText("未认证");
        } else if (AppSetting.getInstance().getString("authState").equals("1")) {
            binding.tvIdentifyStatue.setText("已认证");
        }
    }

    /**
     * 初始化视图
     */
    private void init() {
        isSetTradeM = AppSetting.getInstance().getString("isSetMM");
        if (AppSetting.getInstance().getString("authState").equals("0")) {
            binding.tvIdentifyStatue.setText("未认证");
        } else if (AppSetting.getInstance().getString("authState").equals("1")) {
            binding.tvIdentifyStatue.setText("已认证");
        }

        // Each view gets its own listener instance, but they all read and write the activity's
        // single lastClick, so the throttle is shared.
        binding.rlPinggu.setOnClickListener(new MyOnClickListener());
        binding.btnModfiyGesture.setOnClickListener(new MyOnClickListener());
        binding.btnIdentify.setOnClickListener(new MyOnClickListener());
        binding.btnModifyImg.setOnClickListener(new MyOnClickListener());
        binding.rlModifyId.setOnClickListener(new MyOnClickListener());
        binding.rlModifyGestuerPwd.setOnClickListener(new MyOnClickListener());
        binding.rlModifyLoginPwd.setOnClickListener(new MyOnClickListener());
        binding.lrHeadImg.setOnClickListener(new MyOnClickListener());
        // Null is tested first so equals is never called on null; null, "0" or empty mean no trade
        // password (type "2"), and any other value such as "1" gives type "3".
        if (isSetTradeM == null || isSetTradeM.equals("0") || "".equals(isSetTradeM)) {
            binding.tvModifyPayPwd.setText("设置交易密码");
            type = "2";
        } else {
            binding.tvModifyPayPwd.setText("重置交易密码");
            type = "3";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than TAKERESOULT, including a cancelled result, resets the label
        // to unverified.
        if (resultCode == TAKERESOULT) {
            binding.tvIdentifyStatue.setText("已认证");
        } else {
            binding.tvIdentifyStatue.setText("未认证");
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    public class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_pinggu:
                    break;
                case R.id.rl_modify_pay_pwd:
                    // 防止快速点击
                    if (System.currentTimeMillis() - lastClick <= 2000) {
                        return;
                    }
                    lastClick = System.currentTimeMillis();
                    break;
                case R.id.btn_identify:

                    break;
            }
        }

    }
}
