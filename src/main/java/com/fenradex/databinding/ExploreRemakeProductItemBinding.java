/*
 * Holds typed references to the views of the explore_remake_product_item layout and the bound
 * product item, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.explore_remake_product_item and casts the result to this type. Filling the views from
 * the item is left to the abstract setItem, which ExploreRemakeProductItemBindingImpl implements.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that callers depend only on the view fields and setItem;
 * ExploreRemakeProductItemBindingImpl holds the view-filling logic and passes each view here from
 * its slot in the mapped bindings array.
 */
public abstract class ExploreRemakeProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAmountTextView;

  @NonNull
  public final ConstraintLayout couponBadge;

  @NonNull
  public final ImageView coverIV;

  /**
   * Shown by the Impl whenever the product has a size, even when no brand is shown next to it.
   */
  @NonNull
  public final TextViewInterRegular pBoxBrandSizeSeparatorTV;

  @NonNull
  public final TextViewInterRegular pBoxBrandTV;

  @NonNull
  public final MaterialCardView pBoxCoverCV;

  @NonNull
  public final Barrier pBoxFavBarrier;

  @NonNull
  public final TextViewInterRegular pBoxFavCountTV;

  @NonNull
  public final Layer pBoxFavLayer;

  @NonNull
  public final ImageView pBoxHeartIV;

  @NonNull
  public final ImageView pBoxIsSwapableIV;

  @NonNull
  public final TextViewInterRegular pBoxPriceTV;

  @NonNull
  public final TextViewInterRegular pBoxSizeTV;

  @NonNull
  public final TextViewInterRegular primaryBadge;

  @NonNull
  public final TextViewInterRegular secondaryBadge;

  @NonNull
  public final ImageView similarProductIconIV;

  @NonNull
  public final RelativeLayout storeProductBadgeIV;

  /**
   * Last item passed to setItem; getItem returns it unchanged and the Impl reads it on each
   * rebind, so it stays null until setItem is called.
   */
  public ExploreRemakeProductItem.Item mItem;

  /**
   * Only stores the given views and reads or changes none of them, so the caller must pass views
   * already found in the inflated layout, in this parameter order.
   */
  public ExploreRemakeProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponAmountTextView, ConstraintLayout couponBadge,
      ImageView coverIV, TextViewInterRegular pBoxBrandSizeSeparatorTV,
      TextViewInterRegular pBoxBrandTV, MaterialCardView pBoxCoverCV, Barrier pBoxFavBarrier,
      TextViewInterRegular pBoxFavCountTV, Layer pBoxFavLayer, ImageView pBoxHeartIV,
      ImageView pBoxIsSwapableIV, TextViewInterRegular pBoxPriceTV, TextViewInterRegular pBoxSizeTV,
      TextViewInterRegular primaryBadge, TextViewInterRegular secondaryBadge,
      ImageView similarProductIconIV, RelativeLayout storeProductBadgeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmountTextView = couponAmountTextView;
    this.couponBadge = couponBadge;
    this.coverIV = coverIV;
    this.pBoxBrandSizeSeparatorTV = pBoxBrandSizeSeparatorTV;
    this.pBoxBrandTV = pBoxBrandTV;
    this.pBoxCoverCV = pBoxCoverCV;
    this.pBoxFavBarrier = pBoxFavBarrier;
    this.pBoxFavCountTV = pBoxFavCountTV;
    this.pBoxFavLayer = pBoxFavLayer;
    this.pBoxHeartIV = pBoxHeartIV;
    this.pBoxIsSwapableIV = pBoxIsSwapableIV;
    this.pBoxPriceTV = pBoxPriceTV;
    this.pBoxSizeTV = pBoxSizeTV;
    this.primaryBadge = primaryBadge;
    this.secondaryBadge = secondaryBadge;
    this.similarProductIconIV = similarProductIconIV;
    this.storeProductBadgeIV = storeProductBadgeIV;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind; null is accepted, and the Impl
   * then clears the texts and hides every optional view.
   */
  public abstract void setItem(@Nullable ExploreRemakeProductItem.Item item);

  @Nullable
  public ExploreRemakeProductItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot behaves as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExploreRemakeProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_product_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExploreRemakeProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_product_item, null, false, component);
  }

  public static ExploreRemakeProductItemBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere from explore_remake_product_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreRemakeProductItemBinding)bind(component, view, R.layout.explore_remake_product_item);
  }
}
