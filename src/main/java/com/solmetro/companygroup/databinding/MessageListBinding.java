/*
 * Binds the message_list layout, keeping a TopBarView header, a SmartRefreshLayout with a
 * RecyclerView inside it, and a no_records RelativeLayout as public final fields. The static
 * inflate overloads create the view tree from R.layout.message_list. The bind overloads attach to
 * a tree that already exists. Every path runs through DataBindingUtil or the base class, and they
 * differ only in the parent, the attach flag and the component passed on. The returned object is
 * the concrete subclass that the library maps to this layout.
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

public abstract class MessageListBinding extends ViewDataBinding {
    @NonNull
    public final TopBarView head;
    @NonNull
    public final RelativeLayout noRecords;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views arrive already found and cast by the subclass; this constructor only stores them
     * and passes the rest to ViewDataBinding.
     */
    protected MessageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TopBarView head, RelativeLayout noRecords, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.noRecords = noRecords;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Any DataBindingComponent given here, including null, is passed through unchanged to
        // DataBindingUtil.inflate.
        return DataBindingUtil.<MessageListBinding>inflate(inflater, R.layout.message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the root view gets no parent layout parameters and is left
        // for the caller to attach.
        return DataBindingUtil.<MessageListBinding>inflate(inflater, R.layout.message_list, null, false, bindingComponent);
    }
    public static MessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the message_list layout for the lookup by that id to fit this
        // type.
        return (MessageListBinding)bind(bindingComponent, view, R.layout.message_list);
    }
}
