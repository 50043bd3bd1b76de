/*
 * Binds a CarouselItem to a single ShapeableImageView that is also the layout's root, loading the
 * item's image URL into it. setItem and invalidateAll record changes as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * if either bit is set it reads the URL and calls loadImage. Bit 0x1 marks a new item and bit 0x2
 * marks a full refresh.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreRemakeCarouselBrandItemBindingImpl extends ExploreRemakeCarouselBrandItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ExploreRemakeCarouselBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the view tree. There are no included layouts and
        // no id-only views, so slot 0 is the root image view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCarouselBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view, once the view has been
        // captured.
        this.brandImg.setTag(null);
        setRootTag(root);
        // Queues the first pass even if setItem is never called, so loadImage first runs with a
        // null URL until an item arrives.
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
        // 20 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem Item) {
        // The item is stored before its bit is set, so the scheduled executeBindings reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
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
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem item = mItem;

        java.lang.String javaLangStringItemGetImageUrl = null;
        // Mask 0x3 covers both the item bit and the refresh bit. For example, after setItem alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the URL is read. A null item leaves the URL
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    javaLangStringItemGetImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.brandImg, javaLangStringItemGetImageUrl, null, null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
