/*
 * Holds typed references to the views of a saved-card row layout: two images, a radio button and a
 * semibold text view. It also keeps the row's two variables, a saved card item and an adapter
 * callbacks object. The static inflate overloads build R.layout.payment_checkout_saved_card_item
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.PaymentSavedCardAdapter;
import com.fenradex.model.payment.checkout.PaymentSavedCardItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PaymentCheckoutSavedCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final MaterialRadioButton radioBtn;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold13;

  /**
   * Last value passed to setCallbacks, returned as-is by getCallbacks; may be null.
   */
  public PaymentSavedCardAdapter.Callbacks mCallbacks;

  public PaymentSavedCardItem mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding; the four views are stored once and cannot be
   * reassigned.
   */
  public PaymentCheckoutSavedCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView31, ImageView imageView33,
      MaterialRadioButton radioBtn, TextViewInterSemibold textViewInterSemibold13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView31 = imageView31;
    this.imageView33 = imageView33;
    this.radioBtn = radioBtn;
    this.textViewInterSemibold13 = textViewInterSemibold13;
  }

  /**
   * Left to a subclass; the annotation permits null callbacks.
   */
  public abstract void setCallbacks(@Nullable PaymentSavedCardAdapter.Callbacks callbacks);

  @Nullable
  public PaymentSavedCardAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  /**
   * Also abstract; getItem returns whatever the subclass stores in mItem.
   */
  public abstract void setItem(@Nullable PaymentSavedCardItem item);

  @Nullable
  public PaymentSavedCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static PaymentCheckoutSavedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutSavedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the new view; with true the
    // view is added to it.
    return ViewDataBinding.<PaymentCheckoutSavedCardItemBinding>inflateInternal(inflater, R.layout.payment_checkout_saved_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCheckoutSavedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutSavedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is used, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<PaymentCheckoutSavedCardItemBinding>inflateInternal(inflater, R.layout.payment_checkout_saved_card_item, null, false, component);
  }

  public static PaymentCheckoutSavedCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCheckoutSavedCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from payment_checkout_saved_card_item.
    return (PaymentCheckoutSavedCardItemBinding)bind(component, view, R.layout.payment_checkout_saved_card_item);
  }
}
