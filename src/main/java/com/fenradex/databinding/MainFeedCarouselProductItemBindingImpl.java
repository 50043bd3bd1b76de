/*
 * Binds one Product to a main-feed carousel card: cover image, brand, size, like count, heart
 * icon, price and three badges. setItem stores the product, raises bit 0x1 in the dirty mask and
 * asks for a rebind, while invalidateAll raises bit 0x2, and executeBindings does its work
 * whenever either bit is set. That pass reads every product field once and unboxes null Booleans
 * to false and a null Integer to 0. It combines them into texts and visibilities, using extra bits
 * in a local copy of the mask to record which branches were taken. Dependent values such as the
 * negations are computed only on the branches that need them, and all views are written together
 * at the end.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.core.price.Price;
import com.fenradex.model.core.product.Product;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class MainFeedCarouselProductItemBindingImpl extends MainFeedCarouselProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by a binding tag, and they fill slots 12 and
        // 13 of the 14-entry bindings array that follows the tagged slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pBoxCoverCV, 12);
        sViewsWithIds.put(R.id.pBoxFavLayer, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This text view is held only by this class, and executeBindings hands it the item's sold flag
     * through the boolean visibility adapter.
     */
    @NonNull
    private final TextViewInterRegular mboundView2;

    public MainFeedCarouselProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots from the tagged views and from sViewsWithIds, then passes the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainFeedCarouselProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, so the indexes here are not
        // sequential, and pairing a slot with the wrong parameter would fail the cast or bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags are cleared once mapping is done, but the two id-only views at 12 and 13 are not
        // touched.
        this.coverIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.pBoxBrandSizeSeparatorTV.setTag(null);
        this.pBoxBrandTV.setTag(null);
        this.pBoxFavCountTV.setTag(null);
        this.pBoxHeartIV.setTag(null);
        this.pBoxPriceTV.setTag(null);
        this.pBoxSizeTV.setTag(null);
        this.primaryBadge.setTag(null);
        this.secondaryBadge.setTag(null);
        this.storeProductBadgeIV.setTag(null);
        setRootTag(root);
        // This first invalidation fills every view even before an item is set, so a card with no
        // item shows the fixed placeholder price, the negative heart and hidden brand, size, count
        // and badges.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the all-ones starting value of the field instead of
                // OR-ing into it, and bit 0x2 is enough because every step of executeBindings
                // tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 ever reach the field, because the branch bits are set on the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the item, and any other id returns false so the caller knows the variable was
        // not taken, while a non-Product value for id 20 throws ClassCastException.
        if (20 == variableId) {
            setItem((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Product Item) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // product, and null is accepted and produces the empty-card defaults.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setItem
        // calls in a row can collapse into one pass.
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
        // The snapshot and reset happen under the lock, so a setItem that arrives while views are
        // being written sets 0x1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product item = mItem;
        boolean itemFreeShipping = false;
        boolean itemBrandNotNull = false;
        boolean itemIsPremiumProduct = false;
        boolean itemNewProduct = false;
        boolean itemSizeNotNull = false;
        boolean itemIsSold = false;
        boolean pBoxPriceTVTextNotNull = false;
        java.lang.String itemImg = null;
        java.lang.String itemBrand = null;
        java.lang.String itemSize = null;
        java.lang.String itemLikeCountString = null;
        java.lang.String pBoxPriceTVText = null;
        Drawable pBoxHeartIVDrawable = null;
        int pBoxBrandTVVisibility = 0;
        int pBoxBrandSizeSeparatorTVVisibility = 0;
        int pBoxFavCountTVVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean itemFreeShippingValue = null;
            java.lang.Boolean itemIsPremiumProductValue = null;
            java.lang.Boolean itemNewProductValue = null;
            java.lang.Boolean itemIsSoldValue = null;
            java.lang.Integer itemLikeCount = null;
            java.lang.Boolean itemIsLikedValue = null;
            Price itemPrice = null;

                // With a null item every local stays null, so after unboxing the brand and size
                // count as missing, every flag is false and the like count is 0.
                if (item != null) {
                    // read item.freeShipping
                    itemFreeShippingValue = item.getFreeShipping();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.isPremiumProduct
                    itemIsPremiumProductValue = item.isPremiumProduct();
                    // read item.newProduct
                    itemNewProductValue = item.getNewProduct();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.isSold
                    itemIsSoldValue = item.isSold();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.isLiked
                    itemIsLikedValue = item.isLiked();
                    // read item.price
                    itemPrice = item.getPrice();
                }

            itemFreeShipping = ViewDataBinding.safeUnbox(itemFreeShippingValue);
            itemBrandNotNull = itemBrand != null;
            itemIsPremiumProduct = ViewDataBinding.safeUnbox(itemIsPremiumProductValue);
            itemNewProduct = ViewDataBinding.safeUnbox(itemNewProductValue);
            itemSizeNotNull = itemSize != null;
            itemIsSold = ViewDataBinding.safeUnbox(itemIsSoldValue);
            int itemLikeCountInt = ViewDataBinding.safeUnbox(itemLikeCount);
            boolean itemIsLiked = ViewDataBinding.safeUnbox(itemIsLikedValue);
        // Each flag sets one bit of a pair, and the steps below read 0x200000 (free shipping),
        // 0x80 (new), 0x8000 (premium), 0x20000000 and 0x80000000 to decide whether a negation is
        // worth computing.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemFreeShipping) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemBrandNotNull) ? (0x800L) : (0x400L));
        }
        if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemIsPremiumProduct) ? (0x8000L) : (0x4000L));
        }
        if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemNewProduct) ? (0x80L) : (0x40L));
        }
        if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemSizeNotNull) ? (0x22000L) : (0x11000L));
        }
        if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemIsLiked) ? (0x2000000L) : (0x1000000L));
        }
            // The text comes from Integer.toString, so 12 becomes "12", while a null count leaves
            // the text null and unboxes to 0, which hides the view.
            if (itemLikeCount != null) {
                // read item.likeCount.toString()
                itemLikeCountString = itemLikeCount.toString();
            }
            // A null price and a null formatted result both leave the text null, and the next
            // block swaps in the placeholder for either case.
            if (itemPrice != null) {
                // read item.price.integerFormatted()
                pBoxPriceTVText = itemPrice.integerFormatted();
            }
            pBoxBrandTVVisibility = (itemBrandNotNull) ? (View.VISIBLE) : (View.GONE);
            pBoxBrandSizeSeparatorTVVisibility = (itemSizeNotNull) ? (View.VISIBLE) : (View.GONE);
            // For example, a like count of 0 or null becomes false and hides the count view, and a
            // count of 3 becomes true and shows "3".
            boolean itemLikeCountGreaterThan0 = itemLikeCountInt > 0;
            // The drawable is loaded on every pass and chosen by the liked flag, so a null item or
            // a null isLiked unboxes to false and gives the negative heart.
            pBoxHeartIVDrawable = AppCompatResources.getDrawable(pBoxHeartIV.getContext(),
                    (itemIsLiked) ? (R.drawable.product_page_related_items_heart)
                    : (R.drawable.product_page_related_items_heart_negative));
            pBoxPriceTVTextNotNull = pBoxPriceTVText != null;
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemLikeCountGreaterThan0) ? (0x20L) : (0x10L));
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((pBoxPriceTVTextNotNull) ? (0x200L) : (0x100L));
            }
            pBoxFavCountTVVisibility = (itemLikeCountGreaterThan0) ? (View.VISIBLE) : (View.GONE);
        }

        int pBoxSizeTVVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // without a price the item is shown as sold
            if (!pBoxPriceTVTextNotNull) {
                pBoxPriceTVText = "Satıldı";
            }
            // The size text needs both size and brand, but the separator above depends on size
            // alone. With brand "X" and no size, only the brand shows. With size "M" and no brand,
            // the separator shows but the size is hidden.
            boolean itemBrandAndSizeNotNull = (itemSizeNotNull) ? (itemBrandNotNull) : (false);
            dirtyFlags |= ((itemBrandAndSizeNotNull) ? (0x8000000L) : (0x4000000L));
            pBoxSizeTVVisibility = (itemBrandAndSizeNotNull) ? (View.VISIBLE) : (View.GONE);
        }

        boolean itemNotPremiumProduct = false;
        // The negation is computed only when free shipping was true; otherwise it stays false,
        // which does not change the result because the free-shipping-and-not-premium test is
        // already false.
        if ((dirtyFlags & 0x200000L) != 0) {
            itemNotPremiumProduct = !itemIsPremiumProduct;
        }
        boolean itemNotSold = false;
        // Sold status is read only when the item is new or premium, because those are the only
        // badge rules that check it.
        if ((dirtyFlags & 0x8080L) != 0) {
            itemNotSold = !itemIsSold;
        }
        boolean itemNewAndNotSold = false;
        boolean itemFreeShippingAndNotPremium = false;
        int storeProductBadgeIVVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a premium unsold item shows the store badge, and the same item once
            // sold hides it.
            itemNewAndNotSold = (itemNewProduct) ? (itemNotSold) : (false);
            boolean itemPremiumAndNotSold = (itemIsPremiumProduct) ? (itemNotSold) : (false);
            itemFreeShippingAndNotPremium = (itemFreeShipping) ? (itemNotPremiumProduct) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemNewAndNotSold) ? (0x80000000L) : (0x40000000L));
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemPremiumAndNotSold) ? (0x80000L) : (0x40000L));
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((itemFreeShippingAndNotPremium) ? (0x20000000L) : (0x10000000L));
            }
            storeProductBadgeIVVisibility = (itemPremiumAndNotSold) ? (View.VISIBLE) : (View.GONE);
        }

        boolean primaryBadgeVisible = false;
        // This bit is set only when free shipping holds and the item is not premium, so the
        // primary badge shows only for free-shipping, non-premium items that are not new.
        if ((dirtyFlags & 0x20000000L) != 0) {
            primaryBadgeVisible = !itemNewProduct;
        }
        // This computes the negation for the new-and-unsold branch, since the earlier computation
        // ran only when free shipping was true.
        if ((dirtyFlags & 0x80000000L) != 0) {
            itemNotPremiumProduct = !itemIsPremiumProduct;
        }
        java.lang.String secondaryBadgeText = null;
        int secondaryBadgeVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a new, unsold, non-premium item with free shipping gets the secondary
            // badge and loses the primary one, because the new check at the bit 0x20000000 step
            // has already set it false.
            if (!itemFreeShippingAndNotPremium) {
                primaryBadgeVisible = false;
            }
            // the secondary badge is for new, unsold, non-premium items
            boolean secondaryBadgeShown = (itemNewAndNotSold) ? (itemNotPremiumProduct) : (false);
            // A hidden badge gets an empty string rather than null, so it carries no leftover
            // label from an earlier item.
            secondaryBadgeText = (secondaryBadgeShown) ? ("Yeni / Etiketli") : ("");
            secondaryBadgeVisibility = (secondaryBadgeShown) ? (View.VISIBLE) : (View.GONE);
            dirtyFlags |= ((secondaryBadgeShown) ? (0x800008L) : (0x400004L));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written in one block under the same 0x3 test, so a pass updates the
            // whole card at once, and the sold flag and primary badge use a boolean visibility
            // adapter while the rest use View constants computed above.
            ImageViewBindingAdapter.loadImage(this.coverIV, itemImg, null, null, Boolean.TRUE, null, null, null);
            CommonViewBindingAdapter.setVisibility(this.mboundView2, itemIsSold);
            this.pBoxBrandSizeSeparatorTV.setVisibility(pBoxBrandSizeSeparatorTVVisibility);
            TextViewBindingAdapter.setText(this.pBoxBrandTV, itemBrand);
            this.pBoxBrandTV.setVisibility(pBoxBrandTVVisibility);
            TextViewBindingAdapter.setText(this.pBoxFavCountTV, itemLikeCountString);
            this.pBoxFavCountTV.setVisibility(pBoxFavCountTVVisibility);
            ImageViewBindingAdapter.setSrc(this.pBoxHeartIV, pBoxHeartIVDrawable);
            TextViewBindingAdapter.setText(this.pBoxPriceTV, pBoxPriceTVText);
            TextViewBindingAdapter.setText(this.pBoxSizeTV, itemSize);
            this.pBoxSizeTV.setVisibility(pBoxSizeTVVisibility);
            CommonViewBindingAdapter.setVisibility(this.primaryBadge, primaryBadgeVisible);
            TextViewBindingAdapter.setText(this.secondaryBadge, secondaryBadgeText);
            this.secondaryBadge.setVisibility(secondaryBadgeVisibility);
            this.storeProductBadgeIV.setVisibility(storeProductBadgeIVVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
