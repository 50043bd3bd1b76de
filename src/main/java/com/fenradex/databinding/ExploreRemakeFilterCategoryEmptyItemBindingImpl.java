/*
 * Concrete binding for the empty-state layout, whose root is a single TextViewInterRegular with no
 * bound expressions. Construction maps that one view, clears its tag and requests a rebind. Every
 * later rebind only clears the full-rebind bit.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.library.fontView.TextViewInterRegular;

public class ExploreRemakeFilterCategoryEmptyItemBindingImpl extends ExploreRemakeFilterCategoryEmptyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextViewInterRegular mboundView0;
    // flag 0 (0x1L): full rebind
    private long mDirtyFlags = -1L;

    public ExploreRemakeFilterCategoryEmptyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one view, the root text view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterCategoryEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and no view arguments, which matches the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextViewInterRegular) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings is true until the first executeBindings.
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
            // Nothing is stored; true is returned for every variable id.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
