/*
 * Binds the security-center layout to typed view fields. The view tree is scanned once into an
 * 11-slot array, and the slots go to the superclass in its parameter order, while the root from
 * slot 0 stays in a local field. The binding has no variables or observed fields, so invalidation
 * and execution only set and clear one dirty flag.
 */
package com.solmetro.companygroup.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetro.companygroup.R;

public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ten view ids to slots 1 to 10; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_head_img, 1);
        sViewsWithIds.put(R.id.btn_modify_img, 2);
        sViewsWithIds.put(R.id.rl_pinggu, 3);
        sViewsWithIds.put(R.id.tv_identify_statue, 4);
        sViewsWithIds.put(R.id.btn_identify, 5);
        sViewsWithIds.put(R.id.rl_modify_id, 6);
        sViewsWithIds.put(R.id.rl_modify_login_pwd, 7);
        sViewsWithIds.put(R.id.rl_modify_gestuer_pwd, 8);
        sViewsWithIds.put(R.id.btn_modfiy_gesture, 9);
        sViewsWithIds.put(R.id.tv_modify_pay_pwd, 10);
    }
    /**
     * Root layout kept here because slot 0 is not among the superclass arguments.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Begins with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySecurityCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; e.g. R.id.btn_identify sits in slot 5
        // but comes first, and R.id.tv_modify_pay_pwd in slot 10 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's existing tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Queues the first bind pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 requests a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through the scheduler, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, nothing is kept and the answer is the same for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under the same lock as invalidateAll, so a request made after the
        // reset stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
