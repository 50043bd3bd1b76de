/*
 * Abstract binding for one discount-breakdown row. It holds two text views and a
 * BreakdownDiscountLine item, with static inflate and bind factories resolved against
 * R.layout.payment_checkout_discount_breakdown_item.
 * PaymentCheckoutDiscountBreakdownItemBindingImpl implements setItem and decides which text goes
 * in each view.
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
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel;

public abstract class PaymentCheckoutDiscountBreakdownItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular textViewInterRegular30;

  @NonNull
  public final TextViewInterRegular textViewInterRegular31;

  /**
   * Set by the subclass's setItem; getItem returns it directly, null until an item is set.
   */
  public PaymentCheckoutResponseModel.BreakdownDiscountLine mItem;

  public PaymentCheckoutDiscountBreakdownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular textViewInterRegular30,
      TextViewInterRegular textViewInterRegular31) {
    // _localFieldCount is 0 from the Impl subclass, since nothing in the item is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewInterRegular30 = textViewInterRegular30;
    this.textViewInterRegular31 = textViewInterRegular31;
  }

  public abstract void setItem(@Nullable PaymentCheckoutResponseModel.BreakdownDiscountLine item);

  @Nullable
  public PaymentCheckoutResponseModel.BreakdownDiscountLine getItem() {
    return mItem;
  }

  @NonNull
  public static PaymentCheckoutDiscountBreakdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentCheckoutDiscountBreakdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentCheckoutDiscountBreakdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutDiscountBreakdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_discount_breakdown_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutDiscountBreakdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_discount_breakdown_item, null, false, component);
  }

  @Deprecated
  public static PaymentCheckoutDiscountBreakdownItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentCheckoutDiscountBreakdownItemBinding)bind(component, view, R.layout.payment_checkout_discount_breakdown_item);
  }
}
