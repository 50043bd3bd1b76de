/*
 * Fills the eight view fields of the filter and sort bottom sheet binding from the inflated
 * layout, and keeps the root ConstraintLayout. The constructor collects views into a nine-slot
 * array, casts each slot in the base constructor's parameter order and then calls invalidateAll.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the instance lock.
 * A pass has no values to apply and only clears the flags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeFilterSortBottomSheetBindingImpl extends ProfileRemakeFilterSortBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes nothing, so includes stay null.
        sIncludes = null;
        // Ids go into slots 1 to 8 in layout order. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.clearBtn, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.applyCard, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.applyBtn, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ProfileRemakeFilterSortBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeFilterSortBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter orders differ. For example, applyBtn is the first argument but reads
        // bindings[8], because R.id.applyBtn was put at 8. view and view2 are both plain Views, so
        // swapping slots 1 and 4 would pass unnoticed.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags under the lock is all a pass does here.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Single bit set so hasPendingBindings reports true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With 0 local fields registered, every id falls through to false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

}
