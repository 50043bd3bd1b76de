/*
 * Declares the typed binding for the payment_checkout_packages layout. It exposes only the
 * packages list and a fade image and holds no variables. The static inflate and bind overloads all
 * resolve to that layout id. The ones without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class PaymentCheckoutPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boostPackagesFadeImg;

  @NonNull
  public final RecyclerView packagesRV;

  /**
   * The two views are resolved from the layout before this call. Note the order: the image comes
   * first, then the list.
   */
  public PaymentCheckoutPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView boostPackagesFadeImg, RecyclerView packagesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostPackagesFadeImg = boostPackagesFadeImg;
    this.packagesRV = packagesRV;
  }

  @NonNull
  public static PaymentCheckoutPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_packages, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCheckoutPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the result itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_packages, null, false, component);
  }

  public static PaymentCheckoutPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCheckoutPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from payment_checkout_packages.
    return (PaymentCheckoutPackagesBinding)ViewDataBinding.bind(component, view, R.layout.payment_checkout_packages);
  }
}
