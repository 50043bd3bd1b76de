/*
 * Binds one main-feed campaign card from a MainFeedListItem.Campaign, copying the nested
 * CampaignItem's image URL, title and name into the cover image and two text views. setItem and
 * invalidateAll set bits in mDirtyFlags and call requestRebind; executeBindings later takes and
 * clears those bits under the object's lock and pushes the values out. The views are located once,
 * in the constructor.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse;
import com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;

public class MainFeedCampaignItemBindingImpl extends MainFeedCampaignItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new item and 0x2 marks a full invalidate; -1 sets every bit, so
     * hasPendingBindings reports work until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final MaterialCardView mboundView0;

    public MainFeedCampaignItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, filling slots 0 to 3, which the private constructor casts to the
        // card, the image and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFeedCampaignItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterSemibold) bindings[3]
            );
        this.coverIV.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get their null-item values even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only id 20 is accepted; any other id returns false and leaves mItem untouched.
        if (20 == variableId) {
            setItem((MainFeedListItem.Campaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainFeedListItem.Campaign Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x2 left by the constructor OR 0x1 gives 0x3, and 0x3 & 0x3 is non-zero, so
            // the next pass rebinds.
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
            // Clearing inside the lock means a setItem during this pass sets a fresh bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MainFeedListItem.Campaign item = this.mItem;
        String itemItemTitle = null;
        MainFeedProductsResponse.CampaignItem itemItem = null;
        String itemItemImageUrl = null;
        String itemItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null nested item leaves all three strings null, and the views
                // below still receive those nulls.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.title
                    itemItemTitle = itemItem.getTitle();
                    // read item.item.imageUrl
                    itemItemImageUrl = itemItem.getImageUrl();
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.loadImage(this.coverIV, itemItemImageUrl, null, null, Boolean.valueOf(true), null, null, null);
            TextViewBindingAdapter.setText(this.textView, itemItemTitle);
            TextViewBindingAdapter.setText(this.textView2, itemItemName);
        }
    }
}
