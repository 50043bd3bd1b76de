/*
 * Fills the celebrity carousel layout from a CarouselItem: the image URL is loaded into an
 * ImageView, and the title is set through the project's setSpacedText adapter instead of plain
 * setText. Changes are recorded as bits in mDirtyFlags by setItem and invalidateAll, each followed
 * by a rebind request. executeBindings copies and clears the bits under the object's lock and then
 * updates both views whenever the item bit or the refresh bit is present.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreRemakeCarouselCelebrityItemBindingImpl extends ExploreRemakeCarouselCelebrityItemBinding {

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
     * -1L sets every bit, so hasPendingBindings reports true even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ExploreRemakeCarouselCelebrityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs room for exactly three views here, indexed 0 to 2 by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCarouselCelebrityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Guarantees one bind pass after construction, whether or not an item is supplied.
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
            // Any leftover bit, item or refresh, means executeBindings still has work to do.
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
            // ORs in the item bit, so a pending refresh bit set by invalidateAll is kept.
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
            // Later calls to setItem set fresh bits that this pass will not see, and these drive
            // the next pass.
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem item = mItem;
        java.lang.String javaLangStringItemTitle = null;
        java.lang.String javaLangStringItemGetImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are read only when the item is non-null. Otherwise the title and
                // URL stay null and are still handed to the adapters.
                if (item != null) {
                    // read item.title
                    javaLangStringItemTitle = item.getTitle();
                    // read item.imageUrl
                    javaLangStringItemGetImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, javaLangStringItemGetImageUrl, null, null, Boolean.TRUE, null, null, null);
            // Differs from the campaign binding only in this adapter call. The image call is
            // identical.
            com.fenradex.util.binding.TextViewBindingAdapter.setSpacedText(this.mboundView2, javaLangStringItemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
