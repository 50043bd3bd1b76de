/*
 * Declares the typed binding for the coupon header row layout, which exposes one header text view
 * and has no bound variables. The constructor stores the view handed in by the concrete class. The
 * inflate overloads inflate coupon_header_item, optionally into a parent, and bind wraps a view
 * already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class CouponHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular headerTV;

  public CouponHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterRegular headerTV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here. The binding never assigns this view's text, because no variable exists.
    this.headerTV = headerTV;
  }

  @NonNull
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for coupon_header_item, cast to this type. The view is attached
    // to root only when attachToRoot is true.
    return (CouponHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_header_item, null, false, component);
  }

  public static CouponHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from coupon_header_item.
    return (CouponHeaderItemBinding)bind(component, view, R.layout.coupon_header_item);
  }
}
