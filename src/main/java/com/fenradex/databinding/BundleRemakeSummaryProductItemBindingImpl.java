/*
 * Binds a Product's image url into the card's image view. setItem, or setVariable with id 20,
 * stores the item, sets bit 0 of the dirty flags and schedules a rebind; invalidateAll sets bit 1
 * instead. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * reads the url from the item, or uses null when there is no item, and passes it to
 * ImageViewBindingAdapter.loadImage together with fixed arguments.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BundleRemakeSummaryProductItemBindingImpl extends BundleRemakeSummaryProductItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. Both slots come from the views' binding tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public BundleRemakeSummaryProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 for the root card and slot 1 for the product image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BundleRemakeSummaryProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the image view's tag, now that the view has been mapped into slot 1.
        this.productImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-everything flag. It replaces any pending bits, and it
                // still triggers the image load, because the binding pass tests both bits.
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
        // Any other id is rejected with false. A value of the wrong type for id 20 makes the cast
        // below throw ClassCastException.
        if (20 == variableId) {
            setItem((com.fenradex.model.bundle.BundleRemakeSummaryResponseModel.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.bundle.BundleRemakeSummaryResponseModel.Product Item) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // value.
        this.item = Item;
        synchronized(this) {
            // OR keeps any bit already pending. For example, after invalidateAll (0x2) followed by
            // setItem, the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id that setVariable accepts.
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
            // The flags are copied and cleared under the lock. A setItem that arrives during the
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.bundle.BundleRemakeSummaryResponseModel.Product item = this.item;
        java.lang.String itemImageUrl = null;

        // The mask 0x3 covers both bits. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the url null, and that null is still passed to loadImage.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the url vary between calls; every other argument is the same on
            // each pass.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, itemImageUrl, null, null, true, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
