/*
 * Declares the typed view holder for the checkout screen. Each public final field points either to
 * a view in the layout or to the binding of an included section, and the constructor assigns each
 * one once. The static inflate and bind methods all resolve to a concrete instance through
 * ViewDataBinding for R.layout.activity_payment_checkout. The overloads that are not deprecated
 * pass DataBindingUtil's default component. A caller then hands a PaymentCheckoutViewModel to
 * setViewModel, and the implementation uses it to decide which sections are shown.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityPaymentCheckoutBinding extends ViewDataBinding {
  /**
   * The address, agreement, header, installments, packages and paymentMethods sections are held as
   * their own bindings rather than as views. Their inner views and variables are reached through
   * these objects.
   */
  @NonNull
  public final PaymentCheckoutAddressBinding address;

  @NonNull
  public final PaymentCheckoutAgreementBinding agreement;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout buyButtonHolder;

  @NonNull
  public final LinearLayout checkoutContent;

  @NonNull
  public final ConstraintLayout checkoutMain;

  @NonNull
  public final NestedScrollView checkoutScroll;

  @NonNull
  public final PaymentCheckoutHeaderBinding header;

  @NonNull
  public final PaymentCheckoutInstallmentsBinding installments;

  /**
   * This is held only as a reference: neither this class nor its implementation sets any value on
   * it.
   */
  @NonNull
  public final LottieAnimationView lottieFetchingAnimationView;

  @NonNull
  public final PaymentCheckoutPackagesBinding packages;

  @NonNull
  public final PaymentCheckoutPaymentMethodsBinding paymentMethods;

  @NonNull
  public final FrameLayout securityBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model passed to setViewModel. The field is public, so assigning it directly
   * skips the dirty bit and the rebind request that setViewModel performs in the implementation.
   */
  public PaymentCheckoutViewModel viewModel;

  public ActivityPaymentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentCheckoutAddressBinding address, PaymentCheckoutAgreementBinding agreement,
      FrameLayout backBtn, FrameLayout buyButtonHolder, LinearLayout checkoutContent,
      ConstraintLayout checkoutMain, NestedScrollView checkoutScroll,
      PaymentCheckoutHeaderBinding header, PaymentCheckoutInstallmentsBinding installments,
      LottieAnimationView lottieFetchingAnimationView, PaymentCheckoutPackagesBinding packages,
      PaymentCheckoutPaymentMethodsBinding paymentMethods, FrameLayout securityBtn,
      TextViewInterSemibold titleTV, Toolbar toolbar) {
    // The local field count tells ViewDataBinding how many observable slots to reserve. The
    // implementation passes 8.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.agreement = agreement;
    this.backBtn = backBtn;
    this.buyButtonHolder = buyButtonHolder;
    this.checkoutContent = checkoutContent;
    this.checkoutMain = checkoutMain;
    this.checkoutScroll = checkoutScroll;
    this.header = header;
    this.installments = installments;
    this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    this.packages = packages;
    this.paymentMethods = paymentMethods;
    this.securityBtn = securityBtn;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views change on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

  @Nullable
  public PaymentCheckoutViewModel getViewModel() {
    return viewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root, as it does for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root element's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_checkout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_checkout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_payment_checkout instead of inflating a
   * new one.
   */
  public static ActivityPaymentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentCheckoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_checkout);
  }
}
