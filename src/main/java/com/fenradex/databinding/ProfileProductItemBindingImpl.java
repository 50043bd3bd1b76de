/*
 * Supplies the single ProductCardView for the product item binding by mapping the root into a
 * one-slot array, with no id-mapped children or included layouts. The dirty flag starts with all
 * bits set, drops to 1 in the constructor and to 0 once executeBindings runs. No variables or
 * field changes are tracked.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.library.components.productItem.ProductCardView;

public class ProfileProductItemBindingImpl extends ProfileProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings only places the root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfileProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself becomes productComponent, so the layout's root has to be a
        // ProductCardView or the cast fails.
        super(bindingComponent, root, 0
            , (ProductCardView) bindings[0]
            );
        this.productComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
