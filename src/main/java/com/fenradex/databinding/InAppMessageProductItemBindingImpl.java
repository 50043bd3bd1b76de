/*
 * Pushes a Product into the product card views. setItem stores the product, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then
 * snapshots and clears the flags, reads every product property once, derives texts, colors, a
 * drawable and visibilities, and writes all views whenever either bit was set. The store badge
 * shows for premium unsold items, the primary badge for sold items or non-premium free shipping
 * items, and the secondary badge for new, unsold, non-premium items. A null product hides all
 * three badges, the coupon badge and the brand text.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class InAppMessageProductItemBindingImpl extends InAppMessageProductItemBinding {

  /**
   * The layout has no included layouts, so mapBindings gets no include information.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no bound expression get the fixed slots 11 to 13 of the bindings array;
    // slots 0 to 10 belong to views with bound expressions, giving the 14 slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pBoxCoverCV, 11);
    sViewsWithIds.put(R.id.textView, 12);
    sViewsWithIds.put(R.id.pBoxFavLayer, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Looks up all 14 views in a single pass over the hierarchy and hands the resulting array to the
   * private constructor.
   */
  public InAppMessageProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private InAppMessageProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
    // The local field count is 0 because no observable fields are watched. Each slot is cast to
    // the type the base constructor expects, so the slot numbers here must stay in step with the
    // layout.
    super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[12]
            );
    // Clears each bound view's tag once the lookup is done, so the tags used for mapping are not
    // left on the views.
    this.couponAmountTextView.setTag(null);
    this.couponBadge.setTag(null);
    this.coverIV.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pBoxBrandAndSizeTV.setTag(null);
    this.pBoxFavCountTV.setTag(null);
    this.pBoxHeartIV.setTag(null);
    this.pBoxPriceTV.setTag(null);
    this.primaryBadge.setTag(null);
    this.secondaryBadge.setTag(null);
    this.storeProductBadgeIV.setTag(null);
    // Links this binding to the root view, so a later bind on the same root can find this
    // instance.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes every view even if setItem is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags; bit 0x2 alone is enough because executeBindings tests
        // the combined mask 0x3. Every read and write of mDirtyFlags in this class happens under
        // synchronized(this).
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, so this is true from construction until the first
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is accepted, the same id setItem reports through notifyPropertyChanged.
    // Any other id returns false so the caller can tell that this layout lacks the variable. A
    // non-Product value for id 20 throws ClassCastException.
    if (20 == variableId) {
      setItem((com.fenradex.model.core.product.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenradex.model.core.product.Product Item) {
    // The field is written before the flag is raised, so the pass that consumes the flag reads the
    // new product.
    this.mItem = Item;
    synchronized(this) {
        // ORed in so that a pending full invalidation in bit 0x2 is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    // Schedules a rebind instead of binding at once, so several changes in a row can be applied in
    // a single pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A setItem that arrives during this pass sets its
    // bit again and schedules another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenradex.model.core.product.Product item = mItem;
    java.lang.String secondaryBadgeText = null;
    boolean freeShipping;
    boolean premiumProduct;
    boolean newProduct;
    java.lang.String couponAmountText;
    boolean sold;
    java.lang.String priceText;
    int couponBadgeVisibility;
    int primaryBadgeTextColor;
    int primaryBadgeBackgroundColor;
    boolean favCountVisible;
    android.graphics.drawable.Drawable heartDrawable;
    java.lang.String itemImg;
    java.lang.String itemBrand;
    java.lang.String likeCountText;
    int brandVisibility;

    // Either bit leads to the same full read of the product; no property is tracked on its own.
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.Boolean itemFreeShipping;
        java.lang.Boolean itemPremiumProduct;
        java.lang.Boolean itemNewProduct;
        java.lang.Integer itemLikeCount;
        java.lang.Boolean itemLiked;
        com.fenradex.model.core.price.Price itemPrice;
        java.lang.Integer premiumCouponAmount;
        java.lang.Boolean itemSold;

        if (item != null) {
            // read item.freeShipping
            itemFreeShipping = item.getFreeShipping();
            // read item.img
            itemImg = item.getImg();
            // read item.brand
            itemBrand = item.getBrand();
            // read item.premiumProduct
            itemPremiumProduct = item.isPremiumProduct();
            // read item.newProduct
            itemNewProduct = item.getNewProduct();
            // read item.premiumCouponAmount
            premiumCouponAmount = item.getPremiumCouponAmount();
            // read item.sold
            itemSold = item.isSold();
            // read item.likeCount
            itemLikeCount = item.getLikeCount();
            // read item.liked
            itemLiked = item.isLiked();
            // read item.price
            itemPrice = item.getPrice();
        }
        else {
            // With no product every property is null, which the unboxing below turns into false or
            // 0.
            itemPrice = null;
            premiumCouponAmount = null;
            itemSold = null;
            itemFreeShipping = null;
            itemImg = null;
            itemBrand = null;
            itemPremiumProduct = null;
            itemNewProduct = null;
            itemLikeCount = null;
            itemLiked = null;
        }

        // safeUnbox maps a null Boolean to false and a null Integer to 0, so missing properties
        // never throw here.
        freeShipping = ViewDataBinding.safeUnbox(itemFreeShipping);
        boolean hasBrand = itemBrand != null;
        premiumProduct = ViewDataBinding.safeUnbox(itemPremiumProduct);
        newProduct = ViewDataBinding.safeUnbox(itemNewProduct);
        // Example: an amount of 50 gives "50 TL". A null amount gives "null TL", and hasCoupon
        // then hides the coupon badge.
        couponAmountText = premiumCouponAmount + (" TL");
        boolean hasCoupon = premiumCouponAmount != null;
        sold = ViewDataBinding.safeUnbox(itemSold);
        int likeCount = ViewDataBinding.safeUnbox(itemLikeCount);
        boolean liked = ViewDataBinding.safeUnbox(itemLiked);
        if ((dirtyFlags & 0x10L) != 0) {
            if (freeShipping) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (freeShipping) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasBrand) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (premiumProduct) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (newProduct) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasCoupon) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        // When the item is not sold this sets bit 0x10, which makes the primary badge text below
        // start from the free shipping choice.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sold) {
                    dirtyFlags |= 0x20008020L;
            }
            else {
                    dirtyFlags |= 0x10004010L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (liked) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        // read ((item.likeCount) != (null)) ? (item.likeCount.toString()) : (null)
        likeCountText = itemLikeCount != null ? itemLikeCount.toString() : null;
        // read ((item.price) != (null)) ? (item.price.integerFormatted()) : (null)
        priceText = itemPrice != null ? itemPrice.integerFormatted() : null;
        brandVisibility = hasBrand ? View.VISIBLE : View.GONE;
        couponBadgeVisibility = hasCoupon ? View.VISIBLE : View.GONE;
        // A sold item gets white text on badge_color; any other item gets black text on grey.
        primaryBadgeTextColor = ViewDataBinding.getColorFromResource(this.primaryBadge, sold ? com.fenradex.R.color.white : com.fenradex.R.color.black);
        primaryBadgeBackgroundColor = ViewDataBinding.getColorFromResource(this.primaryBadge, sold ? com.fenradex.R.color.badge_color : com.fenradex.R.color.grey);
        // Example: a null like count unboxes to 0, so the count view is hidden and its text is
        // null.
        favCountVisible = likeCount > 0;
        // liked selects product_page_related_items_heart; otherwise the _negative variant is used.
        // A null product counts as not liked.
        heartDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pBoxHeartIV.getContext(),
                liked ? com.fenradex.R.drawable.product_page_related_items_heart
                : com.fenradex.R.drawable.product_page_related_items_heart_negative);
    }
    else {
        priceText = null;
        couponAmountText = null;
        itemBrand = null;
        heartDrawable = null;
        likeCountText = null;
        itemImg = null;
        couponBadgeVisibility = 0;
        sold = false;
        favCountVisible = false;
        freeShipping = false;
        primaryBadgeTextColor = 0;
        primaryBadgeBackgroundColor = 0;
        brandVisibility = 0;
        premiumProduct = false;
        newProduct = false;
    }

    // primary badge text: the free shipping label for unsold items, replaced below by the sold label
    java.lang.String primaryBadgeText = (dirtyFlags & 0x10L) != 0 ? (freeShipping ? "Kargo Bedava" : "") : null;
    boolean notPremium;
    // Bit 0x200000 is set only when freeShipping is true, so here notPremium is !premiumProduct
    // for free shipping items and false otherwise.
    if ((dirtyFlags & 0x200000L) != 0) {
        notPremium = !premiumProduct;
    }
    else {
        notPremium = false;
    }
    boolean storeBadgeShown;
    // Mask 0x2200 covers the premium bit 0x2000 and the new-product bit 0x200, so storeBadgeShown
    // starts as !sold when either holds.
    if ((dirtyFlags & 0x2200L) != 0) {
        storeBadgeShown = !sold;
    }
    else {
        storeBadgeShown = false;
    }
    boolean newAndNotSold;
    boolean freeShippingBadgeShown;
    int storeProductBadgeVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
        // The sold label overrides the text chosen above, so a sold item never shows the free
        // shipping text.
        if (sold) {
            primaryBadgeText = "Satıldı";
        }
        // This is read before the premium check below narrows storeBadgeShown, so newAndNotSold
        // works out to newProduct && !sold whatever the premium status.
        newAndNotSold = newProduct ? storeBadgeShown : false;
        // After this step storeBadgeShown is premium && !sold. Example: a premium unsold item
        // makes the store badge VISIBLE; a premium sold item or any non-premium item makes it
        // GONE.
        if (!premiumProduct) {
            storeBadgeShown = false;
        }
        // The result is freeShipping && !premiumProduct, because notPremium was only computed when
        // freeShipping holds.
        freeShippingBadgeShown = freeShipping ? notPremium : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (newAndNotSold) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (storeBadgeShown) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (freeShippingBadgeShown) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        storeProductBadgeVisibility = storeBadgeShown ? View.VISIBLE : View.GONE;
    }
    else {
        primaryBadgeText = null;
        storeProductBadgeVisibility = 0;
        freeShippingBadgeShown = false;
        newAndNotSold = false;
    }
    // Sets notPremium again for new unsold items, since the earlier assignment ran only for free
    // shipping items.
    if ((dirtyFlags & 0x200000000L) != 0) {
        notPremium = !premiumProduct;
    }
    int primaryBadgeVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
        // the primary badge is shown for sold items and for non-premium free shipping items
        if (freeShippingBadgeShown) {
            // From here on sold is reused as the visibility condition and no longer means only
            // that the item was sold. Example: a non-premium, unsold free shipping item shows the
            // primary badge with the free shipping text, black on grey.
            sold = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (sold) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        primaryBadgeVisibility = sold ? View.VISIBLE : View.GONE;
    }
    else {
        primaryBadgeVisibility = 0;
    }
    int secondaryBadgeVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
        // the secondary badge is shown for new, unsold, non-premium items
        if (!newAndNotSold) {
            // After this step notPremium is true only for new, unsold, non-premium items. Example:
            // a new, unsold, premium item gets an empty secondary text and a GONE badge.
            notPremium = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (notPremium) {
                    dirtyFlags |= 0x800080L;
            }
            else {
                    dirtyFlags |= 0x400040L;
            }
        }
        secondaryBadgeText = notPremium ? "Yeni / Etiketli" : "";
        secondaryBadgeVisibility = notPremium ? View.VISIBLE : View.GONE;
    }
    else {
        secondaryBadgeVisibility = 0;
    }

    // All views are written together, even when only one property changed.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmountTextView, couponAmountText);
        this.couponBadge.setVisibility(couponBadgeVisibility);
        // Passes the image URL with the fixed extra arguments shown; the URL is null when the
        // product is null.
        com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.coverIV, itemImg, null, null, java.lang.Boolean.TRUE, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pBoxBrandAndSizeTV, itemBrand);
        this.pBoxBrandAndSizeTV.setVisibility(brandVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pBoxFavCountTV, likeCountText);
        // The project's adapter takes the boolean directly rather than a View visibility constant.
        com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.pBoxFavCountTV, favCountVisible);
        com.fenradex.util.binding.ImageViewBindingAdapter.setSrc(this.pBoxHeartIV, heartDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pBoxPriceTV, priceText);
        // The resolved color int is wrapped in a ColorDrawable and set as the badge background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.primaryBadge, androidx.databinding.adapters.Converters.convertColorToDrawable(primaryBadgeBackgroundColor));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBadge, primaryBadgeText);
        this.primaryBadge.setTextColor(primaryBadgeTextColor);
        this.primaryBadge.setVisibility(primaryBadgeVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBadge, secondaryBadgeText);
        this.secondaryBadge.setVisibility(secondaryBadgeVisibility);
        this.storeProductBadgeIV.setVisibility(storeProductBadgeVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
