/*
 * Shows the settings screen, with a logout button and a row that opens AboutUsActivity. Logout
 * finishes the activities tracked by FinishActivityManager, marks the user logged out, clears
 * stored settings, deletes the JPush alias, sets AppConstantUrl.loginIn to "1" and starts
 * MainActivity.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.KnowledgeBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.SettingBinding;
import com.solmetro.companygroup.utils.FinishActivityManager;

/**
 * Function: ${系列设置}
 */

public class SettingActivity extends BaseActivity {
    /**
     * Assigned in onCreate before either click listener is attached.
     */
    SettingBinding binding;
    private KnowledgeBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.setting);
        initComp();

        binding.btnOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before the new MainActivity is started, so that new instance is not among
                // the activities being finished.
                FinishActivityManager.getManager().finishAllActivity();
                AppSetting.getInstance().putBoolean("isLogin", false);
                AppSetting.getInstance().clear();
                //JPush 注销
                JPushInterface.deleteAlias(SettingActivity.this, 0);
                Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                // Set before startActivity, so the value is already in place when MainActivity is
                // created.
                AppConstantUrl.loginIn = "1";
                startActivity(intent);
            }
        });
        binding.rlModifyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only navigation happens here; the settings screen stays on the back stack
                // beneath AboutUsActivity.
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
            }
        });
    }


    private void initComp() {

    }

    public class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }

    }

    private void onSendMsg() {

    }
}
