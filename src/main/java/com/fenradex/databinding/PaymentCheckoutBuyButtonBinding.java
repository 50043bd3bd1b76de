/*
 * Abstract binding for the buy-button layout. It holds that layout's views as final fields plus
 * the view model, and offers static inflate and bind factories. Each factory resolves through
 * ViewDataBinding against R.layout.payment_checkout_buy_button.
 * PaymentCheckoutBuyButtonBindingImpl supplies setViewModel and fills the fields through this
 * constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class PaymentCheckoutBuyButtonBinding extends ViewDataBinding {
  @NonNull
  public final View amountLayer;

  @NonNull
  public final View backgroundLayer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold15;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold16;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold2;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold3;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * view model is set.
   */
  public PaymentCheckoutViewModel mViewModel;

  public PaymentCheckoutBuyButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View amountLayer, View backgroundLayer, MotionLayout motionLayout,
      TextViewInterSemibold textViewInterSemibold15, TextViewInterSemibold textViewInterSemibold16,
      TextViewInterSemibold textViewInterSemibold2, TextViewInterSemibold textViewInterSemibold3) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes
    // 3, one per StateFlow it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayer = amountLayer;
    this.backgroundLayer = backgroundLayer;
    this.motionLayout = motionLayout;
    this.textViewInterSemibold15 = textViewInterSemibold15;
    this.textViewInterSemibold16 = textViewInterSemibold16;
    this.textViewInterSemibold2 = textViewInterSemibold2;
    this.textViewInterSemibold3 = textViewInterSemibold3;
  }

  public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

  @Nullable
  public PaymentCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentCheckoutBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component and delegate to
    // the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentCheckoutBuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentCheckoutBuyButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_buy_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_buy_button, null, false, component);
  }

  @Deprecated
  public static PaymentCheckoutBuyButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, casting the base result to this type.
    return (PaymentCheckoutBuyButtonBinding)bind(component, view, R.layout.payment_checkout_buy_button);
  }
}
