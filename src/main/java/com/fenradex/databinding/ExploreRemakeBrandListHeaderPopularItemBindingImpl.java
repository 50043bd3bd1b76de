/*
 * Loads an item's image URL into the avatar view. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. When the rebind runs, executeBindings copies and clears the flags under the
 * lock, reads imageUrl and passes it to ImageViewBindingAdapter.loadImage. The constructor's
 * invalidateAll sets bit 0x2, so the first pass also runs before any item has been set.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListResponseModel;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class ExploreRemakeBrandListHeaderPopularItemBindingImpl extends ExploreRemakeBrandListHeaderPopularItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup is needed because the only bound view is the root. mapBindings with size 1 puts
     * it in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ExploreRemakeBrandListHeaderPopularItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeBrandListHeaderPopularItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        // The root view and the image view are the same object, so this clears the tag used during
        // mapping on the root.
        this.userAvatarImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setItem arriving mid-pass sets a
        // fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListResponseModel.Item item = mItem;

        // Mask 0x3 covers bit 0x1 (item set) and bit 0x2 (full invalidation). For example, right
        // after construction the flags are 2, and 2 & 3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no item is set, itemImageUrl stays null and loadImage is still called with a
                // null URL.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every other argument is a fixed constant, so the URL is the only input that changes
            // between calls.
            ImageViewBindingAdapter.loadImage(this.userAvatarImg, itemImageUrl, null, null, true, null, null, null);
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
                // Plain assignment drops a pending 0x1 bit, but mask 0x3 still matches 2, so the
                // item is reapplied anyway.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeBrandListResponseModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property callbacks about the item variable, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "item" variable
        if (20 == variableId) {
            // Passing an object of another type under this id throws ClassCastException at the
            // cast.
            setItem((ExploreRemakeBrandListResponseModel.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
