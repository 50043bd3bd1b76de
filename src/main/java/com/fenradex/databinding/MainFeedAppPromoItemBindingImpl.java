/*
 * Binds an AppPromo feed item to a two-view layout made of a card root and a cover image, whose
 * picture comes from the item's nested promo entry. Setting the item or invalidating raises a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, walks item, item.getItem() and getImageUrl() with null checks, and hands the
 * URL to the image loading adapter.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFeedAppPromoItemBindingImpl extends MainFeedAppPromoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MainFeedAppPromoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root: index 0 is the MaterialCardView and index 1
        // the ImageView, which the private constructor passes on in the superclass's parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainFeedAppPromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Both mapped views, coverIV and fsdafs, have their tags cleared before setRootTag
        // attaches this binding to the root.
        this.coverIV.setTag(null);
        this.fsdafs.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x2, so the first
        // pass still runs even if no item is ever set.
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
        // Only variable id 20 is handled; any other id returns false, and a non-AppPromo value
        // under id 20 fails the cast with ClassCastException.
        if (20 == variableId) {
            setItem((com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.AppPromo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.AppPromo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.AppPromo item = this.mItem;
        java.lang.String itemItemImageUrl = null;
        com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse.InAppPromoItem itemItem = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit, so either one recomputes
        // the URL; with a null item or null nested entry the URL stays null and is still passed to
        // loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.imageUrl
                    itemItemImageUrl = itemItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.coverIV, itemItemImageUrl, null, null, true, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
