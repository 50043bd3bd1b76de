/*
 * Implements the size-content page binding, which has no bound expressions. The constructor maps
 * sizeRV from the root and sets the single dirty bit, and executeBindings only clears it, so no
 * view state is ever written here. hasPendingBindings is therefore true only from an invalidation
 * until the next executeBindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreRemakeFilterSizeContentPageItemBindingImpl extends ExploreRemakeFilterSizeContentPageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as -1 so work is pending even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ExploreRemakeFilterSizeContentPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a one-element array; sizeRV is read from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterSizeContentPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Clears the mapped view's tag before setRootTag ties root to this binding.
        this.sizeRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this binding ever sets.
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
        // The binding watches no fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the mask is the whole rebind, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
