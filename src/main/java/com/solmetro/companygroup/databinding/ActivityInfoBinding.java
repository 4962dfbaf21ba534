/*
 * Holds typed, non-null references to eight views of the activity_info layout: a TopBarView
 * header, an EditText, two LinearLayouts (llUsername and main) and four TextViews (city, username,
 * userphone and work). Callers create an instance with an inflate overload, which inflates the
 * layout, or with a bind overload, which wraps a tree already built from it. In both cases a
 * concrete subclass resolves the views and passes them to the protected constructor, which stores
 * them in final fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;

public abstract class ActivityInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView city;
    @NonNull
    public final EditText edUsername;
    @NonNull
    public final TopBarView head;
    @NonNull
    public final LinearLayout llUsername;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextView username;
    @NonNull
    public final TextView userphone;
    @NonNull
    public final TextView work;

    /**
     * The views arrive in parameter order. city, username, userphone and work are all TextViews,
     * so mixing up their order compiles but points the fields at the wrong views.
     */
    protected ActivityInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView city, EditText edUsername, TopBarView head, LinearLayout llUsername, LinearLayout main, TextView username, TextView userphone, TextView work) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.edUsername = edUsername;
        this.head = head;
        this.llUsername = llUsername;
        this.main = main;
        this.username = username;
        this.userphone = userphone;
        this.work = work;
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null. With attachToRoot
     * false, root only lends layout parameters.
     */
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInfoBinding>inflate(inflater, R.layout.activity_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Detached inflation: root is null and attachToRoot is false.
     */
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInfoBinding>inflate(inflater, R.layout.activity_info, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from activity_info instead of creating new views.
     */
    public static ActivityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns ViewDataBinding, so the result is narrowed to this type.
     */
    public static ActivityInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInfoBinding)bind(bindingComponent, view, R.layout.activity_info);
    }
}
