/*
 * Abstract base for the setting layout's binding: it holds the button and relative layout found in
 * that layout as public final fields and offers static factories. Each inflate overload fills in
 * the default binding component when none is given and inflates R.layout.setting through
 * DataBindingUtil. The bind overloads attach to a view that is already inflated and cast the
 * result to this type.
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
import android.widget.RelativeLayout;

import com.solmetro.companygroup.R;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOut;
    @NonNull
    public final RelativeLayout rlModifyId;

    /**
     * Subclasses pass the views already looked up from the layout; this constructor only stores
     * them after the base class records the root and local field count.
     */
    protected SettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnOut, RelativeLayout rlModifyId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOut = btnOut;
        this.rlModifyId = rlModifyId;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated unattached, so the caller must add the returned root
        // itself.
        return DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.setting, null, false, bindingComponent);
    }
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SettingBinding)bind(bindingComponent, view, R.layout.setting);
    }
}
