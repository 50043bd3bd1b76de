/*
 * Binds an Item wrapper to a result row. It unwraps the item's inner response model and writes
 * that model's search text and context into two text views, leaving the icon untouched. The flag
 * handling matches the chip and header bindings: setItem sets bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings snapshots and clears both bits under the lock.
 * The array from mapBindings has 4 slots, which the constructor unpacks into the base class's view
 * fields.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ExploreRemakeSuggestionProductResultItemBindingImpl extends ExploreRemakeSuggestionProductResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon is mapped only through this table, by its id. It lands at index 3, after the
        // root at 0 and the two bound text views at 1 and 2.
        sViewsWithIds.put(R.id.iconImg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreRemakeSuggestionProductResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeSuggestionProductResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon is not touched here, because it was found through sViewsWithIds rather than by
        // a tag.
        this.searchResultTV.setTag(null);
        this.textViewInterRegular15.setTag(null);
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
            setItem((com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // After construction the flags are 0x2, so this step makes them 0x3. Either bit alone
            // would trigger the text pass.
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
        com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultItem.Item item = mItem;
        java.lang.String itemItemSearchText = null;
        java.lang.String itemItemContext = null;
        com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResponseModel itemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The null checks run at each level. If item or item.getItem() is null, both
                // strings stay null and both text views are emptied instead of throwing.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }

                if (itemItem != null) {
                    // read item.item.searchText
                    itemItemSearchText = itemItem.getSearchText();
                    // read item.item.context
                    itemItemContext = itemItem.getContext();
                }
        }
        // Both texts are rewritten together even when only one value changed.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultTV, itemItemSearchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular15, itemItemContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
