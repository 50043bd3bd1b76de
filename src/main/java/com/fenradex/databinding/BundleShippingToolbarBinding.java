/*
 * Gives typed access to the bundle_shipping_toolbar layout, keeping final references to the back
 * button, the title text and the Toolbar. ActivityBundleShippingBinding holds an instance of this
 * type as its nested toolbar. The static overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to deprecated overloads. Those overloads call
 * ViewDataBinding with this layout id and cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class BundleShippingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextViewInterRegular title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike BundlePurchasedProductsToolbarBinding, the order here is backButton, title, toolbar, so
   * a subclass must pass its views in this order.
   */
  public BundleShippingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButton, TextViewInterRegular title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The view must come from bundle_shipping_toolbar, as the layout id is fixed in the overload
   * this calls.
   */
  public static BundleShippingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundleShippingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleShippingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding that ViewDataBinding returns is of an unrelated
    // type.
    return (BundleShippingToolbarBinding)ViewDataBinding.bind(component, view, R.layout.bundle_shipping_toolbar);
  }

  @NonNull
  @Deprecated
  public static BundleShippingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still provides layout params for the
    // inflated views without adopting them.
    return (BundleShippingToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bundle_shipping_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BundleShippingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleShippingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned binding's root view.
    return (BundleShippingToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bundle_shipping_toolbar, null, false, component);
  }
}
