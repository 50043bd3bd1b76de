/*
 * Fills a category row with an item's title, description and icon URL. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock. When the item bit or the full-invalidation bit 0x2 is set, it reads the item's three
 * getters and writes the two texts and the icon in one pass.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEstimatorCategoryBindingImpl extends ItemEstimatorCategoryBinding   {

    /**
     * Both tables are null, so mapBindings works without included-layout or id-only lookup data.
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

    /**
     * mapBindings fills four slots: 0 is the root ConstraintLayout, 1 is the icon, 2 is the title
     * and 3 is the description; the private constructor reorders them for the parent class.
     */
    public ItemEstimatorCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEstimatorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x2, so the first executeBindings
        // pass writes the views even with no item set.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone matches the single 0x3 mask, so one pass rewrites every view.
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
     * Only id 20 is accepted; other ids return false, and a value of the wrong type makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.fenradex.controller.estimator.main.presentation.EstimatorCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new item reaches the views only when executeBindings runs on the scheduled rebind.
     */
    @Override
    public void setItem(@Nullable com.fenradex.controller.estimator.main.presentation.EstimatorCategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No fields are observed, because the local field count passed to the parent class is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock keeps a concurrent setItem for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.fenradex.controller.estimator.main.presentation.EstimatorCategoryItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemIconUrl = null;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title and description become null and loadImage receives a
                // null URL.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
            // Only the icon URL is passed; every other loadImage argument is null, whereas the
            // notification image also passes TRUE.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.icon, itemIconUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
