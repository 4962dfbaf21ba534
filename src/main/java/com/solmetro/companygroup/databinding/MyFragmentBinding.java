/*
 * Holds the views of the my_fragment layout, six LinearLayout rows and two TextViews for name and
 * phone, together with the static factories that inflate or bind that layout. The inflate
 * overloads go through DataBindingUtil with R.layout.my_fragment. The bind overloads go through
 * the base class with the same id. Whichever path is taken, the object returned is the concrete
 * subclass the library maps to this layout, seen through this abstract type.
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

public abstract class MyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCards;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llComplain;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llSecurity;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    /**
     * The six LinearLayout parameters share a type, so swapping two of them compiles and goes
     * unnoticed; each is stored under the field of the same name.
     */
    protected MyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llCards, LinearLayout llCollection, LinearLayout llComplain, LinearLayout llInfo, LinearLayout llSecurity, LinearLayout llSetting, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCards = llCards;
        this.llCollection = llCollection;
        this.llComplain = llComplain;
        this.llInfo = llInfo;
        this.llSecurity = llSecurity;
        this.llSetting = llSetting;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This is the overload the others reach when a parent is involved; root may be null, and
        // attachToRoot decides whether the new tree joins it.
        return DataBindingUtil.<MyFragmentBinding>inflate(inflater, R.layout.my_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyFragmentBinding>inflate(inflater, R.layout.my_fragment, null, false, bindingComponent);
    }
    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Use this when the my_fragment tree was inflated without data binding and now needs typed
        // access to its views.
        return (MyFragmentBinding)bind(bindingComponent, view, R.layout.my_fragment);
    }
}
