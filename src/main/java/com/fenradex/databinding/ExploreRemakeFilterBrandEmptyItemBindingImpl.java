/*
 * Completes the binding for the brand list's empty-state row: it maps the root and its text view,
 * but nothing in the layout reads the item. setItem only stores the reference and neither sets a
 * dirty bit nor requests a rebind. A rebind, started by the constructor's invalidateAll, just
 * clears the mask, after which hasPendingBindings reports false.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ExploreRemakeFilterBrandEmptyItemBindingImpl extends ExploreRemakeFilterBrandEmptyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view sits at slot 1 by id, and the root takes slot 0.
        sViewsWithIds.put(R.id.textView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreRemakeFilterBrandEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterBrandEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been mapped; the text view's tag is left as is.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Even with nothing to write, this queues one pass so that the mask is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 means there is pending work until executeBindings resets the mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem.Empty Item) {
        // No notify and no rebind happen here, since no view depends on the item; it is kept only
        // so that getItem can return it.
        this.item = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because no view takes a value from the item.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
