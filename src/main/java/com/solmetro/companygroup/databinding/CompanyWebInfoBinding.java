/*
 * Exposes four views of the company_web_info layout: a FrameLayout for video, a TopBarView header,
 * a ProgressBar and a WebView. A subclass stores them in final fields through the protected
 * constructor. The inflate and bind overloads pass R.layout.company_web_info to DataBindingUtil or
 * ViewDataBinding.bind. Shorter overloads fill in DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.solmetro.companygroup.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;

public abstract class CompanyWebInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideoContainer;
    @NonNull
    public final TopBarView head;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView wvWeb;

    /**
     * The four view parameters all differ in type, so any reordering is caught at compile time.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected CompanyWebInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideoContainer, TopBarView head, ProgressBar progressBar, WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoContainer = flVideoContainer;
        this.head = head;
        this.progressBar = progressBar;
        this.wvWeb = wvWeb;
    }

    @NonNull
    public static CompanyWebInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyWebInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new tree joins root. With false, root only supplies layout
        // parameters.
        return DataBindingUtil.<CompanyWebInfoBinding>inflate(inflater, R.layout.company_web_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompanyWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyWebInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return DataBindingUtil.<CompanyWebInfoBinding>inflate(inflater, R.layout.company_web_info, null, false, bindingComponent);
    }
    public static CompanyWebInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyWebInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects a root view inflated from company_web_info.
        return (CompanyWebInfoBinding)bind(bindingComponent, view, R.layout.company_web_info);
    }
}
