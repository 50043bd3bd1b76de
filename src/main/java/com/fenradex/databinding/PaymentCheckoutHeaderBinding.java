/*
 * Holds typed handles to the views of the payment checkout header layout, plus the static entry
 * points that inflate that layout or bind it to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads resolve the layout through R.layout.payment_checkout_header. The subclass supplies
 * every final view field through the constructor and implements setViewModel. getViewModel reads
 * the shared mViewModel field that setViewModel writes.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PaymentCheckoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buyerProtectionFeeBtn;

  @NonNull
  public final Layer buyerProtectionLayer;

  @NonNull
  public final RecyclerView discountBreakdownsRV;

  @NonNull
  public final Layer discountLayer;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ShapeableImageView productImg;

  @NonNull
  public final TextViewInterRegular textViewInterRegular10;

  @NonNull
  public final TextViewInterRegular textViewInterRegular11;

  @NonNull
  public final TextViewInterRegular textViewInterRegular20;

  @NonNull
  public final TextViewInterRegular textViewInterRegular21;

  @NonNull
  public final TextViewInterSemibold textViewInterRegular30;

  @NonNull
  public final TextViewInterRegular textViewInterRegular31;

  @NonNull
  public final TextViewInterSemibold textViewInterRegular40;

  @NonNull
  public final TextViewInterRegular textViewInterRegular41;

  @NonNull
  public final TextViewInterSemibold textViewInterRegular50;

  @NonNull
  public final TextViewInterSemibold textViewInterRegular51;

  @NonNull
  public final TextViewInterRegular textViewInterRegular52;

  /**
   * Null until setViewModel runs. The subclass reads it when binding and when handling clicks, and
   * getViewModel returns it as is.
   */
  public PaymentCheckoutViewModel mViewModel;

  /**
   * The third argument tells the base class how many observable local fields the subclass tracks.
   * The view arguments must be the matching views from the inflated header layout, because every
   * later binding step writes to these fields without checking their type.
   */
  public PaymentCheckoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyerProtectionFeeBtn, Layer buyerProtectionLayer,
      RecyclerView discountBreakdownsRV, Layer discountLayer, ImageView imageView41,
      ShapeableImageView productImg, TextViewInterRegular textViewInterRegular10,
      TextViewInterRegular textViewInterRegular11, TextViewInterRegular textViewInterRegular20,
      TextViewInterRegular textViewInterRegular21, TextViewInterSemibold textViewInterRegular30,
      TextViewInterRegular textViewInterRegular31, TextViewInterSemibold textViewInterRegular40,
      TextViewInterRegular textViewInterRegular41, TextViewInterSemibold textViewInterRegular50,
      TextViewInterSemibold textViewInterRegular51, TextViewInterRegular textViewInterRegular52) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerProtectionFeeBtn = buyerProtectionFeeBtn;
    this.buyerProtectionLayer = buyerProtectionLayer;
    this.discountBreakdownsRV = discountBreakdownsRV;
    this.discountLayer = discountLayer;
    this.imageView41 = imageView41;
    this.productImg = productImg;
    this.textViewInterRegular10 = textViewInterRegular10;
    this.textViewInterRegular11 = textViewInterRegular11;
    this.textViewInterRegular20 = textViewInterRegular20;
    this.textViewInterRegular21 = textViewInterRegular21;
    this.textViewInterRegular30 = textViewInterRegular30;
    this.textViewInterRegular31 = textViewInterRegular31;
    this.textViewInterRegular40 = textViewInterRegular40;
    this.textViewInterRegular41 = textViewInterRegular41;
    this.textViewInterRegular50 = textViewInterRegular50;
    this.textViewInterRegular51 = textViewInterRegular51;
    this.textViewInterRegular52 = textViewInterRegular52;
  }

  /**
   * The shown subclass stores the value in mViewModel, marks the view-model dirty bit and requests
   * a rebind. Passing null makes every bound view fall back to its empty or hidden state on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

  @Nullable
  public PaymentCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root. With false, root only supplies
    // layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes the binding component explicitly; the non-deprecated overloads
    // pass the default component here.
    return ViewDataBinding.<PaymentCheckoutHeaderBinding>inflateInternal(inflater, R.layout.payment_checkout_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<PaymentCheckoutHeaderBinding>inflateInternal(inflater, R.layout.payment_checkout_header, null, false, component);
  }

  public static PaymentCheckoutHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated payment_checkout_header layout, or the cast
    // in the two-argument bind cannot yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCheckoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout id and creates it over the given
    // view; the cast narrows that result to this type.
    return (PaymentCheckoutHeaderBinding)bind(component, view, R.layout.payment_checkout_header);
  }
}
