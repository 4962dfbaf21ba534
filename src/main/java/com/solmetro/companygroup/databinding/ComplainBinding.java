/*
 * Gives typed access to the complain layout's send Button and its three EditTexts for content,
 * email and phone. A subclass fills these final fields through the protected constructor. The
 * static inflate and bind methods all pass R.layout.complain to DataBindingUtil or
 * ViewDataBinding.bind. They use DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.solmetro.companygroup.R;

public abstract class ComplainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edEmail;
    @NonNull
    public final EditText edPhone;

    /**
     * Three parameters are EditTexts, in the order edContent, edEmail, edPhone. A subclass that
     * mixes them up still compiles but reads the wrong field.
     */
    protected ComplainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSend, EditText edContent, EditText edEmail, EditText edPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edContent = edContent;
        this.edEmail = edEmail;
        this.edPhone = edPhone;
    }

    @NonNull
    public static ComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the tree is added to root or root only supplies layout
        // parameters.
        return DataBindingUtil.<ComplainBinding>inflate(inflater, R.layout.complain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree with no parent, so the caller attaches it.
        return DataBindingUtil.<ComplainBinding>inflate(inflater, R.layout.complain, null, false, bindingComponent);
    }
    public static ComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ComplainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast, so view should be a complain layout root.
        return (ComplainBinding)bind(bindingComponent, view, R.layout.complain);
    }
}
