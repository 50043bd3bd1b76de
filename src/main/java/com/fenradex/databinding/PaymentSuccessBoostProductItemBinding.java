/*
 * Declares the binding contract for the payment-success boost product layout. It holds two
 * bindable variables, a callbacks object and a payment item, exposes getters for them and leaves
 * the setters to a subclass that tracks dirty state. Static inflate and bind factories build or
 * attach the binding; the overloads without a component pass the default component from
 * DataBindingUtil to the overloads that take it as an Object.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel;
import com.fenradex.model.payment.success.PaymentSuccessBoostAdapter;

public abstract class PaymentSuccessBoostProductItemBinding extends ViewDataBinding {
  @Bindable
  protected PaymentSuccessBoostAdapter.Callbacks mCallbacks;

  @Bindable
  protected PaymentBuyResponseModel.PaymentItem mItem;

  /**
   * _localFieldCount is the number of observable fields that the subclass watches for change
   * events.
   */
  protected PaymentSuccessBoostProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is abstract so that the implementing class can mark its own dirty bit and schedule a
   * rebind whenever the value changes.
   */
  public abstract void setCallbacks(@Nullable PaymentSuccessBoostAdapter.Callbacks callbacks);

  @Nullable
  public PaymentSuccessBoostAdapter.Callbacks getCallbacks() {
    // This returns the last value passed to setCallbacks, or null before any call.
    return mCallbacks;
  }

  public abstract void setItem(@Nullable PaymentBuyResponseModel.PaymentItem item);

  @Nullable
  public PaymentBuyResponseModel.PaymentItem getItem() {
    // This returns the last value passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static PaymentSuccessBoostProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that never set a component
    // still get a usable binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payment_success_boost_product_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PaymentSuccessBoostProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<PaymentSuccessBoostProductItemBinding>inflateInternal(inflater, R.layout.payment_success_boost_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSuccessBoostProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payment_success_boost_product_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PaymentSuccessBoostProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root view has no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<PaymentSuccessBoostProductItemBinding>inflateInternal(inflater, R.layout.payment_success_boost_product_item, null, false, component);
  }

  public static PaymentSuccessBoostProductItemBinding bind(@NonNull View view) {
    // This binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PaymentSuccessBoostProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because binding is keyed by
    // that layout id.
    return (PaymentSuccessBoostProductItemBinding)bind(component, view, R.layout.payment_success_boost_product_item);
  }
}
