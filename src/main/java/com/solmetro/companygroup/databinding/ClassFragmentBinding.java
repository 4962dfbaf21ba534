/*
 * Gives typed access to two ListViews and one search TextView in the class_fragment layout. A
 * subclass supplies the three views through the protected constructor. The static inflate and bind
 * overloads all reach DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.class_fragment. They fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import android.widget.ListView;
import android.widget.TextView;

import com.solmetro.companygroup.R;

public abstract class ClassFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final ListView listView2;
    @NonNull
    public final TextView tvSearch;

    /**
     * listView and listView2 share a type, so only parameter order tells them apart. A subclass
     * that swaps them still compiles but points each field at the other list.
     */
    protected ClassFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ListView listView, ListView listView2, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.listView2 = listView2;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the tree is added to root. Otherwise root, which may be null,
        // only provides layout parameters.
        return DataBindingUtil.<ClassFragmentBinding>inflate(inflater, R.layout.class_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return DataBindingUtil.<ClassFragmentBinding>inflate(inflater, R.layout.class_fragment, null, false, bindingComponent);
    }
    public static ClassFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ClassFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to be the root of a class_fragment layout.
        return (ClassFragmentBinding)bind(bindingComponent, view, R.layout.class_fragment);
    }
}
