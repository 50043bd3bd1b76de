/*
 * Declares the typed binding for the coupon empty-state row layout and the static ways to obtain
 * one. It holds the current CouponsListItem.Empty in mItem, which the concrete setItem fills and
 * getItem returns. The inflate overloads inflate coupon_empty_item, and bind wraps a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem;

public abstract class CouponEmptyItemBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setItem, and null until an item is set.
   */
  public CouponsListItem.Empty mItem;

  public CouponEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CouponsListItem.Empty item);

  @Nullable
  public CouponsListItem.Empty getItem() {
    return mItem;
  }

  @NonNull
  public static CouponEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates coupon_empty_item under root and attaches it only when attachToRoot
    // is true. It returns the binding created for that layout, cast to this type.
    return (CouponEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.coupon_empty_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned without being attached anywhere.
    return (CouponEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.coupon_empty_item, null, false, component);
  }

  public static CouponEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view as coupon_empty_item. The cast relies on the view having
    // been inflated from that layout.
    return (CouponEmptyItemBinding)bind(component, view, com.fenradex.R.layout.coupon_empty_item);
  }
}
