/*
 * Gives typed, non-null access to the views of the activity_card_info layout: one EditText, one
 * ImageView, eight LinearLayout rows and eight TextViews. A caller gets an instance in one of two
 * ways: by inflating the layout with an inflate overload, or by wrapping a tree that is already
 * inflated with a bind overload. Both routes go through DataBindingUtil, which returns an instance
 * of a concrete subclass. That subclass looks up each view and passes it into the protected
 * constructor. The fields are final and set only there, so a binding stays tied to the single view
 * tree it was made for.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;

public abstract class ActivityCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText edCode;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llCompanyName;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llJob;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llUsername;
    @NonNull
    public final LinearLayout llWebsite;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvWebsite;
    @NonNull
    public final TextView username;

    /**
     * Only subclasses call this, passing each view in parameter order. _localFieldCount is the
     * number of observable fields the subclass tracks, and it goes to ViewDataBinding unchanged.
     * Swapping two views of the same type, such as tvCity and tvJob, still compiles but silently
     * points the fields at the wrong rows.
     */
    protected ActivityCardInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edCode, ImageView ivHead, LinearLayout llCity, LinearLayout llCompanyName, LinearLayout llEmail, LinearLayout llHead, LinearLayout llJob, LinearLayout llPhone, LinearLayout llUsername, LinearLayout llWebsite, TextView phone, TextView tvCity, TextView tvCompanyName, TextView tvConfirm, TextView tvEmail, TextView tvJob, TextView tvWebsite, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edCode = edCode;
        this.ivHead = ivHead;
        this.llCity = llCity;
        this.llCompanyName = llCompanyName;
        this.llEmail = llEmail;
        this.llHead = llHead;
        this.llJob = llJob;
        this.llPhone = llPhone;
        this.llUsername = llUsername;
        this.llWebsite = llWebsite;
        this.phone = phone;
        this.tvCity = tvCity;
        this.tvCompanyName = tvCompanyName;
        this.tvConfirm = tvConfirm;
        this.tvEmail = tvEmail;
        this.tvJob = tvJob;
        this.tvWebsite = tvWebsite;
        this.username = username;
    }

    /**
     * Forwards with DataBindingUtil's default component, which is null unless one was installed.
     * When root is non-null and attachToRoot is false, root only supplies layout parameters and
     * does not receive the inflated tree.
     */
    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCardInfoBinding>inflate(inflater, R.layout.activity_card_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot fixed to false. The returned root therefore carries
     * no container layout parameters until it is added to a parent.
     */
    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCardInfoBinding>inflate(inflater, R.layout.activity_card_info, null, false, bindingComponent);
    }
    /**
     * Use this when the view tree already exists, for example after a setContentView with this
     * layout. The view passed must be the root of a tree inflated from activity_card_info.
     */
    public static ActivityCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind is given the layout id explicitly and returns the base type, and the
     * cast narrows it to this class.
     */
    public static ActivityCardInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardInfoBinding)bind(bindingComponent, view, R.layout.activity_card_info);
    }
}
