/*
 * Binds a size-filter header row whose only view, the root text view, shows the display name of
 * the header's section. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the instance lock. If the item bit or the
 * full-refresh bit 0x2 is set, it writes the name to the text view. Every read or write of the
 * dirty flags is synchronized, because the setters, invalidateAll, hasPendingBindings and
 * executeBindings all share them.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreRemakeFilterSizeHeaderItemBindingImpl extends ExploreRemakeFilterSizeHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView0;

    public ExploreRemakeFilterSizeHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects one bound view, the root, into the array from which the private constructor
        // reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterSizeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; 0x2 alone is enough, since
                // executeBindings tests the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "item" variable
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Header item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor was given a local field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during the bind sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemItemDisplayName = null;
        com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Header item = mItem;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SizeSection itemItem = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the name
        // is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.displayName
                    itemItemDisplayName = itemItem.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or a null section leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemItemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
