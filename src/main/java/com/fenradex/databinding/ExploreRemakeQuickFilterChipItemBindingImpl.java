/*
 * Shows a ChildOptionsItem's display name in the chip text view. setItem marks bit 0x1 and asks
 * for a rebind, and invalidateAll marks 0x2. executeBindings reads and clears those bits under the
 * lock, and when either bit is set it reads the display name and sets the text. The layout has a
 * single view, the chip itself, at binding index 0.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;

public class ExploreRemakeQuickFilterChipItemBindingImpl extends ExploreRemakeQuickFilterChipItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ExploreRemakeQuickFilterChipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 view is mapped; index 0 is the root, which is also the chip passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeQuickFilterChipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewInterRegular) bindings[0]
            );
        this.chip.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass writes the text even before any item is given; in
        // that case the text is null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the item, is accepted; any other id returns false.
        if (20 == variableId) {
            setItem((ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps any setItem call made during
            // the bind pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem item = mItem;
        String itemDisplayName = null;

        // 0x3 covers an item change and a full invalidation. A null item or a null display name
        // passes null text, which clears the chip.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chip, itemDisplayName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing, replacing any earlier bits with the full-refresh
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
