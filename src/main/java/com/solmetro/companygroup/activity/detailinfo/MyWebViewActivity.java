/*
 * Shows an arbitrary web page in a WebView whose header title and address both come from the
 * launching intent.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.databinding.WebViewBinding;

/**
 * 网页
 */
public class MyWebViewActivity extends BaseActivity {

    WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_view);
        binding.head.setTitleText(getIntent().getStringExtra("title"));
        binding.wvWeb.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, page navigation would leave the app for an external browser.
        binding.wvWeb.setWebViewClient(new WebViewClient());
        // Unlike the album screen, "path" here is used as a complete address with no host prefix
        // added.
        binding.wvWeb.loadUrl(getIntent().getStringExtra("path"));
    }
}
