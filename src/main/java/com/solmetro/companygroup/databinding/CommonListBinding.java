/*
 * A typed holder for the common_list layout. It exposes eleven views: two RelativeLayouts, four
 * RadioButtons, two RadioGroups, a RecyclerView, a SmartRefreshLayout and a TopBarView. The static
 * inflate and bind methods each pass R.layout.common_list to DataBindingUtil, which creates the
 * concrete subclass and supplies these views. The overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solmetro.companygroup.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommonListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout noRecords;
    @NonNull
    public final RelativeLayout noRecordsTip;
    @NonNull
    public final RadioButton rbGov;
    @NonNull
    public final RadioButton rbHospital;
    @NonNull
    public final RadioButton rbSchool;
    @NonNull
    public final RadioButton rbTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup rgThree;
    @NonNull
    public final RadioGroup rgTwo;
    @NonNull
    public final TopBarView topBar;

    /**
     * The views arrive in alphabetical field order after the root and the local field count. Views
     * of the same type, such as the four RadioButtons or the two RelativeLayouts, can be swapped
     * without a compile error, so a caller must keep this exact order or the fields get the wrong
     * views.
     */
    protected CommonListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout noRecords, RelativeLayout noRecordsTip, RadioButton rbGov, RadioButton rbHospital, RadioButton rbSchool, RadioButton rbTip, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup rgThree, RadioGroup rgTwo, TopBarView topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecords = noRecords;
        this.noRecordsTip = noRecordsTip;
        this.rbGov = rbGov;
        this.rbHospital = rbHospital;
        this.rbSchool = rbSchool;
        this.rbTip = rbTip;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rgThree = rgThree;
        this.rgTwo = rgTwo;
        this.topBar = topBar;
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the tree is added to root, which must then be non-null. With
        // false, root only supplies layout params for the inflated root.
        return DataBindingUtil.<CommonListBinding>inflate(inflater, R.layout.common_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so no layout params are made from the root's XML attributes,
        // and the caller must attach the returned view itself.
        return DataBindingUtil.<CommonListBinding>inflate(inflater, R.layout.common_list, null, false, bindingComponent);
    }
    public static CommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a common_list layout, because the shared bind result is
        // cast to this type.
        return (CommonListBinding)bind(bindingComponent, view, R.layout.common_list);
    }
}
