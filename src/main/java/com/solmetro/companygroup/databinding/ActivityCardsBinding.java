/*
 * Holds typed, non-null references to the five id-bearing views of the activity_cards layout: a
 * TopBarView header, a search EditText, a ListView, a TextView and a SideBar. Every static inflate
 * and bind overload passes the activity_cards layout to DataBindingUtil. The protected constructor
 * stores whatever views the concrete subclass resolves.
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
import android.widget.ListView;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.SideBar;
import com.solmetro.companygroup.views.TopBarView;

public abstract class ActivityCardsBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialog;
    @NonNull
    public final EditText edSearch;
    @NonNull
    public final TopBarView head;
    @NonNull
    public final ListView lvContact;
    @NonNull
    public final SideBar sidrbar;

    /**
     * The parameter order here is not the id order the subclass uses. The subclass fills dialog,
     * edSearch, head, lvContact and sidrbar from array slots 4, 2, 1, 3 and 5. If a view is added
     * or removed, both this list and the subclass's casts must change together.
     */
    protected ActivityCardsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView dialog, EditText edSearch, TopBarView head, ListView lvContact, SideBar sidrbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialog = dialog;
        this.edSearch = edSearch;
        this.head = head;
        this.lvContact = lvContact;
        this.sidrbar = sidrbar;
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null when none has been set.
     */
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCardsBinding>inflate(inflater, R.layout.activity_cards, root, attachToRoot, bindingComponent);
    }
    /**
     * The no-parent form: root is null and attachToRoot is false, so nothing is attached and no
     * container layout parameters are applied.
     */
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCardsBinding>inflate(inflater, R.layout.activity_cards, null, false, bindingComponent);
    }
    /**
     * Wraps an existing tree instead of inflating one. The view must be the root of a tree
     * inflated from activity_cards.
     */
    public static ActivityCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns ViewDataBinding, so the result is cast down to this type.
     */
    public static ActivityCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardsBinding)bind(bindingComponent, view, R.layout.activity_cards);
    }
}
