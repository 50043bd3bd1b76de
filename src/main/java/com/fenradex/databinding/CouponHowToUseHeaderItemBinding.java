/*
 * Declares the typed binding for the coupon how-to-use header layout. It exposes no views and no
 * variables, so its only job is to supply instances. The inflate overloads inflate
 * coupon_how_to_use_header_item and attach it to a parent only when asked, and bind wraps a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class CouponHowToUseHeaderItemBinding extends ViewDataBinding {
  public CouponHowToUseHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CouponHowToUseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponHowToUseHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponHowToUseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout, cast to this type.
    return (CouponHowToUseHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_how_to_use_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponHowToUseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned without being attached.
    return (CouponHowToUseHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_how_to_use_header_item, null, false, component);
  }

  public static CouponHowToUseHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponHowToUseHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of coupon_how_to_use_header_item.
    return (CouponHowToUseHeaderItemBinding)bind(component, view, R.layout.coupon_how_to_use_header_item);
  }
}
