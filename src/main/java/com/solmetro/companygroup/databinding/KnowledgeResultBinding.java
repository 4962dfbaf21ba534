/*
 * Exposes typed handles to the views of the knowledge_result layout and static entry points that
 * create or look up the binding for that layout. Those views are a text input, two radio buttons
 * inside a RadioGroup, a SmartRefreshLayout around a RecyclerView, and a no_records panel. The
 * inflate overloads differ only in whether a parent and attach flag, or a custom
 * DataBindingComponent, are supplied, and all of them end in DataBindingUtil.inflate with
 * R.layout.knowledge_result. The bind overloads wrap a view tree that was inflated elsewhere.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solmetro.companygroup.R;

public abstract class KnowledgeResultBinding extends ViewDataBinding {
    @NonNull
    public final EditText edInfo;
    @NonNull
    public final RelativeLayout noRecords;
    @NonNull
    public final RadioButton rbFire;
    @NonNull
    public final RadioButton rbKnow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup rg;

    /**
     * The parameter order differs from the index order the subclass uses when it finds the views
     * (for example noRecords comes second but sits at index 7), so each argument must be matched
     * by type and name rather than by its place in the layout.
     */
    protected KnowledgeResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edInfo, RelativeLayout noRecords, RadioButton rbFire, RadioButton rbKnow, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup rg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInfo = edInfo;
        this.noRecords = noRecords;
        this.rbFire = rbFire;
        this.rbKnow = rbKnow;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rg = rg;
    }

    @NonNull
    public static KnowledgeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KnowledgeResultBinding>inflate(inflater, R.layout.knowledge_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KnowledgeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the result is detached and gets no layout parameters
        // from a parent.
        return DataBindingUtil.<KnowledgeResultBinding>inflate(inflater, R.layout.knowledge_result, null, false, bindingComponent);
    }
    public static KnowledgeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KnowledgeResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base class looks the binding up by the knowledge_result id, and the result is cast
        // to this type.
        return (KnowledgeResultBinding)bind(bindingComponent, view, R.layout.knowledge_result);
    }
}
