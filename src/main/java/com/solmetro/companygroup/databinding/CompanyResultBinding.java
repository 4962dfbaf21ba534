/*
 * Exposes five views of the company_result layout: a search EditText, a TopBarView header, a
 * noRecords RelativeLayout, a RecyclerView and a search TextView. A subclass assigns them once
 * through the protected constructor. The static inflate and bind overloads all end in a call
 * carrying R.layout.company_result. Those without a DataBindingComponent substitute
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;

public abstract class CompanyResultBinding extends ViewDataBinding {
    @NonNull
    public final EditText edSearch;
    @NonNull
    public final TopBarView head;
    @NonNull
    public final RelativeLayout noRecords;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSearch;

    /**
     * Parameters come in field order: edSearch, head, noRecords, recyclerView, tvSearch. Each type
     * appears only once, so a misordered argument fails to compile rather than binding the wrong
     * view.
     */
    protected CompanyResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edSearch, TopBarView head, RelativeLayout noRecords, RecyclerView recyclerView, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.head = head;
        this.noRecords = noRecords;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static CompanyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. false uses root only for layout
        // parameters.
        return DataBindingUtil.<CompanyResultBinding>inflate(inflater, R.layout.company_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompanyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false give a detached tree that the caller must place into a container.
        return DataBindingUtil.<CompanyResultBinding>inflate(inflater, R.layout.company_result, null, false, bindingComponent);
    }
    public static CompanyResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts to this class, so view should be the root of a company_result layout.
        return (CompanyResultBinding)bind(bindingComponent, view, R.layout.company_result);
    }
}
