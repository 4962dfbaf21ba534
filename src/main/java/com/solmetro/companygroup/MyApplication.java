/*
 * Initializes the shared AppSetting instance with the application context when the process starts,
 * before any activity runs.
 */
package com.solmetro.companygroup;

import android.app.Application;

import com.tellevan.common.AppSetting;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppSetting.getInstance().init(this);
    }
}
