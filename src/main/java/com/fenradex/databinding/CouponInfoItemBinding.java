/*
 * Typed binding for the coupon info item layout, exposing its dot icon and a nullable String item.
 * The four inflate overloads and the two bind overloads all resolve to the same layout resource,
 * and the shorter forms supply DataBindingUtil's default component. setItem is left to a concrete
 * subclass, which also flags and schedules the rebind.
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

import com.fenradex.R;

public abstract class CouponInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotIcon;

  /**
   * Set it through setItem: a direct write changes what getItem returns but marks nothing dirty,
   * so the text view is not refreshed.
   */
  public String mItem;

  public CouponInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIcon = dotIcon;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static CouponInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponInfoItemBinding>inflateInternal(inflater, R.layout.coupon_info_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CouponInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false is what the single-argument and component-only overloads
    // reduce to.
    return ViewDataBinding.<CouponInfoItemBinding>inflateInternal(inflater, R.layout.coupon_info_item, root, attachToRoot, component);
  }

  public static CouponInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponInfoItemBinding)bind(component, view, R.layout.coupon_info_item);
  }
}
