/*
 * Exposes an EditText and a TopBarView header from the edit_card layout. A subclass sets both
 * final fields through the protected constructor. The static inflate and bind overloads pass
 * R.layout.edit_card to DataBindingUtil or ViewDataBinding.bind. When no component is given, they
 * use DataBindingUtil.getDefaultComponent().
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

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;

public abstract class EditCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText edInfo;
    @NonNull
    public final TopBarView head;

    /**
     * edInfo comes before head here, even though the layout maps head first.
     */
    protected EditCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edInfo, TopBarView head) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInfo = edInfo;
        this.head = head;
    }

    @NonNull
    public static EditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. When false, root only
        // lends layout parameters.
        return DataBindingUtil.<EditCardBinding>inflate(inflater, R.layout.edit_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached tree that has no parent.
        return DataBindingUtil.<EditCardBinding>inflate(inflater, R.layout.edit_card, null, false, bindingComponent);
    }
    public static EditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to be the root of an edit_card layout.
        return (EditCardBinding)bind(bindingComponent, view, R.layout.edit_card);
    }
}
