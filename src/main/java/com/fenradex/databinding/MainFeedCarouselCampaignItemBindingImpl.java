/*
 * Binds a campaign carousel tile: a FrameLayout root holding an image and a text view. setItem
 * stores the CarouselItem and sets bit 0x1, invalidateAll sets 0x2, and both call requestRebind.
 * executeBindings snapshots and clears the flags under the lock, then loads the item's image URL
 * into the image and its name into the text view.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class MainFeedCarouselCampaignItemBindingImpl extends MainFeedCarouselCampaignItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so work is reported as pending until the constructor's invalidateAll
     * leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextViewInterSemibold mboundView2;

    public MainFeedCarouselCampaignItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, into the slots 0 to 2 that the private constructor casts to the
        // frame, the image and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFeedCarouselCampaignItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the views receive null values even if setItem never runs.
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
        // Only id 20 is handled; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (20 == variableId) {
            setItem((MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x2 from the constructor OR 0x1 is 0x3, which passes the 0x3 test in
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
            // Clearing under the lock lets a setItem that arrives during this pass set a new bit
            // and request another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem item = mItem;
        String itemImageUrl = null;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {





                // When item is null, both the URL and the name stay null and are still passed to
                // the views below.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.loadImage(this.mboundView1, itemImageUrl, null, null, Boolean.valueOf(true), null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
}
