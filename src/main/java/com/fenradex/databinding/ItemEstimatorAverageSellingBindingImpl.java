/*
 * Fills a list row with one item's category name, price and divider visibility. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the
 * bits. If either the item bit or the full-invalidation bit 0x2 is set, it reads the item's three
 * getters and writes all three views together.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEstimatorAverageSellingBindingImpl extends ItemEstimatorAverageSellingBinding   {

    /**
     * Both tables are null, so mapBindings needs no included-layout or id-only lookup data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView3;

    /**
     * mapBindings fills four slots: 0 is the root ConstraintLayout, 1 and 2 are the text views
     * handed to the parent class, and 3 is the divider kept privately here.
     */
    public ItemEstimatorAverageSellingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEstimatorAverageSellingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Tags are cleared after mapping, and the root then receives this binding as its tag.
        this.categoryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.divider.MaterialDivider) bindings[3];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x2, so the first pass binds the
        // views even before setItem is called.
        invalidateAll();
    }

    /**
     * Keeps only bit 0x2, which the single 0x3 mask in executeBindings matches.
     */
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

    /**
     * Id 20 is the only variable this layout accepts; any other id returns false. A value of
     * another type for id 20 makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The row is not updated until executeBindings runs on the scheduled rebind.
     */
    @Override
    public void setItem(@Nullable com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there are no observed fields and nothing to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setItem call made during this pass is
     * kept for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingItem item = mItem;
        java.lang.String itemCategoryName = null;
        boolean itemIsDividerVisible = false;
        java.lang.String itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null and passes false for the divider visibility.
                if (item != null) {
                    // read item.dividerVisible
                    itemIsDividerVisible = item.isDividerVisible();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten together; there is no per-field dirty bit, so any item
            // change updates every view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemCategoryName);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView3, itemIsDividerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
