/*
 * Shows a selected brand's display name in brandTV. setItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears the bits under the object
 * lock, and when either bit is set it writes the name, or null, to the text view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreRemakeFilterSelectedBrandItemBindingImpl extends ExploreRemakeFilterSelectedBrandItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExploreRemakeFilterSelectedBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: index 0 is the root LinearLayout and 1 is brandTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterSelectedBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[1]
            );
        this.brandTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs on bit 0x2 before any item is set, so brandTV starts with null text.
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
        // Only id 20 is accepted, with an unchecked cast; every other id returns false.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Taking the lock that executeBindings uses means a set made during a pass is kept for
            // the next one, not cleared.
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
        // item
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem item = this.mItem;
        java.lang.String javaLangStringItemDisplayName = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is read.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 is also nonzero, so the current item is
        // written again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null, which TextViewBindingAdapter.setText writes as
                // is instead of skipping.
                if (item != null) {
                    // read item.displayName
                    javaLangStringItemDisplayName = item.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTV, javaLangStringItemDisplayName);
        }
    }
}
//         flag mapping
//        flag 0 (0x1L): item
//    flag mapping end
