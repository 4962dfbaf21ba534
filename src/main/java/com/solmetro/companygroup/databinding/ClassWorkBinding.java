/*
 * A typed holder for the class_work layout that exposes its one TextView. Its static inflate and
 * bind entry points pass R.layout.class_work to DataBindingUtil. The overloads that omit a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.solmetro.companygroup.R;

public abstract class ClassWorkBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWork;

    /**
     * Only the concrete subclass calls this, with the TextView already found. The root
     * LinearLayout is kept by that subclass, not here.
     */
    protected ClassWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWork = tvWork;
    }

    @NonNull
    public static ClassWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, which must then be non-null.
        // With false, root only supplies layout params for the inflated root.
        return DataBindingUtil.<ClassWorkBinding>inflate(inflater, R.layout.class_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClassWorkBinding>inflate(inflater, R.layout.class_work, null, false, bindingComponent);
    }
    public static ClassWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a class_work layout, because the shared bind result is cast to
     * this type.
     */
    public static ClassWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ClassWorkBinding)bind(bindingComponent, view, R.layout.class_work);
    }
}
