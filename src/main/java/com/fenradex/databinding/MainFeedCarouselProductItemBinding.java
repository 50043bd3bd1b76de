/*
 * Abstract binding for the product carousel card. It holds final references to the cover image,
 * the heart image, the brand, size, separator, price and favourite-count text views, two badge
 * views, a favourite Layer and a RelativeLayout, plus the bound Product in mItem. A subclass
 * locates those views in R.layout.main_feed_carousel_product_item, passes them to the constructor
 * and implements setItem. The static inflate and bind helpers return that subclass typed as this
 * class.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.core.product.Product;
import com.google.android.material.card.MaterialCardView;

public abstract class MainFeedCarouselProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final TextViewInterRegular pBoxBrandSizeSeparatorTV;

  @NonNull
  public final TextViewInterRegular pBoxBrandTV;

  @NonNull
  public final MaterialCardView pBoxCoverCV;

  @NonNull
  public final TextViewInterRegular pBoxFavCountTV;

  /**
   * A ConstraintLayout Layer helper, which groups the views it references so they can be shown,
   * hidden or transformed together.
   */
  @NonNull
  public final Layer pBoxFavLayer;

  @NonNull
  public final ImageView pBoxHeartIV;

  @NonNull
  public final TextViewInterRegular pBoxPriceTV;

  @NonNull
  public final TextViewInterRegular pBoxSizeTV;

  @NonNull
  public final TextViewInterRegular primaryBadge;

  @NonNull
  public final TextViewInterRegular secondaryBadge;

  /**
   * Typed as RelativeLayout, not ImageView, whatever the name suggests.
   */
  @NonNull
  public final RelativeLayout storeProductBadgeIV;

  /**
   * Null until a subclass's setItem stores a Product; getItem simply returns it.
   */
  public Product mItem;

  public MainFeedCarouselProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIV, TextViewInterRegular pBoxBrandSizeSeparatorTV,
      TextViewInterRegular pBoxBrandTV, MaterialCardView pBoxCoverCV,
      TextViewInterRegular pBoxFavCountTV, Layer pBoxFavLayer, ImageView pBoxHeartIV,
      TextViewInterRegular pBoxPriceTV, TextViewInterRegular pBoxSizeTV,
      TextViewInterRegular primaryBadge, TextViewInterRegular secondaryBadge,
      RelativeLayout storeProductBadgeIV) {
    // Every view arrives already located by the subclass. The argument order must match the
    // parameter order, since several parameters share the TextViewInterRegular type and a swap
    // would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIV = coverIV;
    this.pBoxBrandSizeSeparatorTV = pBoxBrandSizeSeparatorTV;
    this.pBoxBrandTV = pBoxBrandTV;
    this.pBoxCoverCV = pBoxCoverCV;
    this.pBoxFavCountTV = pBoxFavCountTV;
    this.pBoxFavLayer = pBoxFavLayer;
    this.pBoxHeartIV = pBoxHeartIV;
    this.pBoxPriceTV = pBoxPriceTV;
    this.pBoxSizeTV = pBoxSizeTV;
    this.primaryBadge = primaryBadge;
    this.secondaryBadge = secondaryBadge;
    this.storeProductBadgeIV = storeProductBadgeIV;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static MainFeedCarouselProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFeedCarouselProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainFeedCarouselProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_feed_carousel_product_item, attaching it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<MainFeedCarouselProductItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_product_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated without a parent's layout params and is not attached.
    return ViewDataBinding.<MainFeedCarouselProductItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_product_item, null, false, component);
  }

  @Deprecated
  public static MainFeedCarouselProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view and layout id.
    return (MainFeedCarouselProductItemBinding)bind(component, view, R.layout.main_feed_carousel_product_item);
  }
}
