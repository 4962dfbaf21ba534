/*
 * Holds typed references to the views of the knowledge_info layout and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.knowledge_info, and both bind overloads
 * end in the base class's bind with the same id, so the caller receives whichever concrete
 * subclass the data binding library maps to that layout. The three view fields are set once by the
 * constructor and are final afterwards.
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
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.views.TopBarView;

public abstract class KnowledgeInfoBinding extends ViewDataBinding {
    @NonNull
    public final TopBarView head;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContent;

    /**
     * Only a subclass can call this; it passes the root and the views it already found, and
     * _localFieldCount goes to the base class as the number of observed fields.
     */
    protected KnowledgeInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TopBarView head, TextView title, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.title = title;
        this.tvContent = tvContent;
    }

    @NonNull
    public static KnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KnowledgeInfoBinding>inflate(inflater, R.layout.knowledge_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KnowledgeInfoBinding>inflate(inflater, R.layout.knowledge_info, null, false, bindingComponent);
    }
    public static KnowledgeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KnowledgeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (KnowledgeInfoBinding)bind(bindingComponent, view, R.layout.knowledge_info);
    }
}
