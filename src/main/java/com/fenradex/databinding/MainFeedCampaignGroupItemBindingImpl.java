/*
 * Binds a CampaignGroup feed item to a six-view layout: the first three URLs of the nested entry
 * go to three image views, and its title and name go to two texts. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object lock and reads item, item.getItem() and the URL list with null checks. It then passes
 * each value to the image or text adapter.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFeedCampaignGroupItemBindingImpl extends MainFeedCampaignGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainFeedCampaignGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the ConstraintLayout root, 1 titleTV, 2 subTitleTV, 3 firstImg, 4
        // secondImg, 5 thirdImg; sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFeedCampaignGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            );
        // Tags are cleared on every bound view, including the root, before setRootTag attaches
        // this binding and the first invalidate runs.
        this.firstImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondImg.setTag(null);
        this.subTitleTV.setTag(null);
        this.thirdImg.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings pushes nulls to every view even
        // when no item has been set.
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
        // Only id 20 is handled; a value of another type under that id fails the cast with
        // ClassCastException.
        if (20 == variableId) {
            setItem((com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.CampaignGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.CampaignGroup Item) {
        this.mItem = Item;
        // OR keeps a pending invalidate-all bit, and the item bit 0x1 alone is enough to pass the
        // 0x3 mask in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed and this always
        // reports no change.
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
        java.lang.String itemItemImageUrlsIteratorIndex2 = null;
        java.lang.String itemItemImageUrlsIteratorIndex0 = null;
        com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem.CampaignGroup item = this.mItem;
        com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse.CampaignGroupItem itemItem = null;
        java.lang.String itemItemTitle = null;
        java.util.List<java.lang.String> itemItemImageUrls = null;
        java.lang.String itemItemName = null;
        java.lang.String itemItemImageUrlsIteratorIndex1 = null;

        // Each link is read only if the one before it is non-null; for example, an item whose
        // getItem() is null leaves title, name and all three URLs null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.title
                    itemItemTitle = itemItem.getTitle();
                    // read item.item.imageUrls
                    itemItemImageUrls = itemItem.getImageUrls();
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }


                // With a one-element list only index 0 yields a URL; indices 1 and 2 come back
                // null from getFromList.
                if (itemItemImageUrls != null) {
                    // read item.item.imageUrls[2]
                    itemItemImageUrlsIteratorIndex2 = androidx.databinding.ViewDataBinding.getFromList(itemItemImageUrls, 2) ;


                    // read item.item.imageUrls[0]
                    itemItemImageUrlsIteratorIndex0 = androidx.databinding.ViewDataBinding.getFromList(itemItemImageUrls, 0) ;


                    // read item.item.imageUrls[1]
                    itemItemImageUrlsIteratorIndex1 = androidx.databinding.ViewDataBinding.getFromList(itemItemImageUrls, 1) ;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // firstImg, secondImg and thirdImg show imageUrls[0], [1] and [2]; subTitleTV shows
            // the name and titleTV the title.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.firstImg, itemItemImageUrlsIteratorIndex0, null, null, true, null, null, null);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.secondImg, itemItemImageUrlsIteratorIndex1, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, itemItemName);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.thirdImg, itemItemImageUrlsIteratorIndex2, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
