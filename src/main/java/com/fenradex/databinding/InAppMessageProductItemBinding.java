/*
 * Declares the typed view holder for the in-app message product card layout. It holds one final
 * field per looked-up view, a nullable Product variable, and static factories. Every inflate
 * overload ends in inflateInternal with the same layout resource, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one. setItem is abstract, so the concrete
 * subclass decides how the product reaches the views, while getItem only returns the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.core.product.Product;
import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses hand in the views already found in the inflated layout, so each final field refers to
 * the same view for the whole life of the binding.
 */
public abstract class InAppMessageProductItemBinding extends ViewDataBinding {

  @NonNull
  public final TextViewInterBold couponAmountTextView;

  @NonNull
  public final ConstraintLayout couponBadge;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final TextViewInterRegular pBoxBrandAndSizeTV;

  @NonNull
  public final MaterialCardView pBoxCoverCV;

  @NonNull
  public final TextViewInterRegular pBoxFavCountTV;

  @NonNull
  public final Layer pBoxFavLayer;

  @NonNull
  public final ImageView pBoxHeartIV;

  @NonNull
  public final TextViewInterMedium pBoxPriceTV;

  @NonNull
  public final TextViewInterRegular primaryBadge;

  @NonNull
  public final TextViewInterRegular secondaryBadge;

  @NonNull
  public final RelativeLayout storeProductBadgeIV;

  @NonNull
  public final TextViewInterBold textView;

  /**
   * Written by the subclass's setItem and read back by getItem; it stays null until a product is
   * set, and null is an accepted value.
   */
  public Product mItem;

  /**
   * The view parameters are assigned in the order received, so the subclass must pass its
   * looked-up views in exactly this order or fields end up holding the wrong views.
   */
  public InAppMessageProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterBold couponAmountTextView,
      ConstraintLayout couponBadge, ImageView coverIV, TextViewInterRegular pBoxBrandAndSizeTV,
      MaterialCardView pBoxCoverCV, TextViewInterRegular pBoxFavCountTV, Layer pBoxFavLayer,
      ImageView pBoxHeartIV, TextViewInterMedium pBoxPriceTV, TextViewInterRegular primaryBadge,
      TextViewInterRegular secondaryBadge, RelativeLayout storeProductBadgeIV,
      TextViewInterBold textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmountTextView = couponAmountTextView;
    this.couponBadge = couponBadge;
    this.coverIV = coverIV;
    this.pBoxBrandAndSizeTV = pBoxBrandAndSizeTV;
    this.pBoxCoverCV = pBoxCoverCV;
    this.pBoxFavCountTV = pBoxFavCountTV;
    this.pBoxFavLayer = pBoxFavLayer;
    this.pBoxHeartIV = pBoxHeartIV;
    this.pBoxPriceTV = pBoxPriceTV;
    this.primaryBadge = primaryBadge;
    this.secondaryBadge = secondaryBadge;
    this.storeProductBadgeIV = storeProductBadgeIV;
    this.textView = textView;
  }

  /**
   * Implementations store the product and schedule the views to be refreshed; passing null is
   * allowed.
   */
  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the inflated card is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static InAppMessageProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated card is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static InAppMessageProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAppMessageProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InAppMessageProductItemBinding>inflateInternal(inflater, R.layout.in_app_message_product_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static InAppMessageProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAppMessageProductItemBinding>inflateInternal(inflater, R.layout.in_app_message_product_item, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view that was already inflated from in_app_message_product_item,
   * using the default component.
   */
  public static InAppMessageProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppMessageProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InAppMessageProductItemBinding)bind(component, view, R.layout.in_app_message_product_item);
  }
}
