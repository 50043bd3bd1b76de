/*
 * Declares the typed binding for a list item layout that holds a dot icon and a String item. Every
 * inflate overload ends in inflateInternal with the same layout resource, and the overloads
 * without a component pass DataBindingUtil's default one. bind wraps an already inflated view the
 * same way. A concrete subclass supplies setItem and the view updates.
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

public abstract class CouponHowToUseInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotIcon;

  /**
   * Writing this field directly skips the dirty bit and rebind that setItem performs, so the view
   * keeps its old text until something else triggers a rebind.
   */
  public String mItem;

  public CouponHowToUseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static CouponHowToUseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponHowToUseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponHowToUseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponHowToUseInfoItemBinding>inflateInternal(inflater, R.layout.coupon_how_to_use_info_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CouponHowToUseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponHowToUseInfoItemBinding>inflateInternal(inflater, R.layout.coupon_how_to_use_info_item, root, attachToRoot, component);
  }

  public static CouponHowToUseInfoItemBinding bind(@NonNull View view) {
    // The view must come from the same layout resource; the result of bind is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponHowToUseInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponHowToUseInfoItemBinding)bind(component, view, R.layout.coupon_how_to_use_info_item);
  }
}
