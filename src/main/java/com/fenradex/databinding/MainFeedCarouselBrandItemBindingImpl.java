/*
 * Binds a brand carousel tile whose only mapped view is a ShapeableImageView at the root. setItem
 * records the CarouselItem and sets bit 0x1, and invalidateAll sets bit 0x2; both then call
 * requestRebind. executeBindings reads and clears the flags under the object's lock, then loads
 * the item's image URL into the root image.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class MainFeedCarouselBrandItemBindingImpl extends MainFeedCarouselBrandItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports work until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ShapeableImageView mboundView0;

    public MainFeedCarouselBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root in slot 0, is mapped, so the base constructor receives no extra
        // view arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainFeedCarouselBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ShapeableImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the image is bound with a null URL even if setItem never runs.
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
        // Id 20 is the only variable handled; a non-null value of another type makes the cast
        // throw ClassCastException.
        if (20 == variableId) {
            setItem((MainFeedProductsResponse.CarouselBrandsItem.CarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainFeedProductsResponse.CarouselBrandsItem.CarouselItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x2 from the constructor OR 0x1 gives 0x3, which passes the 0x3 test in
            // executeBindings.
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
            // Clearing inside the lock means a setItem racing with this pass sets a new bit and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MainFeedProductsResponse.CarouselBrandsItem.CarouselItem item = mItem;
        String itemImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // With a null item, itemImageUrl stays null and loadImage below is still called
                // with that null URL.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.loadImage(this.mboundView0, itemImageUrl, null, null, Boolean.valueOf(true), null, null, null);
        }
    }
}
