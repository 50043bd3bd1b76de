/*
 * Declares the typed binding for the payment_checkout_installments layout. It exposes the
 * installment list, a shimmer placeholder and a text view, and holds the view model that drives
 * them. The inflate and bind overloads all resolve to that layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the subclass
 * decides how a new view model updates the list and placeholder.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class PaymentCheckoutInstallmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView installmentsRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold10;

  /**
   * Written through the subclass's setViewModel, which also marks the binding dirty. Assigning
   * this public field directly does not refresh the views.
   */
  public PaymentCheckoutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed value slots the base class keeps for this binding.
   * The three views come already resolved from the layout.
   */
  public PaymentCheckoutInstallmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView installmentsRV, FenradexShimmerLayout shimmerLayout,
      TextViewInterSemibold textViewInterSemibold10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentsRV = installmentsRV;
    this.shimmerLayout = shimmerLayout;
    this.textViewInterSemibold10 = textViewInterSemibold10;
  }

  public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

  @Nullable
  public PaymentCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentCheckoutInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice through unchanged; with attachToRoot true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_installments, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCheckoutInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_installments, null, false, component);
  }

  public static PaymentCheckoutInstallmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCheckoutInstallmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from payment_checkout_installments.
    return (PaymentCheckoutInstallmentsBinding)ViewDataBinding.bind(component, view, R.layout.payment_checkout_installments);
  }
}
