/*
 * Fills one shipping-option row from its item: the icon image, the title, subtitle and price
 * texts, and the card outline. The outline is black and dp2 wide when the item is selected, and
 * transparent and dp0 wide otherwise. setItem or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then takes the bits and, if either is set, reads the item once and
 * writes every view. No fields are observed, so a change inside the same item object shows only
 * after setItem is called again or the binding is invalidated.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class OrderRemakeShippingOptionsItemBindingImpl extends OrderRemakeShippingOptionsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * 0x1 means the item was set and 0x2 means full invalidation. Starting at -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public OrderRemakeShippingOptionsItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderRemakeShippingOptionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local fields means nothing is observed, which is why onFieldChange returns
            // false.
            super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.cargoImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.subTitleTV.setTag(null);
        this.textViewInterRegular17.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass binds all views, even with no item.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 maps to setItem. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setItem((com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The row's views update on the next rebind pass, not inside this call.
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
            // The flags are taken and cleared under the lock, so a setItem made during the pass
            // sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIsSelectedItemIconUrl = null;
        int itemIsSelectedViewColorBlackViewColorTransparent = 0;
        java.lang.String itemIsSelectedItemTitle = null;
        java.lang.String itemIsSelectedItemSubTitle = null;
        boolean itemIsSelected = false;
        int itemIsSelectedViewDimenDp2ViewDimenDp0 = 0;
        com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem item = mItem;
        java.lang.String itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the texts and the icon URL stay null and isSelected stays
                // false. The row then gets the unselected outline and cleared texts.
                if (item != null) {
                    // read item.iconUrl
                    itemIsSelectedItemIconUrl = item.getIconUrl();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.title
                    itemIsSelectedItemTitle = item.getTitle();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.subTitle
                    itemIsSelectedItemSubTitle = item.getSubTitle();
                }
                // mark which branch of the conditional bindings has to be evaluated
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.isSelected ? @color/black : @color/transparent
                itemIsSelectedViewColorBlackViewColorTransparent = getColorFromResource(this.cardView, itemIsSelected ? R.color.black : R.color.transparent);
                // read item.isSelected ? @dimen/dp2 : @dimen/dp0
                itemIsSelectedViewDimenDp2ViewDimenDp0 = (int) ((itemIsSelected) ? this.cardView.getResources().getDimension(R.dimen.dp2) : this.cardView.getResources().getDimension(R.dimen.dp0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL goes in as read, and is null when there is no item.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.cargoImg, itemIsSelectedItemIconUrl, null, null, java.lang.Boolean.TRUE, null, null, null);
            // Colour and width are both set on every pass, so deselecting an item both hides and
            // narrows its outline.
            this.cardView.setStrokeColor(itemIsSelectedViewColorBlackViewColorTransparent);
            this.cardView.setStrokeWidth(itemIsSelectedViewDimenDp2ViewDimenDp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, itemIsSelectedItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular17, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemIsSelectedItemTitle);
        }
    }
}
