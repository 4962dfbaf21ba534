/*
 * The typed binding base for the about_us layout. Its static inflate and bind overloads are the
 * entry points, and any overload called without a DataBindingComponent uses DataBindingUtil's
 * default component. Data binding creates the concrete subclass when it inflates or binds this
 * layout.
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

import com.solmetro.companygroup.R;

public abstract class AboutUsBinding extends ViewDataBinding {

    /**
     * Only subclasses call this; the count tells the base class how many observable fields they
     * track.
     */
    protected AboutUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so the result is always a binding for about_us.
        return DataBindingUtil.<AboutUsBinding>inflate(inflater, R.layout.about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached, and layout parameters that would come
        // from a parent are not applied.
        return DataBindingUtil.<AboutUsBinding>inflate(inflater, R.layout.about_us, null, false, bindingComponent);
    }
    public static AboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes that view came from about_us.
        return (AboutUsBinding)bind(bindingComponent, view, R.layout.about_us);
    }
}
