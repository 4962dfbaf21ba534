/*
 * Abstract base for the web view layout's binding, exposing its TopBarView and WebView as public
 * final fields. Static inflate overloads inflate R.layout.web_view through DataBindingUtil and
 * substitute the default binding component when the caller gives none. The bind overloads wrap an
 * already inflated view and cast the result.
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

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final TopBarView head;
    @NonNull
    public final WebView wvWeb;

    /**
     * Only stores the two views after the base class takes the root and local field count; a
     * subclass supplies them from its mapped bindings.
     */
    protected WebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TopBarView head, WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.wvWeb = wvWeb;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return DataBindingUtil.<WebViewBinding>inflate(inflater, R.layout.web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false returns a detached root view that the caller must place
        // itself.
        return DataBindingUtil.<WebViewBinding>inflate(inflater, R.layout.web_view, null, false, bindingComponent);
    }
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (WebViewBinding)bind(bindingComponent, view, R.layout.web_view);
    }
}
