/*
 * A typed holder for the class_qiye layout, built on ViewDataBinding. It exposes three views as
 * final fields and offers static inflate and bind entry points. Each of them hands
 * R.layout.class_qiye to DataBindingUtil, which creates the concrete ClassQiyeBindingImpl. The
 * overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;

public abstract class ClassQiyeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout colorlayout;
    @NonNull
    public final TextView tvBg;
    @NonNull
    public final TextView tvQiye;

    /**
     * Only the concrete subclass calls this, with the views already found in the inflated tree.
     * That subclass passes 0 as the local field count and the root LinearLayout as colorlayout.
     */
    protected ClassQiyeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout colorlayout, TextView tvBg, TextView tvQiye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorlayout = colorlayout;
        this.tvBg = tvBg;
        this.tvQiye = tvQiye;
    }

    @NonNull
    public static ClassQiyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassQiyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClassQiyeBinding>inflate(inflater, R.layout.class_qiye, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassQiyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassQiyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no layout params are made from
        // the root's layout_ attributes, and the caller must attach the returned root itself.
        return DataBindingUtil.<ClassQiyeBinding>inflate(inflater, R.layout.class_qiye, null, false, bindingComponent);
    }
    public static ClassQiyeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ClassQiyeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a class_qiye layout, because the result of the shared bind
        // is cast to this type.
        return (ClassQiyeBinding)bind(bindingComponent, view, R.layout.class_qiye);
    }
}
