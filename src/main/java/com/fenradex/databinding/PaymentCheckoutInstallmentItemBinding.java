/*
 * Declares the typed binding for the payment_checkout_installment_item layout. It exposes the
 * radio button and the two text views of that layout, and holds the row's installment item and the
 * callbacks that receive a selection. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * a subclass decides how a new item or callbacks value reaches the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.PaymentInstallmentAdapter;
import com.fenradex.model.payment.checkout.PaymentInstallmentItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PaymentCheckoutInstallmentItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioBtn;

  @NonNull
  public final TextViewInterRegular textViewInterRegular13;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold14;

  /**
   * Assigned by setItem in the subclass, which also marks the binding dirty. Writing this public
   * field directly leaves the views unchanged until something else requests a rebind.
   */
  public PaymentInstallmentItem mItem;

  /**
   * Read only when a row event fires, through the subclass's setCallbacks. A direct write here
   * skips the dirty bit that setCallbacks sets.
   */
  public PaymentInstallmentAdapter.Callbacks mCallbacks;

  /**
   * The three views arrive already resolved from the inflated layout and are kept final, so they
   * stay fixed for the life of the binding.
   */
  public PaymentCheckoutInstallmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioBtn,
      TextViewInterRegular textViewInterRegular13, TextViewInterSemibold textViewInterSemibold14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.textViewInterRegular13 = textViewInterRegular13;
    this.textViewInterSemibold14 = textViewInterSemibold14;
  }

  public abstract void setItem(@Nullable PaymentInstallmentItem item);

  @Nullable
  public PaymentInstallmentItem getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable PaymentInstallmentAdapter.Callbacks callbacks);

  @Nullable
  public PaymentInstallmentAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  /**
   * root supplies layout parameters for the inflated row. With attachToRoot true, the row is also
   * added to root.
   */
  @NonNull
  public static PaymentCheckoutInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_installment_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the row gets no parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static PaymentCheckoutInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCheckoutInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_installment_item, null, false, component);
  }

  public static PaymentCheckoutInstallmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCheckoutInstallmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view was built from this same
    // layout.
    return (PaymentCheckoutInstallmentItemBinding)ViewDataBinding.bind(component, view, R.layout.payment_checkout_installment_item);
  }
}
