/*
 * Binding for the pdfweb_view layout, exposing its TopBarView header and a WebView as public final
 * fields. Static inflate methods build the tree from R.layout.pdfweb_view, optionally under a
 * parent or with a custom component. The bind methods wrap a tree that already exists. All
 * overloads reach DataBindingUtil or the base class, and each returns the concrete subclass the
 * library maps to that layout.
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

public abstract class PdfwebViewBinding extends ViewDataBinding {
    @NonNull
    public final TopBarView head;
    @NonNull
    public final WebView wvWeb;

    /**
     * Stores the two views found by the subclass; the base class keeps the root and the
     * observed-field count.
     */
    protected PdfwebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TopBarView head, WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.wvWeb = wvWeb;
    }

    @NonNull
    public static PdfwebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdfwebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PdfwebViewBinding>inflate(inflater, R.layout.pdfweb_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PdfwebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdfwebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the caller must add the returned root view to a parent.
        return DataBindingUtil.<PdfwebViewBinding>inflate(inflater, R.layout.pdfweb_view, null, false, bindingComponent);
    }
    public static PdfwebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PdfwebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PdfwebViewBinding)bind(bindingComponent, view, R.layout.pdfweb_view);
    }
}
