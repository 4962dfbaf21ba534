/*
 * Gives typed access to 22 views of the home_fragment layout. They include a Banner, a
 * MarqueeView, a MyScrollView, a SmartRefreshLayout around a RecyclerView, two ImageViews, three
 * LinearLayouts and twelve TextViews. A subclass hands all of them to the protected constructor,
 * which stores each in a final field. The static inflate and bind overloads all end in a call with
 * R.layout.home_fragment. Overloads with no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). Callers read the fields directly after inflating.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.MyScrollView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    /**
     * downloadNum and downloadNum1 are separate views. The same holds for registerNum/registerNum1
     * and visitorNum/visitorNum1, so updating one does not change its partner.
     */
    @NonNull
    public final TextView downloadNum;
    @NonNull
    public final TextView downloadNum1;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivSao;
    /**
     * llCompany and llCompany1 are distinct LinearLayouts, and llHeader is a third.
     */
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llCompany1;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final MyScrollView myscroll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView registerNum;
    @NonNull
    public final TextView registerNum1;
    @NonNull
    public final TextView tvEdu;
    @NonNull
    public final TextView tvGongyi;
    @NonNull
    public final TextView tvGovUnits;
    @NonNull
    public final TextView tvKnowledge;
    @NonNull
    public final TextView tvPlace;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView visitorNum;
    @NonNull
    public final TextView visitorNum1;

    /**
     * The 22 view parameters run in alphabetical order of field name, not layout order. A subclass
     * must pass them exactly this way. Twelve are TextViews, three are LinearLayouts and two are
     * ImageViews, so a swap among same-typed arguments compiles but binds the wrong view.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView downloadNum, TextView downloadNum1, ImageView ivMessage, ImageView ivSao, LinearLayout llCompany, LinearLayout llCompany1, LinearLayout llHeader, MarqueeView marqueeView, MyScrollView myscroll, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView registerNum, TextView registerNum1, TextView tvEdu, TextView tvGongyi, TextView tvGovUnits, TextView tvKnowledge, TextView tvPlace, TextView tvSearch, TextView visitorNum, TextView visitorNum1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.downloadNum = downloadNum;
        this.downloadNum1 = downloadNum1;
        this.ivMessage = ivMessage;
        this.ivSao = ivSao;
        this.llCompany = llCompany;
        this.llCompany1 = llCompany1;
        this.llHeader = llHeader;
        this.marqueeView = marqueeView;
        this.myscroll = myscroll;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.registerNum = registerNum;
        this.registerNum1 = registerNum1;
        this.tvEdu = tvEdu;
        this.tvGongyi = tvGongyi;
        this.tvGovUnits = tvGovUnits;
        this.tvKnowledge = tvKnowledge;
        this.tvPlace = tvPlace;
        this.tvSearch = tvSearch;
        this.visitorNum = visitorNum;
        this.visitorNum1 = visitorNum1;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root at once. false makes root only a source of
        // layout parameters.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the tree comes back detached and must be added to a
        // container by the caller.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, null, false, bindingComponent);
    }
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a home_fragment layout, so all 22 typed fields can
        // be read from it.
        return (HomeFragmentBinding)bind(bindingComponent, view, R.layout.home_fragment);
    }
}
