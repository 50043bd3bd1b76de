/*
 * Holds typed references to the 28 views of the product_card_item layout, so callers reach them
 * without searching the view tree, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in the library's bind or
 * inflateInternal with R.layout.product_card_item and casts the result to this type. Overloads
 * without a component pass DataBindingUtil's default one. The subclass ProductCardItemBindingImpl
 * supplies the views through the constructor and runs the rebinding cycle.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract because the rebinding methods that ViewDataBinding requires (executeBindings,
 * setVariable, invalidateAll and the rest) are supplied by the subclass; this class only keeps the
 * views and the factories.
 */
public abstract class ProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold actionButton;

  @NonNull
  public final ShapeableImageView avatarIV;

  @NonNull
  public final LinearLayout boostedBadge;

  @NonNull
  public final TextViewInterRegular brandAndSizeTV;

  @NonNull
  public final TextViewInterBold couponAmountTextView;

  @NonNull
  public final ConstraintLayout couponBadge;

  @NonNull
  public final TextViewInterBold couponLabelTV;

  @NonNull
  public final MaterialCardView coverCV;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final MaterialCardView deniedReasonCV;

  @NonNull
  public final TextViewInterRegular deniedReasonSubTitle;

  @NonNull
  public final TextViewInterBold deniedReasonTitle;

  @NonNull
  public final BlurView expiredProductBlurView;

  @NonNull
  public final TextViewInterMedium expiredProductRenewBtn;

  @NonNull
  public final TextViewInterRegular favCountTV;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references so they can be
   * transformed or hidden together; favLayer and userLayer are such groups, not parent containers.
   */
  @NonNull
  public final Layer favLayer;

  @NonNull
  public final ImageView heartIV;

  @NonNull
  public final BlurView hiddenProductBlurView;

  @NonNull
  public final TextViewInterMedium hiddenProductEditBtn;

  @NonNull
  public final ImageView pinBadge;

  @NonNull
  public final TextViewInterMedium priceTV;

  @NonNull
  public final TextViewInterRegular primaryBadge;

  @NonNull
  public final TextViewInterRegular secondaryBadge;

  @NonNull
  public final ImageView similarProductIconIV;

  @NonNull
  public final RelativeLayout storeProductBadgeIV;

  @NonNull
  public final Layer userLayer;

  @NonNull
  public final TextViewInterMedium userNameTV;

  @NonNull
  public final TextViewInterBold whyBtn;

  public ProductCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold actionButton, ShapeableImageView avatarIV, LinearLayout boostedBadge,
      TextViewInterRegular brandAndSizeTV, TextViewInterBold couponAmountTextView,
      ConstraintLayout couponBadge, TextViewInterBold couponLabelTV, MaterialCardView coverCV,
      ImageView coverIV, MaterialCardView deniedReasonCV, TextViewInterRegular deniedReasonSubTitle,
      TextViewInterBold deniedReasonTitle, BlurView expiredProductBlurView,
      TextViewInterMedium expiredProductRenewBtn, TextViewInterRegular favCountTV, Layer favLayer,
      ImageView heartIV, BlurView hiddenProductBlurView, TextViewInterMedium hiddenProductEditBtn,
      ImageView pinBadge, TextViewInterMedium priceTV, TextViewInterRegular primaryBadge,
      TextViewInterRegular secondaryBadge, ImageView similarProductIconIV,
      RelativeLayout storeProductBadgeIV, Layer userLayer, TextViewInterMedium userNameTV,
      TextViewInterBold whyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarIV = avatarIV;
    this.boostedBadge = boostedBadge;
    this.brandAndSizeTV = brandAndSizeTV;
    this.couponAmountTextView = couponAmountTextView;
    this.couponBadge = couponBadge;
    this.couponLabelTV = couponLabelTV;
    this.coverCV = coverCV;
    this.coverIV = coverIV;
    this.deniedReasonCV = deniedReasonCV;
    this.deniedReasonSubTitle = deniedReasonSubTitle;
    this.deniedReasonTitle = deniedReasonTitle;
    this.expiredProductBlurView = expiredProductBlurView;
    this.expiredProductRenewBtn = expiredProductRenewBtn;
    this.favCountTV = favCountTV;
    this.favLayer = favLayer;
    this.heartIV = heartIV;
    this.hiddenProductBlurView = hiddenProductBlurView;
    this.hiddenProductEditBtn = hiddenProductEditBtn;
    this.pinBadge = pinBadge;
    this.priceTV = priceTV;
    this.primaryBadge = primaryBadge;
    this.secondaryBadge = secondaryBadge;
    this.similarProductIconIV = similarProductIconIV;
    this.storeProductBadgeIV = storeProductBadgeIV;
    this.userLayer = userLayer;
    this.userNameTV = userNameTV;
    this.whyBtn = whyBtn;
  }

  /**
   * Wraps a view already inflated from product_card_item using the default component; the lookup
   * happens in the two-argument bind.
   */
  public static ProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates product_card_item and binds it in one call; with attachToRoot false, root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it passes the layout id so the library can
   * pick the binding for that layout, and the cast fails if a binding for another layout comes
   * back.
   */
  @Deprecated
  public static ProductCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductCardItemBinding)bind(component, view, R.layout.product_card_item);
  }

  /**
   * The cast is needed because inflateInternal returns the general ViewDataBinding type.
   */
  @Deprecated
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductCardItemBinding)inflateInternal(inflater, R.layout.product_card_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the deprecated four-argument inflate with root null and attachToRoot false; the caller
   * must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductCardItemBinding)inflateInternal(inflater, R.layout.product_card_item, null, false, component);
  }
}
