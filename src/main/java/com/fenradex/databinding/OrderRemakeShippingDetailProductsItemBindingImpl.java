/*
 * Binds one product row by pulling the title, subtitle and image URL from the ProductsItem's
 * nested ProductListItem, and by passing the item's shouldShowDivider flag, inverted, to the
 * bottom divider's visibility adapter. setItem and invalidateAll set dirty bits and call
 * requestRebind. executeBindings copies and clears the bits under the lock, then writes all four
 * targets whenever bit 0x1 or 0x2 is set. The root layout and the divider are private here, while
 * the image and the two text views are public fields of the base class.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem;
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsResponse;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class OrderRemakeShippingDetailProductsItemBindingImpl extends OrderRemakeShippingDetailProductsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView4;

    public OrderRemakeShippingDetailProductsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 to 3 are the image and text views, and 4 is the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderRemakeShippingDetailProductsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: subTitleTV is slot 3 and titleTV is slot 2, to
        // match the base constructor's order of image, subtitle, title.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.divider.MaterialDivider) bindings[4];
        this.mboundView4.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Every binding starts dirty, so the first pass runs even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces any pending bits rather than adding to them.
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
        // Variable id 20 maps to setItem and any other id returns false. A value that is not a
        // ProductsItem fails the cast.
        if (20 == variableId) {
            setItem((com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem.ProductsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem.ProductsItem Item) {
        // The item is stored before the dirty bit is raised, so the scheduled pass reads the new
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
            // The snapshot and the reset happen together under the lock, so a change made during
            // this pass triggers another pass.
            mDirtyFlags = 0;
        }
        OrderRemakeShippingDetailsResponse.ProductListItem ItemItem = null;
        java.lang.String dataItemTitle = null;
        java.lang.String dataItemUrl = null;
        java.lang.String dataItemSubTitle = null;
        boolean itemShouldShowDividerInvoke = false;
        OrderRemakeShippingDetailsListItem.ProductsItem Item = mItem;
        boolean commonViewBindingAdapterSetVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the texts and the URL stay null, and shouldShowDivider stays false.
            if (Item != null) {
                // read item.item
                ItemItem = Item.getItem();
                // read item.shouldShowDivider
                itemShouldShowDividerInvoke = Item.getShouldShowDivider();
            }
            if (ItemItem != null) {
                // read item.item.title
                dataItemTitle = ItemItem.getTitle();
                // read item.item.url
                dataItemUrl = ItemItem.getUrl();
                // read item.item.subTitle
                dataItemSubTitle = ItemItem.getSubTitle();
            }
            // item.shouldShowDivider!
            commonViewBindingAdapterSetVisibility = !itemShouldShowDividerInvoke;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonViewBindingAdapter.setVisibility(this.mboundView4, commonViewBindingAdapterSetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, dataItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, dataItemTitle);
            // The image is reloaded from the URL on every pass, including a null URL when the item
            // is missing, and the six trailing arguments are all null.
            ImageViewBindingAdapter.loadImage(this.imageView, dataItemUrl, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
