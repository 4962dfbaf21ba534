/*
 * Holds typed, non-null references to four views of the activity_main layout: a FrameLayout
 * container and three TextViews (home, qiye and my). The static inflate and bind overloads create
 * or attach a binding through DataBindingUtil or ViewDataBinding.bind, each using the
 * activity_main layout. Overloads without a DataBindingComponent use DataBindingUtil's default,
 * which may be null. The protected constructor stores whatever views the concrete subclass
 * resolves.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView home;
    @NonNull
    public final TextView my;
    @NonNull
    public final TextView qiye;

    /**
     * The three TextViews share a type, so this parameter order is the only thing that ties each
     * view to its field. The subclass fills flContainer, home, my and qiye from slots 1, 2, 4 and
     * 3.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView home, TextView my, TextView qiye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.home = home;
        this.my = my;
        this.qiye = qiye;
    }

    /**
     * Forwards with the default component. With attachToRoot false, root contributes only layout
     * parameters.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, and attachToRoot is fixed to false.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from activity_main instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns ViewDataBinding, so the result is cast to this type.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
