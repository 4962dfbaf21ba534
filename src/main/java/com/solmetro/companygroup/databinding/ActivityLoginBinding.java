/*
 * Holds typed, non-null references to seven views of the activity_login layout: two Buttons
 * (btnLogin and getCode), two EditTexts (edTextLoginUsername and loginVerificationCode), an
 * ImageView and two TextViews. Callers get an instance from an inflate overload, which inflates
 * activity_login, or from a bind overload, which wraps a tree already built from it. Both routes
 * go through DataBindingUtil or ViewDataBinding.bind. The concrete subclass they return resolves
 * the views and passes them to the protected constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetro.companygroup.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText edTextLoginUsername;
    @NonNull
    public final Button getCode;
    @NonNull
    public final ImageView ivWeixin;
    @NonNull
    public final EditText loginVerificationCode;
    @NonNull
    public final TextView tvGuest;
    @NonNull
    public final TextView tvLoginTipmessage;

    /**
     * The views are stored in the order they are passed. Both Buttons and both EditTexts share a
     * type, so swapping btnLogin with getCode, or the two EditTexts, would still compile but bind
     * the wrong controls.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText edTextLoginUsername, Button getCode, ImageView ivWeixin, EditText loginVerificationCode, TextView tvGuest, TextView tvLoginTipmessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edTextLoginUsername = edTextLoginUsername;
        this.getCode = getCode;
        this.ivWeixin = ivWeixin;
        this.loginVerificationCode = loginVerificationCode;
        this.tvGuest = tvGuest;
        this.tvLoginTipmessage = tvLoginTipmessage;
    }

    /**
     * Uses the default component, which may be null. root only supplies layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Wraps an existing activity_login tree instead of inflating one. The view passed must be that
     * tree's root.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns ViewDataBinding, so the result is cast to this class.
     */
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
