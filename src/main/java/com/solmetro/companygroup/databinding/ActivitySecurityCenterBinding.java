/*
 * Holds typed references to ten views of the activity_security_center layout: three Buttons, one
 * LinearLayout, four RelativeLayouts and two TextViews. Callers can reach them without looking
 * views up by id. A subclass passes the views in through the protected constructor. Each static
 * inflate and bind overload ends in a call that hands R.layout.activity_security_center to
 * DataBindingUtil.inflate or ViewDataBinding.bind. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent() instead.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;

public abstract class ActivitySecurityCenterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnIdentify;
    @NonNull
    public final Button btnModfiyGesture;
    @NonNull
    public final Button btnModifyImg;
    @NonNull
    public final LinearLayout lrHeadImg;
    @NonNull
    public final RelativeLayout rlModifyGestuerPwd;
    @NonNull
    public final RelativeLayout rlModifyId;
    @NonNull
    public final RelativeLayout rlModifyLoginPwd;
    @NonNull
    public final RelativeLayout rlPinggu;
    @NonNull
    public final TextView tvIdentifyStatue;
    @NonNull
    public final TextView tvModifyPayPwd;

    /**
     * Every view field is final and is set only here, so each reference stays fixed for the life
     * of the binding. _localFieldCount goes unchanged to ViewDataBinding. The view parameters come
     * in the same order as the fields, and a subclass must match that order. Four of them are
     * RelativeLayouts, so swapping two still compiles but binds the wrong view.
     */
    protected ActivitySecurityCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnIdentify, Button btnModfiyGesture, Button btnModifyImg, LinearLayout lrHeadImg, RelativeLayout rlModifyGestuerPwd, RelativeLayout rlModifyId, RelativeLayout rlModifyLoginPwd, RelativeLayout rlPinggu, TextView tvIdentifyStatue, TextView tvModifyPayPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIdentify = btnIdentify;
        this.btnModfiyGesture = btnModfiyGesture;
        this.btnModifyImg = btnModifyImg;
        this.lrHeadImg = lrHeadImg;
        this.rlModifyGestuerPwd = rlModifyGestuerPwd;
        this.rlModifyId = rlModifyId;
        this.rlModifyLoginPwd = rlModifyLoginPwd;
        this.rlPinggu = rlPinggu;
        this.tvIdentifyStatue = tvIdentifyStatue;
        this.tvModifyPayPwd = tvModifyPayPwd;
    }

    @NonNull
    public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules. When true, the new view tree is added to
        // root. When false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySecurityCenterBinding>inflate(inflater, R.layout.activity_security_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the tree is built detached. The caller must add the
        // binding's root view to a container itself.
        return DataBindingUtil.<ActivitySecurityCenterBinding>inflate(inflater, R.layout.activity_security_center, null, false, bindingComponent);
    }
    public static ActivitySecurityCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecurityCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class, so view should be the root of an
        // activity_security_center layout.
        return (ActivitySecurityCenterBinding)bind(bindingComponent, view, R.layout.activity_security_center);
    }
}
