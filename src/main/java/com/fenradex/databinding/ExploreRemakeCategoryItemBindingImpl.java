/*
 * Binds one category tile: a FrameLayout holding an ImageView kept by the base binding and a
 * semibold text view, all filled from a CategoryItem wrapper whose inner item supplies the title,
 * image URL and grid image ratio. setItem raises dirty bit 0x1 and invalidateAll sets 0x2, and
 * each schedules a rebind. When either bit is set, executeBindings takes and clears the bits under
 * the object lock, then reads the model and writes the three view properties in one pass. It
 * pushes nulls when the wrapper or its inner item is absent.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem;

public class ExploreRemakeCategoryItemBindingImpl extends ExploreRemakeCategoryItemBinding  {

    /**
     * Null tables mean no included layouts and no extra views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextViewInterSemibold mboundView2;

    public ExploreRemakeCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root FrameLayout, 1 is the image passed to the
        // base class and 2 is the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root view, so a later bind or lookup on the same view
        // finds it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings() pass writes all views even if setItem is never called,
        // pushing null ratio, URL and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping a pending 0x1 does no harm because every
                // branch in executeBindings() tests the combined 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 20 is the item variable here. Any other id returns false, so the caller learns this
        // layout does not declare it. An object of the wrong type fails the cast with
        // ClassCastException.
        if (20 == variableId) {
            setItem((ExploreRemakeContentListItem.CategoryItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeContentListItem.CategoryItem item) {
        // The field is written before the bit is raised, so the rebind that follows reads the new
        // wrapper.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The constructor declares zero observed fields, so no field change is handled and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem during this pass raises a fresh
            // bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewItemGetItemTitle = null;
        java.lang.Double viewItemGridImageRatio = null;
        ExploreRemakeContentListItem.CategoryItem item = mItem;
        java.lang.String viewItemImageUrl = null;
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CategoryItem viewItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.item
                    viewItem = item.getItem();
                }


                if (viewItem != null) {
                    // read viewItem.title
                    javaLangStringViewItemGetItemTitle = viewItem.getTitle();
                    // read viewItem.imageUrl
                    viewItemImageUrl = viewItem.getImageUrl();
                    // read viewItem.gridImageRatio
                    viewItemGridImageRatio = viewItem.getGridImageRatio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenradex.util.binding.DimensionRatioBindingAdapter.setDimensionRatio(this.imageView, viewItemGridImageRatio);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.imageView, viewItemImageUrl, null, null, true, null, null, null);
            // The androidx text adapter skips the write when the new text equals the current one,
            // so rebinding an unchanged title costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewItemGetItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
