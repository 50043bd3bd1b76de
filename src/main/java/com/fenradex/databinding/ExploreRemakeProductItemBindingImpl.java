/*
 * Fills the product card views from an ExploreRemakeProductItem.Item whenever the item changes.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock, reads the Product behind the item once, derives
 * texts, colours, the heart drawable and visibilities, and writes them to the views only when bit
 * 0x1 or 0x2 was set. While deriving, it ORs per-condition bits into its local copy of the flags
 * and tests some of them to decide which intermediate values to compute. The badge rules tie the
 * sold, free shipping, premium and new states together, so one condition can change several views.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.model.core.price.Price;
import com.fenradex.model.core.product.Product;
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class ExploreRemakeProductItemBindingImpl extends ExploreRemakeProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id; each id maps to the
        // bindings slot the constructor reads, e.g. R.id.pBoxCoverCV to slot 14, which becomes
        // pBoxCoverCV.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pBoxCoverCV, 14);
        sViewsWithIds.put(R.id.pBoxIsSwapableIV, 15);
        sViewsWithIds.put(R.id.pBoxFavLayer, 16);
        sViewsWithIds.put(R.id.pBoxFavBarrier, 17);
    }
    /**
     * Root ConstraintLayout taken from slot 0; executeBindings writes no values to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreRemakeProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the layout into an 18-element array, slots 0 to 17, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the view the layout placed there: slots 1 to 13 hold the
        // views with bindings and slots 14 to 17 come from sViewsWithIds. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[13]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags that marked these views for mapping; the four views found by id keep
        // their tags.
        this.couponAmountTextView.setTag(null);
        this.couponBadge.setTag(null);
        this.coverIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pBoxBrandSizeSeparatorTV.setTag(null);
        this.pBoxBrandTV.setTag(null);
        this.pBoxFavCountTV.setTag(null);
        this.pBoxHeartIV.setTag(null);
        this.pBoxPriceTV.setTag(null);
        this.pBoxSizeTV.setTag(null);
        this.primaryBadge.setTag(null);
        this.secondaryBadge.setTag(null);
        this.similarProductIconIV.setTag(null);
        this.storeProductBadgeIV.setTag(null);
        // Links this binding to its root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value; 0x2 alone
                // is enough because executeBindings treats any bit of 0x3 as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted, the same id setItem reports through notifyPropertyChanged; any
        // other id returns false and changes nothing. The cast throws ClassCastException if the
        // object is not an Item.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem.Item Item) {
        // The field is written before the flag is set, so the rebind sees the new item; bit 0x1
        // alone makes executeBindings recompute every view.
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
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setItem that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreRemakeProductItem.Item item = mItem;
        String secondaryBadgeText = null;
        // Non-zero when setItem (0x1) or invalidateAll (0x2) marked the binding; every derived
        // value below depends on it.
        long itemDirty = dirtyFlags & 0x3L;
        boolean newProduct;
        boolean hasSize;
        boolean hasBrand;
        boolean premiumProduct;
        String priceText;
        Drawable heartDrawable;
        int separatorVisibility;
        int badgeTextColor;
        String couponText;
        int favCountVisibility;
        boolean sold;
        String img;
        String likeCountText;
        int brandVisibility;
        String size;
        String brand;
        int couponBadgeVisibility;
        boolean freeShipping;
        int badgeBackgroundColor;
        int similarVisibility;

        if (itemDirty != 0) {
            // A null item, or an item without a product, leaves every value null; the unboxing
            // below turns these into false or 0, so each optional view ends up hidden.
            Product product = null;
            if (item != null) {
                product = item.getItem();
            }
            Boolean newProductValue = null;
            Integer likeCount = null;
            Boolean likedValue = null;
            Boolean premiumProductValue = null;
            Integer premiumCouponAmount = null;
            Boolean hasSimilarProductsValue = null;
            Boolean freeShippingValue = null;
            Price price = null;
            Boolean soldValue = null;
            img = null;
            size = null;
            brand = null;
            if (product != null) {
                newProductValue = product.getNewProduct();
                img = product.getImg();
                likeCount = product.getLikeCount();
                likedValue = product.isLiked();
                size = product.getSize();
                brand = product.getBrand();
                premiumProductValue = product.isPremiumProduct();
                premiumCouponAmount = product.getPremiumCouponAmount();
                hasSimilarProductsValue = product.getHasSimilarProducts();
                freeShippingValue = product.getFreeShipping();
                price = product.getPrice();
                soldValue = product.isSold();
            }

            // safeUnbox maps null to false or 0, so missing product flags count as false and a
            // missing like count as 0.
            newProduct = ViewDataBinding.safeUnbox(newProductValue);
            int likeCountValue = ViewDataBinding.safeUnbox(likeCount);
            boolean liked = ViewDataBinding.safeUnbox(likedValue);
            hasSize = size != null;
            hasBrand = brand != null;
            premiumProduct = ViewDataBinding.safeUnbox(premiumProductValue);
            boolean hasCoupon = premiumCouponAmount != null;
            boolean hasSimilarProducts = ViewDataBinding.safeUnbox(hasSimilarProductsValue);
            freeShipping = ViewDataBinding.safeUnbox(freeShippingValue);
            sold = ViewDataBinding.safeUnbox(soldValue);
            // Inside this branch the 0x3 test holds, so each OR records which side of a condition
            // was taken. Later steps test some of these bits: 0x1000000 set when sold is false,
            // 0x80000000 when newProduct is true, 0x800000 when premiumProduct is true, 0x8000000
            // when freeShipping is true and 0x8000 when newAndNotSold is true.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= newProduct ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= liked ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSize ? 0x82000000000L : 0x41000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasBrand ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= premiumProduct ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasCoupon ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= freeShipping ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= freeShipping ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= sold ? 0x2002200L : 0x1001100L;
            }

            likeCountText = likeCount != null ? likeCount.toString() : null;
            String couponAmountText = premiumCouponAmount != null ? premiumCouponAmount.toString() : null;
            priceText = price != null ? price.integerFormatted() : null;
            // A like count of 0 or below hides the count; e.g. 3 shows "3", while a null count
            // unboxes to 0 and hides the view.
            boolean hasLikes = likeCountValue > 0;
            // Picks one of two heart drawables from liked, resolved with the heart view's context.
            heartDrawable = AppCompatResources.getDrawable(pBoxHeartIV.getContext(),
                    liked ? R.drawable.product_page_related_items_heart
                    : R.drawable.product_page_related_items_heart_negative);
            // The separator depends on size alone, while the size text also needs a brand, as
            // sizeVisibility below shows.
            separatorVisibility = hasSize ? View.VISIBLE : View.GONE;
            brandVisibility = hasBrand ? View.VISIBLE : View.GONE;
            couponBadgeVisibility = hasCoupon ? View.VISIBLE : View.GONE;
            // Sold items get a primary badge with white text on badge_color; all other items get
            // black text on grey.
            badgeTextColor = getColorFromResource(primaryBadge, sold ? R.color.white : R.color.black);
            badgeBackgroundColor = getColorFromResource(primaryBadge, sold ? R.color.badge_color : R.color.grey);
            // The amount is followed by " TL"; the coupon badge is GONE whenever no coupon amount
            // exists.
            couponText = couponAmountText + " TL";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasLikes ? 0x800000000L : 0x400000000L;
            }
            favCountVisibility = hasLikes ? View.VISIBLE : View.GONE;
            similarVisibility = hasSimilarProducts ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSimilarProducts ? 0x80L : 0x40L;
            }
        } else {
            // Without a dirty bit no view is written, so these defaults are never displayed.
            size = null;
            brand = null;
            couponText = null;
            priceText = null;
            likeCountText = null;
            heartDrawable = null;
            img = null;
            couponBadgeVisibility = 0;
            similarVisibility = 0;
            freeShipping = false;
            newProduct = false;
            separatorVisibility = 0;
            badgeTextColor = 0;
            badgeBackgroundColor = 0;
            favCountVisibility = 0;
            brandVisibility = 0;
            sold = false;
            premiumProduct = false;
            hasSize = false;
            hasBrand = false;
        }

        // Bit 0x1000000 is set only when sold is false, so unsold items start with the
        // free-shipping text or an empty string and sold items with null, which the sold text
        // replaces below.
        String primaryBadgeText = (dirtyFlags & 0x1000000L) != 0 ? (freeShipping ? "Kargo Bedava" : "") : null;
        boolean notSold = false;
        // notSold is needed only when newProduct or premiumProduct is true (bit 0x80000000 or
        // 0x800000); otherwise it stays false, which gives the same results because each use ANDs
        // it with one of those flags.
        if ((dirtyFlags & 0x80800000L) != 0) {
            notSold = !sold;
        }
        boolean notPremium = false;
        // notPremium is computed here only when freeShipping is true, the one case in which
        // showFreeShipping reads it.
        if ((dirtyFlags & 0x8000000L) != 0) {
            notPremium = !premiumProduct;
        }

        // the size is shown only together with the brand
        int sizeVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean showSize = hasSize ? hasBrand : false;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSize ? 0x8000000000L : 0x4000000000L;
            }
            sizeVisibility = showSize ? View.VISIBLE : View.GONE;
        } else {
            sizeVisibility = 0;
        }

        long badgeDirty = dirtyFlags & 0x3L;
        boolean showFreeShipping;
        boolean newAndNotSold;
        int storeBadgeVisibility;
        if (badgeDirty != 0) {
            // The store badge needs premium and not sold: premium true with sold false shows it,
            // and premium true with sold true hides it.
            boolean showStoreBadge = premiumProduct ? notSold : false;
            // Sold overrides the text chosen above, so a sold item with free shipping shows the
            // sold text.
            if (sold) {
                primaryBadgeText = "Sat\u0131ld\u0131";
            }
            // Free shipping counts only for non-premium items, so a premium item never shows that
            // text even when freeShipping is true.
            showFreeShipping = freeShipping ? notPremium : false;
            newAndNotSold = newProduct ? notSold : false;
            if (badgeDirty != 0) {
                dirtyFlags |= showStoreBadge ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showFreeShipping ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= newAndNotSold ? 0x8000L : 0x4000L;
            }
            storeBadgeVisibility = showStoreBadge ? View.VISIBLE : View.GONE;
        } else {
            primaryBadgeText = null;
            storeBadgeVisibility = 0;
            showFreeShipping = false;
            newAndNotSold = false;
        }

        // the primary badge shows either the sold state or free shipping
        int primaryBadgeVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // E.g. sold false, freeShipping true and premium false show the free-shipping text,
            // while sold false, freeShipping true and premium true hide the badge.
            boolean showPrimaryBadge = sold || showFreeShipping;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showPrimaryBadge ? 0x20000000000L : 0x10000000000L;
            }
            primaryBadgeVisibility = showPrimaryBadge ? View.VISIBLE : View.GONE;
        } else {
            primaryBadgeVisibility = 0;
        }
        // Recomputed when newAndNotSold is true (bit 0x8000), because the earlier computation ran
        // only when freeShipping was true.
        if ((dirtyFlags & 0x8000L) != 0) {
            notPremium = !premiumProduct;
        }

        int secondaryBadgeVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // The second badge needs new, not sold and not premium; e.g. a new premium item shows
            // nothing here, and the text is empty whenever the badge is hidden.
            boolean showNewBadge = newAndNotSold ? notPremium : false;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showNewBadge ? 0x20200000L : 0x10100000L;
            }
            secondaryBadgeText = showNewBadge ? "Yeni / Etiketli" : "";
            secondaryBadgeVisibility = showNewBadge ? View.VISIBLE : View.GONE;
        } else {
            secondaryBadgeVisibility = 0;
        }

        // All view writes sit behind this one test, so a pass without bit 0x1 or 0x2 changes no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.couponAmountTextView, couponText);
            this.couponBadge.setVisibility(couponBadgeVisibility);
            // Loads img into the cover through the app's ImageViewBindingAdapter with fixed option
            // arguments; a null img is passed on as is.
            ImageViewBindingAdapter.loadImage(this.coverIV, img, null, null, Boolean.TRUE, null, Boolean.FALSE, null);
            this.pBoxBrandSizeSeparatorTV.setVisibility(separatorVisibility);
            TextViewBindingAdapter.setText(this.pBoxBrandTV, brand);
            this.pBoxBrandTV.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.pBoxFavCountTV, likeCountText);
            this.pBoxFavCountTV.setVisibility(favCountVisibility);
            ImageViewBindingAdapter.setSrc(this.pBoxHeartIV, heartDrawable);
            TextViewBindingAdapter.setText(this.pBoxPriceTV, priceText);
            TextViewBindingAdapter.setText(this.pBoxSizeTV, size);
            this.pBoxSizeTV.setVisibility(sizeVisibility);
            // Converters turns the colour into a ColorDrawable background; the text colour is set
            // separately after the text.
            ViewBindingAdapter.setBackground(this.primaryBadge, Converters.convertColorToDrawable(badgeBackgroundColor));
            TextViewBindingAdapter.setText(this.primaryBadge, primaryBadgeText);
            this.primaryBadge.setTextColor(badgeTextColor);
            this.primaryBadge.setVisibility(primaryBadgeVisibility);
            TextViewBindingAdapter.setText(this.secondaryBadge, secondaryBadgeText);
            this.secondaryBadge.setVisibility(secondaryBadgeVisibility);
            this.similarProductIconIV.setVisibility(similarVisibility);
            this.storeProductBadgeIV.setVisibility(storeBadgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
