/*
 * A typed holder for the company_info layout with eighteen views: a Banner from the
 * com.youth.banner library, a Baidu map SDK MapView, a MyScrollView, a TopBarView, two ImageViews
 * and twelve TextViews. The static inflate and bind methods all pass R.layout.company_info to
 * DataBindingUtil, which creates the concrete subclass and supplies the views. The shorter
 * overloads use DataBindingUtil.getDefaultComponent(). The class keeps no state beyond these view
 * references.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.MyScrollView;
import com.solmetro.companygroup.views.TopBarView;
import com.youth.banner.Banner;

public abstract class CompanyInfoBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    /**
     * Held only as a reference; this binding forwards no lifecycle calls to the MapView, so
     * whatever owns the binding has to drive the map itself.
     */
    @NonNull
    public final MapView bmapView;
    @NonNull
    public final ImageView detailLogo;
    @NonNull
    public final TopBarView head;
    @NonNull
    public final ImageView ivHuace;
    @NonNull
    public final MyScrollView myscroll;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFenshu;
    @NonNull
    public final TextView tvHuace;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRange;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvZhaoContent;
    @NonNull
    public final TextView tvZhaoxian;

    /**
     * Takes the eighteen views in alphabetical field order after the root and the local field
     * count. The twelve TextViews share one type, so passing two of them in swapped positions
     * compiles but fills the wrong fields.
     */
    protected CompanyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Banner banner, MapView bmapView, ImageView detailLogo, TopBarView head, ImageView ivHuace, MyScrollView myscroll, TextView title, TextView tvAddress, TextView tvContent, TextView tvEmail, TextView tvFenshu, TextView tvHuace, TextView tvMain, TextView tvName, TextView tvRange, TextView tvTel, TextView tvZhaoContent, TextView tvZhaoxian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bmapView = bmapView;
        this.detailLogo = detailLogo;
        this.head = head;
        this.ivHuace = ivHuace;
        this.myscroll = myscroll;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
        this.tvEmail = tvEmail;
        this.tvFenshu = tvFenshu;
        this.tvHuace = tvHuace;
        this.tvMain = tvMain;
        this.tvName = tvName;
        this.tvRange = tvRange;
        this.tvTel = tvTel;
        this.tvZhaoContent = tvZhaoContent;
        this.tvZhaoxian = tvZhaoxian;
    }

    @NonNull
    public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, which must then be non-null.
        // Either way, the returned binding refers to the views of the newly inflated layout.
        return DataBindingUtil.<CompanyInfoBinding>inflate(inflater, R.layout.company_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return DataBindingUtil.<CompanyInfoBinding>inflate(inflater, R.layout.company_info, null, false, bindingComponent);
    }
    public static CompanyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a company_info layout, because the shared bind result is
        // cast to this type.
        return (CompanyInfoBinding)bind(bindingComponent, view, R.layout.company_info);
    }
}
