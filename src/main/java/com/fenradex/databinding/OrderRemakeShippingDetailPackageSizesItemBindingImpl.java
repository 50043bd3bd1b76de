/*
 * Binds one package-size row by reading the PackageItem's nested PackageSizeItem, putting its
 * title, cargo size and price into three text views and choosing a checked or warning drawable for
 * the icon. setItem and invalidateAll only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then writes the views
 * when bit 0x1 or 0x2 is set. The root card and the four child views come from one mapBindings
 * pass over five views.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenradex.R;
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem;
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsResponse;
import com.fenradex.model.orders.shipping.remake.detail.PackageIconType;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class OrderRemakeShippingDetailPackageSizesItemBindingImpl extends OrderRemakeShippingDetailPackageSizesItemBinding {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public OrderRemakeShippingDetailPackageSizesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills a five-slot array. The private constructor
        // reads slots 0 to 4 from it, so the count must be the largest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderRemakeShippingDetailPackageSizesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Tags are cleared once the views are captured, and setRootTag then stores this binding on
        // the root view.
        this.iconImg.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTV.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Ends construction with the bindings marked dirty, so the first executeBindings pass
        // writes every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Any pending 0x1 bit is absorbed, because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // Only variable id 20, the id setItem reports through notifyPropertyChanged, is accepted;
        // any other id returns false. A value of the wrong type for id 20 fails the cast with
        // ClassCastException.
        if (20 == variableId) {
            setItem((com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem.PackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem.PackageItem Item) {
        // The field is written before the flag is raised, so the pass scheduled by requestRebind
        // reads the new item.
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
            // Copying and zeroing the flags under the same lock means a setItem that arrives
            // during this pass raises a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataItemCargoSize = null;
        java.lang.String dataItemTitle = null;
        java.lang.String dataItemPrice = null;
        Drawable iconImgDrawable = null;
        OrderRemakeShippingDetailsListItem.PackageItem Item = mItem;
        PackageIconType itemIconType = null;

        // Both the item bit 0x1 and the full-invalidate bit 0x2 lead here. A null item or a null
        // nested item leaves all three texts and the icon type null.
        if ((dirtyFlags & 0x3L) != 0) {
            OrderRemakeShippingDetailsResponse.PackageSizeItem ItemItem = null;
            if (Item != null) {
                // read item.item
                ItemItem = Item.getItem();
            }
            if (ItemItem != null) {
                dataItemTitle = ItemItem.getTitle();
                itemIconType = ItemItem.getIconType();
                dataItemPrice = ItemItem.getPrice();
                dataItemCargoSize = ItemItem.getCargoSize();
            }
            // item.item.iconType == PackageIconType.FREE
            boolean itemIconTypeEqualsPackageIconTypeFREE = itemIconType == PackageIconType.FREE;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconTypeEqualsPackageIconTypeFREE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: iconType FREE loads ic_boost_checked, and any other value, including null,
            // loads ic_boost_warning. The drawable is resolved from the icon view's own context on
            // each pass.
            if(itemIconTypeEqualsPackageIconTypeFREE) {
                iconImgDrawable = AppCompatResources.getDrawable(iconImg.getContext(), R.drawable.ic_boost_checked);
            }
            else {
                iconImgDrawable = AppCompatResources.getDrawable(iconImg.getContext(), R.drawable.ic_boost_warning);
            }
        }
        // All four views are written together whenever either bit is set, so a null item passes
        // null text to each view rather than skipping the write.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setSrc(this.iconImg, iconImgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, dataItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, dataItemCargoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, dataItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
