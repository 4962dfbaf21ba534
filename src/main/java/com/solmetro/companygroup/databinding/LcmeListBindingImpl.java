/*
 * Connects a list screen layout, rooted at a LinearLayout, to nine child views: an image view, a
 * banner, a marquee, a radio group with two radio buttons, a refresh layout, a recycler view and a
 * RelativeLayout. The static table maps ids to slots, mapBindings fills the slot array, and the
 * private constructor casts it into the parent's fields. With no variables, only the dirty flag is
 * tracked.
 */
package com.solmetro.companygroup.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetro.companygroup.R;

public class LcmeListBindingImpl extends LcmeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.marqueeView, 3);
        sViewsWithIds.put(R.id.rg_two, 4);
        sViewsWithIds.put(R.id.rb_hospital, 5);
        sViewsWithIds.put(R.id.rb_school, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.no_records, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LcmeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0 plus nine ids numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LcmeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed by id name in alphabetical order, so banner (slot 2) comes before left
        // (slot 1), and no_records reads slot 9 as a RelativeLayout. A cast placed against the
        // wrong slot fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Forces one rebind pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no bound expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
