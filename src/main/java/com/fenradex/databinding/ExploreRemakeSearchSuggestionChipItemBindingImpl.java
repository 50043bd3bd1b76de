/*
 * Shows one search suggestion chip by copying the item's search text into the single text view
 * that is also the layout root. setItem stores the item, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * lock, and writes the text when either bit was set. The constructor ends with invalidateAll, so
 * the first pass runs even if no item is ever set.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreRemakeSearchSuggestionChipItemBindingImpl extends ExploreRemakeSearchSuggestionChipItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView0;

    public ExploreRemakeSearchSuggestionChipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 1 slot, holding the root
        // text view at index 0. No included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeSearchSuggestionChipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 20 is the binding id of the item variable
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResponseModel) variable);
        }
        else {
            // An id other than the item's returns false, so the caller can tell that this layout
            // does not declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResponseModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResponseModel item = mItem;
        java.lang.String itemSearchText = null;

        // The mask 0x3 covers both bits. After construction followed by setItem the flags are
        // 0x2|0x1 = 0x3, and a later setItem alone gives 0x1; in either case the text is
        // refreshed. With flags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.searchText
                    itemSearchText = item.getSearchText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemSearchText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
