/*
 * Declares the typed binding for the coupon gift row layout. It exposes five views as final
 * fields: the action button text, the card, the description, the gift image and the title. It
 * keeps the current CouponsListItem.GiftItem in mItem, which the concrete class fills in setItem
 * after passing the views to the constructor. The static inflate overloads inflate
 * coupon_gift_item, and bind wraps a view already built from it. The overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class CouponGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold actionBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextViewInterRegular descriptionTV;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Set by setItem and read back by getItem; null until an item is bound.
   */
  public CouponsListItem.GiftItem mItem;

  /**
   * The views arrive already looked up, so these fields stay fixed for the life of the binding.
   */
  public CouponGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold actionBtn, MaterialCardView cardView, TextViewInterRegular descriptionTV,
      ImageView giftImg, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.cardView = cardView;
    this.descriptionTV = descriptionTV;
    this.giftImg = giftImg;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable CouponsListItem.GiftItem item);

  @Nullable
  public CouponsListItem.GiftItem getItem() {
    return mItem;
  }

  @NonNull
  public static CouponGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates coupon_gift_item under root and attaches it only if attachToRoot is
    // true. It returns that layout's binding cast to this type.
    return (CouponGiftItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.coupon_gift_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponGiftItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.coupon_gift_item, null, false, component);
  }

  public static CouponGiftItemBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload below relies on the view being the root
    // of coupon_gift_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponGiftItemBinding)bind(component, view, com.fenradex.R.layout.coupon_gift_item);
  }
}
