/*
 * Opens a company album in a WebView with JavaScript enabled, building the address from the shared
 * upload prefix plus a relative path passed in the launching intent.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.PdfwebViewBinding;

/**
 * 企业画册
 */
public class MyPdfjsActivity extends BaseActivity {

    PdfwebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pdfweb_view);
        binding.wvWeb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps and redirects inside this WebView instead of
        // handing them to an external browser.
        binding.wvWeb.setWebViewClient(new WebViewClient());
        // The "path" extra must be relative to HOSTIMG; a path "x/y" is loaded as HOSTIMG followed
        // directly by "x/y", with no separator added.
        binding.wvWeb.loadUrl(AppConstantUrl.HOSTIMG + getIntent().getStringExtra("path"));
    }
}
