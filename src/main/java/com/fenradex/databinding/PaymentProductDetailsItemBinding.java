/*
 * Holds typed references to the views of the payment_product_details_item layout, plus the
 * PaymentCheckoutResponseModel.ProductItem shown in it. The static inflate and bind methods pass
 * that layout id and a binding component to ViewDataBinding, using the default component when none
 * is given. A subclass such as PaymentProductDetailsItemBindingImpl implements setItem and writes
 * the item's fields into the views.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel;
import com.google.android.material.card.MaterialCardView;

public abstract class PaymentProductDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular brandTV;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextViewInterRegular discountRateTV;

  @NonNull
  public final TextViewInterSemibold discountedPriceTV;

  @NonNull
  public final TextViewInterRegular priceTV;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Set it through setItem, which marks the binding dirty and requests a rebind. Assigning the
   * field directly leaves the views showing the previous item until setItem or invalidateAll runs.
   */
  public PaymentCheckoutResponseModel.ProductItem mItem;

  /**
   * PaymentProductDetailsItemBindingImpl passes 0 as _localFieldCount because it observes no
   * values inside the item. A change within the same item object is not shown until setItem or
   * invalidateAll runs again.
   */
  public PaymentProductDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular brandTV, MaterialCardView cardView,
      TextViewInterRegular discountRateTV, TextViewInterSemibold discountedPriceTV,
      TextViewInterRegular priceTV, ImageView productImg, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTV = brandTV;
    this.cardView = cardView;
    this.discountRateTV = discountRateTV;
    this.discountedPriceTV = discountedPriceTV;
    this.priceTV = priceTV;
    this.productImg = productImg;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable PaymentCheckoutResponseModel.ProductItem item);

  @Nullable
  public PaymentCheckoutResponseModel.ProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static PaymentProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only supplies layout parameters when attachToRoot is false, and
    // the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_product_details_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_product_details_item, null, false, component);
  }

  public static PaymentProductDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentProductDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this binding type for this layout id, so the view
    // must be the root of an inflated payment_product_details_item layout.
    return (PaymentProductDetailsItemBinding)ViewDataBinding.bind(component, view, R.layout.payment_product_details_item);
  }
}
