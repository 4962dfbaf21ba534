/*
 * Binds a list screen's views (top bar, two radio groups, refresh layout, list and empty-state
 * views) to typed fields, with no data variables. The static id table fixes each view's slot in
 * the array that mapBindings fills, and the constructor casts those slots in superclass order. A
 * dirty flag is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reads
 * it.
 */
package com.solmetro.companygroup.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetro.companygroup.R;

public class CommonListBindingImpl extends CommonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and slot 0 is kept for the root
        // layout, so 11 ids plus the root give the size 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.rg_two, 2);
        sViewsWithIds.put(R.id.rb_hospital, 3);
        sViewsWithIds.put(R.id.rb_school, 4);
        sViewsWithIds.put(R.id.rg_three, 5);
        sViewsWithIds.put(R.id.rb_gov, 6);
        sViewsWithIds.put(R.id.rb_tip, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.no_records, 10);
        sViewsWithIds.put(R.id.no_records_tip, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each cast picks the slot from
        // the static table; for example, slot 8 is the view with R.id.refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (com.solmetro.companygroup.views.TopBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables or observable fields exist to need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings pass resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock as invalidateAll; since nothing is
            // bound, a pass only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
