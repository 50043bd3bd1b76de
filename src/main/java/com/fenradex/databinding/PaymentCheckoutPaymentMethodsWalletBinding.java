/*
 * Holds typed references to the views of the wallet payment-method row layout, and the row's two
 * variables: a payment method item and a checkout view model. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal with
 * R.layout.payment_checkout_payment_methods_wallet, and bind wraps a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Subclasses implement setItem and setViewModel, which store into mItem and
 * mViewModel, the fields the getters return.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PaymentCheckoutPaymentMethodsWalletBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioBtn;

  @NonNull
  public final FrameLayout savedOrNewCardSectionHolder;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final TextViewInterRegular textViewInterRegular12;

  @NonNull
  public final TextViewInterRegular textViewInterRegular13;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold10;

  /**
   * Last item handed to setItem, or null; getItem returns it unchanged.
   */
  public PaymentCheckoutPaymentMethodItem mItem;

  public PaymentCheckoutViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed sources; each view argument
   * is stored once in its final field.
   */
  public PaymentCheckoutPaymentMethodsWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioBtn, FrameLayout savedOrNewCardSectionHolder,
      FenradexShimmerLayout shimmerLayout, TextViewInterRegular textViewInterRegular12,
      TextViewInterRegular textViewInterRegular13, TextViewInterSemibold textViewInterSemibold10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.savedOrNewCardSectionHolder = savedOrNewCardSectionHolder;
    this.shimmerLayout = shimmerLayout;
    this.textViewInterRegular12 = textViewInterRegular12;
    this.textViewInterRegular13 = textViewInterRegular13;
    this.textViewInterSemibold10 = textViewInterSemibold10;
  }

  /**
   * Left to the subclass; the annotation allows a null item.
   */
  public abstract void setItem(@Nullable PaymentCheckoutPaymentMethodItem item);

  @Nullable
  public PaymentCheckoutPaymentMethodItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

  @Nullable
  public PaymentCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentCheckoutPaymentMethodsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutPaymentMethodsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<PaymentCheckoutPaymentMethodsWalletBinding>inflateInternal(inflater, R.layout.payment_checkout_payment_methods_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCheckoutPaymentMethodsWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutPaymentMethodsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no parent layout params.
    return ViewDataBinding.<PaymentCheckoutPaymentMethodsWalletBinding>inflateInternal(inflater, R.layout.payment_checkout_payment_methods_wallet, null, false, component);
  }

  public static PaymentCheckoutPaymentMethodsWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCheckoutPaymentMethodsWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from payment_checkout_payment_methods_wallet.
    return (PaymentCheckoutPaymentMethodsWalletBinding)bind(component, view, R.layout.payment_checkout_payment_methods_wallet);
  }
}
