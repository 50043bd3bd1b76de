/*
 * Binds a campaign list row: a rounded image view and a title text view inside a ConstraintLayout
 * root. The constructor finds the three views, and then invalidateAll marks the row dirty and
 * schedules a rebind. setItem stores the row item, sets flag 0x1 and schedules a rebind.
 * executeBindings later reads item.item.cover and item.item.title and applies them, and it applies
 * the corner shape only when flag 0x2 is set. mDirtyFlags is read and written under this object's
 * lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.campaigns.presentation.CampaignsListItem;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class CampaignItemBindingImpl extends CampaignItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout's binding tags: slot 0 is the root
        // layout, slot 1 the image view and slot 2 the title. No ids are looked up, because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // The binding tags are cleared once the views are mapped. setRootTag then records this
        // binding on the root view.
        this.campaignImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first executeBindings applies both the item
        // values and the shape.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but this is enough for a full pass: 0x2 & 0x3 is non-zero, so
                // the item values are bound, and 0x2 also turns on the shape step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, which is the same id setItem reports through
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (20 == variableId) {
            setItem((CampaignsListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CampaignsListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 alone rebinds the title and cover but skips the shape: 0x1 & 0x2 is 0, so
            // the dimension is not read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setItem that arrives during this pass
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionValueItemItemItemCover = null;
        com.fenradex.controller.campaigns.presentation.CampaignsListItem.Item item = mItem;
        java.lang.String androidXDatabindingExpressionValueItemItemItemTitle = null;
        com.fenradex.others.model.entity.browse.CampaignModel androidXDatabindingExpressionValueItemItem = null;
        float campaignImageViewResourcesDimenDp24 = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.item
                    androidXDatabindingExpressionValueItemItem = (item != null) ? item.getItem() : null;

                    // A null item or a null item.item leaves title and cover null. The title is
                    // then set to null and loadImage receives a null cover.
                    if (androidXDatabindingExpressionValueItemItem != null) {
                        // read item.item.title
                        androidXDatabindingExpressionValueItemItemItemTitle = androidXDatabindingExpressionValueItemItem.title;
                        // read item.item.cover
                        androidXDatabindingExpressionValueItemItemItemCover = androidXDatabindingExpressionValueItemItem.cover;
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    // read @dimen/dp24 from the image view's resources
                    campaignImageViewResourcesDimenDp24 = this.campaignImageView.getResources().getDimension(R.dimen.dp24);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.loadImage(this.campaignImageView, androidXDatabindingExpressionValueItemItemItemCover, null, null, Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, androidXDatabindingExpressionValueItemItemItemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The pixel value is passed as the second argument, and every other shape argument is
            // null.
            ImageViewBindingAdapter.setShapeAppearance(this.campaignImageView, null, campaignImageViewResourcesDimenDp24, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
