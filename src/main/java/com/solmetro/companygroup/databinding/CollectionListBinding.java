/*
 * A typed holder for the collection_list layout. It exposes a TopBarView, a SmartRefreshLayout, a
 * RecyclerView, a RelativeLayout and an ImageView as final fields. The static inflate and bind
 * methods differ only in whether a parent, an attach flag or a DataBindingComponent is given. Each
 * passes R.layout.collection_list to DataBindingUtil, which builds the concrete subclass, and the
 * short overloads substitute the default component.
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
import android.widget.RelativeLayout;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CollectionListBinding extends ViewDataBinding {
    @NonNull
    public final TopBarView head;
    @NonNull
    public final ImageView ivNo;
    @NonNull
    public final RelativeLayout noRecords;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views arrive in this fixed parameter order, not in layout order. The concrete subclass
     * supplies them from its mapped slots 1, 5, 4, 3 and 2.
     */
    protected CollectionListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TopBarView head, ImageView ivNo, RelativeLayout noRecords, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.ivNo = ivNo;
        this.noRecords = noRecords;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static CollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CollectionListBinding>inflate(inflater, R.layout.collection_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This works like the four-argument form with a null parent and attachToRoot false, so the
        // caller must add the returned root to a view tree itself.
        return DataBindingUtil.<CollectionListBinding>inflate(inflater, R.layout.collection_list, null, false, bindingComponent);
    }
    public static CollectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts whatever binding the shared bind returns, so the view must be the root of a
        // collection_list layout.
        return (CollectionListBinding)bind(bindingComponent, view, R.layout.collection_list);
    }
}
