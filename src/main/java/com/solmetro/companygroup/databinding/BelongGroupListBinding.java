/*
 * Exposes four views of the belong_group_list layout: a RelativeLayout named noRecords, a
 * RecyclerView, a SmartRefreshLayout and a TopBarView. A subclass fills these final fields through
 * the protected constructor. The static inflate and bind methods pass R.layout.belong_group_list
 * to DataBindingUtil or ViewDataBinding.bind. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;

public abstract class BelongGroupListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout noRecords;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarView topBar;

    /**
     * The views arrive already resolved and are stored in final fields, so pointing a field at
     * another view means building a new binding.
     */
    protected BelongGroupListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout noRecords, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TopBarView topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecords = noRecords;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
    }

    @NonNull
    public static BelongGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelongGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root at once. With false, root
        // only lends layout parameters, and the caller attaches the tree later.
        return DataBindingUtil.<BelongGroupListBinding>inflate(inflater, R.layout.belong_group_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BelongGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelongGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the tree comes back detached, with no parent layout parameters
        // applied.
        return DataBindingUtil.<BelongGroupListBinding>inflate(inflater, R.layout.belong_group_list, null, false, bindingComponent);
    }
    public static BelongGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BelongGroupListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a belong_group_list layout.
        return (BelongGroupListBinding)bind(bindingComponent, view, R.layout.belong_group_list);
    }
}
