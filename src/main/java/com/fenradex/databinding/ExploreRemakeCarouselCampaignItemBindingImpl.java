/*
 * Fills the campaign carousel layout from a CarouselItem: the item's image URL goes to an
 * ImageView through loadImage, and its title goes to a semibold text view. setItem and
 * invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object's lock and pushes both values when either bit is set. The
 * root FrameLayout is held but receives no data.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreRemakeCarouselCampaignItemBindingImpl extends ExploreRemakeCarouselCampaignItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView2;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ExploreRemakeCarouselCampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per tagged view. Both lookup tables are null because there are no
        // included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCarouselCampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues an initial bind so both views are filled, with null values if no item has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the
                // 0x3 test in executeBindings, so nothing is skipped.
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
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock that executeBindings uses to take and clear the flags. A set that
            // races with a bind pass therefore leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // ViewDataBinding's requestRebind posts at most one pending rebind, so several setItem
        // calls before it runs lead to one executeBindings.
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
            // Clearing inside the lock means the pass works on a private copy of the flags.
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem item = mItem;
        java.lang.String javaLangStringItemTitle = null;
        java.lang.String javaLangStringItemGetImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is passed on to loadImage and
                // setText.
                if (item != null) {
                    // read item.title
                    javaLangStringItemTitle = item.getTitle();
                    // read item.imageUrl
                    javaLangStringItemGetImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same call as in the brand item binding, except that the fifth argument is
            // Boolean.TRUE instead of null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, javaLangStringItemGetImageUrl, null, null, Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
