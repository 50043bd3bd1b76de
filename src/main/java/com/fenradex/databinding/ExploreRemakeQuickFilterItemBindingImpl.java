/*
 * Draws one quick filter row from an ExploreRemakeQuickFilterItem.Item. The label comes from
 * item.item.displayName, the row background depends on whether the row is highlighted, and the
 * arrow image is rotated when the row is open. setItem marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings reads and clears those bits under the lock, then recomputes and applies all
 * three values whenever either bit is set.
 */
package com.fenradex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem;

public class ExploreRemakeQuickFilterItemBindingImpl extends ExploreRemakeQuickFilterItemBinding  {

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
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ExploreRemakeQuickFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: the root ConstraintLayout at 0, filterTV at 1 and img at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeQuickFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.filterTV.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setItem((ExploreRemakeQuickFilterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeQuickFilterItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasSelectedOptions = false;
        boolean itemIsOpened = false;
        ExploreRemakeSearchFiltersResponseModel.SearchFilterOption itemItem = null;
        // Rotation in degrees. It stays 0 unless the item is opened, so each pass sets an absolute
        // angle and closing the row turns the arrow back.
        int imgIntMboundView0AndroidContextDrawableItemIsOpenedBoolean180Int0 = 0;
        Drawable mboundView0ItemHasSelectedOptionsAndroidDrawableSearchInputFocusBgMboundView0AndroidDrawableSearchQuickFilterItemBg1 = null;
        ExploreRemakeQuickFilterItem.Item item = mItem;
        String itemItemDisplayName2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both flags stay false and itemItem stays null, giving null
                // text, the plain background and 0 rotation.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.hasSelectedOptions
                    itemHasSelectedOptions = item.getHasSelectedOptions();
                    // read item.isOpened
                    itemIsOpened = item.isOpened();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasSelectedOptions) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsOpened) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null inner item leaves the label null, which clears filterTV.
                if (itemItem != null) {
                    // read item.item.displayName
                    itemItemDisplayName2 = itemItem.getDisplayName();
                }
                // the arrow is turned upside down while the options are open
                if (itemIsOpened) {
                    imgIntMboundView0AndroidContextDrawableItemIsOpenedBoolean180Int0 = 180;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // highlighted when options are selected or the item is opened
            boolean highlighted = itemHasSelectedOptions || itemIsOpened;
            if (highlighted) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            Context context;
            int backgroundRes;
            // Example: hasSelectedOptions false and isOpened true gives highlighted true and
            // search_input_focus_bg; both false gives search_quick_filter_item_bg.
            if (highlighted) {
                context = mboundView0.getContext();
                backgroundRes = R.drawable.search_input_focus_bg;
            } else {
                context = mboundView0.getContext();
                backgroundRes = R.drawable.search_quick_filter_item_bg;
            }
            // Loads the drawable through AppCompatResources using the root view's context, once on
            // each pass that matches the mask.
            mboundView0ItemHasSelectedOptionsAndroidDrawableSearchInputFocusBgMboundView0AndroidDrawableSearchQuickFilterItemBg1 = AppCompatResources.getDrawable(context, backgroundRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.filterTV, itemItemDisplayName2);
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0ItemHasSelectedOptionsAndroidDrawableSearchInputFocusBgMboundView0AndroidDrawableSearchQuickFilterItemBg1);
            // The rotation is guarded because View.setRotation needs API 11; on older builds the
            // arrow stays unrotated.
            if (getBuildSdkInt() >= 11) {
                this.img.setRotation(imgIntMboundView0AndroidContextDrawableItemIsOpenedBoolean180Int0);
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit 0x2, which lies inside the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
