/*
 * Writes one ProductItem into the product details row: title, brand and size, image, discount rate
 * and the price pair. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings reads the item once, derives the texts and one shared visibility for priceTV and
 * discountRateTV, then sets all bound views together. No observable values are tracked, so
 * onFieldChange always returns false.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel;
import com.google.android.material.card.MaterialCardView;

public class PaymentProductDetailsItemBindingImpl extends PaymentProductDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cardView is found by id, into slot 7. The root and the six bound views fill slots 0
        // to 6 through their layout tags, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.cardView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PaymentProductDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentProductDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 productImg, 2 titleTV, 3 brandTV, 4 discountedPriceTV, 5 priceTV, 6
        // discountRateTV and 7 cardView. The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (TextViewInterRegular) bindings[3]
            , (MaterialCardView) bindings[7]
            , (TextViewInterRegular) bindings[6]
            , (TextViewInterSemibold) bindings[4]
            , (TextViewInterRegular) bindings[5]
            , (ImageView) bindings[1]
            , (TextViewInterSemibold) bindings[2]
            );
        this.brandTV.setTag(null);
        this.discountRateTV.setTag(null);
        this.discountedPriceTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTV.setTag(null);
        this.productImg.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings fills the views even if setItem is never
        // called. With no item, the texts are null and the price views are hidden.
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
        // 20 is the id of the item variable, the same id setItem passes to notifyPropertyChanged.
        // Other ids change nothing and return false.
        if (20 == variableId) {
            setItem((PaymentCheckoutResponseModel.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PaymentCheckoutResponseModel.ProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 alone falls in the 0x3 mask, so every bound view is rewritten from the new
            // item, including a null one.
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
            // Copied and cleared under the lock, so a setItem that arrives during binding sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.ProductItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemDiscountRate = null;
        java.lang.String itemTitle = null;
        com.fenradex.model.core.price.Price itemDiscountedPrice = null;
        com.fenradex.model.core.price.Price itemPrice = null;
        java.lang.String discountedPriceFormatted = null;
        java.lang.String priceFormatted = null;
        java.lang.String itemBrandAndSize = null;
        int priceVisibility = 0;
        java.lang.String discountedPriceTVAndroidStringEmptyPriceFormatted = null;
        boolean discountedPriceIsNull = false;
        boolean itemPriceNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value below stays null. The bound texts are set to null,
                // loadImage gets a null URL, and priceVisibility becomes GONE.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.discountRate
                    itemDiscountRate = item.getDiscountRate();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.discountedPrice
                    itemDiscountedPrice = item.getDiscountedPrice();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.brandAndSize
                    itemBrandAndSize = item.getBrandAndSize();
                }


                // read item.price != null
                itemPriceNotNull = (itemPrice) != (null);
                if (itemPriceNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // Example: price formats to "P" and discountedPrice to "D". priceVisibility is
                // VISIBLE, discountedPriceTV shows "D", and priceTV gets "P" through
                // setStrikeThroughText. If price is null but discountedPrice is not,
                // priceVisibility is GONE and discountedPriceTV still shows "D".
                if (itemDiscountedPrice != null) {
                    // read item.discountedPrice.formatted
                    discountedPriceFormatted = itemDiscountedPrice.formatted();
                }
                if (itemPrice != null) {
                    // read item.price.formatted
                    priceFormatted = itemPrice.formatted();
                }
                // price and discount rate are only shown when the item has a price and a discounted price
                priceVisibility = (itemPriceNotNull && discountedPriceFormatted != null) ? View.VISIBLE : View.GONE;
                // read item.discountedPrice.formatted == null
                discountedPriceIsNull = (discountedPriceFormatted) == (null);
                if (discountedPriceIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
                // The discounted price is shown when it formats to non-null; otherwise the regular
                // price is shown. With no discounted price, discountedPriceTV shows priceFormatted
                // and the struck-through priceTV is hidden.
                if (discountedPriceIsNull) {
                    discountedPriceTVAndroidStringEmptyPriceFormatted = priceFormatted;
                }
                else {
                    discountedPriceTVAndroidStringEmptyPriceFormatted = discountedPriceFormatted;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-field skipping. Every bound view is set whenever 0x1 or 0x2 is set,
            // so each rebind also calls loadImage again.
            TextViewBindingAdapter.setText(this.brandTV, itemBrandAndSize);
            TextViewBindingAdapter.setText(this.discountRateTV, itemDiscountRate);
            this.discountRateTV.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.discountedPriceTV, discountedPriceTVAndroidStringEmptyPriceFormatted);
            this.priceTV.setVisibility(priceVisibility);
            // priceTV receives priceFormatted even when hidden, so its text already matches the
            // current item if a later item makes it visible.
            com.fenradex.util.binding.TextViewBindingAdapter.setStrikeThroughText(this.priceTV, priceFormatted);
            // Only the image URL is passed; the other six arguments of loadImage are null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, itemImageUrl, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.discountedPrice.formatted == null ? false
        flag 3 (0x8L): item.discountedPrice.formatted == null ? true
        flag 4 (0x10L): item.price != null ? false
        flag 5 (0x20L): item.price != null ? true
    flag mapping end*/
}
