/*
 * Gives typed access to the views of the lcme_list layout: a Banner, a MarqueeView, an ImageView,
 * two radio buttons inside a RadioGroup, a SmartRefreshLayout with a RecyclerView, and a
 * no_records RelativeLayout. The class is abstract, so callers get an instance only through the
 * static inflate and bind methods. Those methods return whatever concrete class the data binding
 * library maps to R.layout.lcme_list. All nine view fields are final and are fixed by the
 * constructor.
 */
package com.solmetro.companygroup.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solmetro.companygroup.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public abstract class LcmeListBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView left;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final RelativeLayout noRecords;
    @NonNull
    public final RadioButton rbHospital;
    @NonNull
    public final RadioButton rbSchool;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup rgTwo;

    /**
     * Each parameter is stored unchanged in the field with the same name; the base class receives
     * the component, the root and the count of observed fields.
     */
    protected LcmeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView left, MarqueeView marqueeView, RelativeLayout noRecords, RadioButton rbHospital, RadioButton rbSchool, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup rgTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.left = left;
        this.marqueeView = marqueeView;
        this.noRecords = noRecords;
        this.rbHospital = rbHospital;
        this.rbSchool = rbSchool;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rgTwo = rgTwo;
    }

    @NonNull
    public static LcmeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component at call time and forwards it, so a component set later
        // through DataBindingUtil.setDefaultComponent applies to later calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LcmeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LcmeListBinding>inflate(inflater, R.layout.lcme_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LcmeListBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form delegates to the two-argument overload below, which inflates
        // with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LcmeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LcmeListBinding>inflate(inflater, R.layout.lcme_list, null, false, bindingComponent);
    }
    public static LcmeListBinding bind(@NonNull View view) {
        // Wraps an existing lcme_list view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LcmeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LcmeListBinding)bind(bindingComponent, view, R.layout.lcme_list);
    }
}
