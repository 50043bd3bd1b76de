/*
 * Binds a ProductBanner feed item to a twelve-view layout: up to three images from the item's URL
 * list, a favorite icon beside each image, and two texts. All three icons take their visibility
 * from one shared flag. Calls to setItem or invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings swaps the bits out under the object lock and reads the nested banner
 * entry once with null checks. It then pushes every value to its view through the image,
 * visibility and text adapters.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class MainFeedBannerItemBindingImpl extends MainFeedBannerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three card views are located by resource id rather than by binding index and placed at
        // slots 9, 10 and 11 of the bindings array, in the order imageView2, imageView3,
        // imageView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.imageView1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public MainFeedBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 is the ConstraintLayout root, 1 and 2 the two texts, 3 to 8
        // the image and icon pairs, and 9 to 11 the cards from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainFeedBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so imageView1 takes slot 11,
        // imageView2 slot 9 and imageView3 slot 10, matching the id map above.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.imageview.ShapeableImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        this.titleTV.setTag(null);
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
        // Only id 20 is accepted; any other id returns false without touching the stored item.
        if (20 == variableId) {
            setItem((com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.ProductBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.ProductBanner Item) {
        // The item is stored before the dirty bit is set and the rebind requested, so the next
        // executeBindings reads this new value; the lock guards only the flag update.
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
        // Snapshotting and clearing under the lock means a setItem arriving during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemImageUrlsIteratorIndex0 = null;
        com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.ProductBanner item = this.mItem;
        // These defaults reach the views unchanged when the item or its nested entry is null:
        // false for the favorite flag and null for every text and URL.
        boolean itemItemHasFavoriteIcon = false;
        java.lang.String itemItemTitle = null;
        java.lang.String itemItemImageUrls2 = null;
        java.lang.String itemItemImageUrlsIteratorIndex1 = null;
        java.lang.String itemItemName = null;
        com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse.ProductBannerItem itemItem = null;
        java.util.List<java.lang.String> itemItemImageUrls = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.hasFavoriteIcon
                    itemItemHasFavoriteIcon = itemItem.getHasFavoriteIcon();
                    // read item.item.title
                    itemItemTitle = itemItem.getTitle();
                    // read item.item.imageUrls
                    itemItemImageUrls = itemItem.getImageUrls();
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }


                // getFromList returns null for an index past the list's end, so a two-URL list [a,
                // b] gives index 2 null, index 1 b and index 0 a.
                if (itemItemImageUrls != null) {
                    // read item.item.imageUrls[2]
                    itemItemImageUrls2 = androidx.databinding.ViewDataBinding.getFromList(itemItemImageUrls, 2) ;


                    // read item.item.imageUrls[1]
                    itemItemImageUrlsIteratorIndex1 = androidx.databinding.ViewDataBinding.getFromList(itemItemImageUrls, 1) ;


                    // read item.item.imageUrls[0]
                    itemItemImageUrlsIteratorIndex0 = androidx.databinding.ViewDataBinding.getFromList(itemItemImageUrls, 0) ;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // URLs go in reverse view order: mboundView3 shows imageUrls[2], mboundView5
            // imageUrls[1] and mboundView7 imageUrls[0]. Each image is followed by its icon view,
            // and all three icons get the same hasFavoriteIcon value.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView3, itemItemImageUrls2, null, null, true, null, null, null);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView4, itemItemHasFavoriteIcon);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView5, itemItemImageUrlsIteratorIndex1, null, null, true, null, null, null);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView6, itemItemHasFavoriteIcon);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView7, itemItemImageUrlsIteratorIndex0, null, null, true, null, null, null);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView8, itemItemHasFavoriteIcon);
            // textView receives the entry's title and titleTV its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
