/*
 * Implements the master-item binding, whose layout has no bound expressions. It maps the single
 * RecyclerView and marks itself dirty once at construction. Its executeBindings only clears the
 * dirty mask. Only invalidateAll sets a bit, so hasPendingBindings is true just between an
 * invalidation and the next executeBindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreRemakeFilterSelectedLocationMasterItemBindingImpl extends ExploreRemakeFilterSelectedLocationMasterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 1.
     */
    private long mDirtyFlags = -1L;

    public ExploreRemakeFilterSelectedLocationMasterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-element array is requested, and the RecyclerView is read from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterSelectedLocationMasterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Clears the view's tag after mapping; setRootTag then ties root to this binding.
        this.selectedLocationRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only dirty bit this binding uses.
                mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written, so a rebind only resets the mask to zero under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
