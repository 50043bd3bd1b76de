/*
 * Binds one product item's image URL into a card layout's image view. setItem, or setVariable with
 * id 20, stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the object's lock. When either bit
 * is set, it reads the item's image URL and passes it to ImageViewBindingAdapter.loadImage. The
 * constructor ends with invalidateAll, so the first pass loads an image even before any item is
 * set.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BoostRemakeSummaryProductItemBindingImpl extends BoostRemakeSummaryProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // dirty flag; flag 0 (0x1L): item
    private  long mDirtyFlags = -1L;

    public BoostRemakeSummaryProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has two slots: index 0 is the root card and index 1 is the
        // product image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BoostRemakeSummaryProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setItem on another thread during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.fenradex.model.boostRemake.summary.BoostRemakeSummaryResponseModel.BoostSummaryProductItem item = mItem;

        // Mask 0x3 covers both bits. After only setItem the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the image is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and loadImage is still called with it.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }


                com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, itemImageUrl, null, null, true, null, null, null);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.fenradex.model.boostRemake.summary.BoostRemakeSummaryResponseModel.BoostSummaryProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.boostRemake.summary.BoostRemakeSummaryResponseModel.BoostSummaryProductItem Item) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 20 matches the id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
