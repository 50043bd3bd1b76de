/*
 * Binds a gallery album row: the item's count and name go to two text views, its cover URI goes to
 * the image loader, and isFirstItem picks the root's top padding. setItem sets dirty bit 0x1,
 * setIsFirstItem sets bit 0x2 and invalidateAll sets the full-refresh bit 0x4, each followed by a
 * rebind request. executeBindings takes and clears the bits under the lock. It then updates the
 * item views when bit 0x1 or 0x4 is set, and the padding when bit 0x2 or 0x4 is set, so changing
 * one variable leaves the other's views alone.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ExploreRemakeImageSearchGalleryAlbumItemBindingImpl extends ExploreRemakeImageSearchGalleryAlbumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guideline has no binding expression, so it is located by its id and placed in slot 4
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineCenterHorizontal, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreRemakeImageSearchGalleryAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, name 2, count 3, guideline 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeImageSearchGalleryAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.albumCountTV.setTag(null);
        this.albumIV.setTag(null);
        this.albumNameTV.setTag(null);
        // The root layout is kept privately because its padding is set from the isFirstItem
        // binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "item" variable, 18 the id of "isFirstItem"
        if (20 == variableId) {
            setItem((com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryAlbumItem) variable);
        }
        else if (18 == variableId) {
            // The value is unboxed for setIsFirstItem, so it must be a non-null Boolean.
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryAlbumItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsFirstItem(boolean isFirstItem) {
        this.mIsFirstItem = isFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        java.lang.String itemCount = null;
        android.net.Uri itemCoverImageUri = null;
        com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryAlbumItem item = mItem;
        java.lang.String itemName = null;
        boolean isFirstItem = mIsFirstItem;
        float isFirstItemPaddingTop = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the count, cover URI and name all stay null and are passed on
                // as null.
                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                    // read item.coverImageUri
                    itemCoverImageUri = item.getCoverImageUri();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // getDimension returns the dimension in pixels as a float, so the padding follows screen
        // density. Example: setIsFirstItem(true) gives flags 0x2. 0x2 & 0x6 is non-zero, so dp24
        // is used, while 0x2 & 0x5 is 0 and the item views are untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                if(isFirstItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the first item gets a larger top padding
                isFirstItemPaddingTop = ((isFirstItem) ? (mboundView0.getResources().getDimension(R.dimen.dp24)) : (mboundView0.getResources().getDimension(R.dimen.dp8)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumCountTV, itemCount);
            // Only Boolean.TRUE and the cover URI are supplied to loadImage; a null URI is passed
            // through unchanged.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.albumIV, null, null, null, java.lang.Boolean.TRUE, null, null, itemCoverImageUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameTV, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Needs no item data, so the padding is applied even when no item has been set.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, isFirstItemPaddingTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isFirstItem
        flag 2 (0x4L): null
        flag 3 (0x8L): isFirstItem ? dp24 : dp8 (dp8)
        flag 4 (0x10L): isFirstItem ? dp24 : dp8 (dp24)
    flag mapping end*/
}
