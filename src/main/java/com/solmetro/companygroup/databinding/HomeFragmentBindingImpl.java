/*
 * Connects the home screen layout, rooted at a FrameLayout, to 22 child views: a banner, a
 * marquee, a refresh layout, a scroll view, a recycler view, and several text, image and
 * LinearLayout views. The static table assigns each id a slot, mapBindings fills an array of views
 * by slot, and the private constructor casts the slots into the parent's fields. No variables or
 * observed fields exist, so the remaining methods only track a single dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package com.solmetro.companygroup.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetro.companygroup.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 22 with no gaps; slot 0 is the root, hence the count of 23 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.myscroll, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.marqueeView, 4);
        sViewsWithIds.put(R.id.tv_gov_units, 5);
        sViewsWithIds.put(R.id.tv_edu, 6);
        sViewsWithIds.put(R.id.tv_knowledge, 7);
        sViewsWithIds.put(R.id.tv_gongyi, 8);
        sViewsWithIds.put(R.id.ll_company1, 9);
        sViewsWithIds.put(R.id.visitor_num1, 10);
        sViewsWithIds.put(R.id.download_num1, 11);
        sViewsWithIds.put(R.id.register_num1, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.ll_header, 14);
        sViewsWithIds.put(R.id.tv_place, 15);
        sViewsWithIds.put(R.id.tv_search, 16);
        sViewsWithIds.put(R.id.iv_sao, 17);
        sViewsWithIds.put(R.id.iv_message, 18);
        sViewsWithIds.put(R.id.ll_company, 19);
        sViewsWithIds.put(R.id.visitor_num, 20);
        sViewsWithIds.put(R.id.download_num, 21);
        sViewsWithIds.put(R.id.register_num, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order, so each cast
        // must use the slot the table gave that id: banner comes first but reads slot 3, and the
        // second argument, download_num, reads slot 21. Adding a view means a new table entry, a
        // larger count in the public constructor, and a cast placed at its name's position here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[4]
            , (com.solmetro.companygroup.views.MyScrollView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so one executeBindings pass follows
        // construction.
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
            // Any set bit, including the initial -1, counts as a pending rebind.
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
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
