/*
 * Fills the filter fragment binding's three view fields from the inflated layout and keeps the
 * root ConstraintLayout. The constructor maps the views by id into an array, casts each slot to
 * its field's type and then calls invalidateAll to request a first pass. executeBindings,
 * hasPendingBindings and invalidateAll share mDirtyFlags under the instance lock. No variables or
 * observable fields take part, so a pass only clears the flags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeFilterFragmentBindingImpl extends ProfileRemakeFilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so includes stay null.
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.filterRV, 2);
        sViewsWithIds.put(R.id.shimmerLayout, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at all bits set, so the binding counts as pending even before invalidateAll runs in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ProfileRemakeFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus tabLayout, filterRV and shimmerLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base constructor's parameter order rather than slot
        // order. For example, filterRV comes first but reads bindings[2].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[3]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the fields are set, so the root view is tagged with a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps a concurrent invalidateAll from interleaving with the reset.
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
            // Sets one bit so hasPendingBindings reports true until executeBindings() resets the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No local fields were registered, so any change notice is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

}
