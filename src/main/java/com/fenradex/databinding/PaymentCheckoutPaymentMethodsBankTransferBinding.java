/*
 * Exposes the views of the bank-transfer payment method row as public final fields, and holds the
 * row's two bound variables: its item and the checkout view model. The abstract setters are
 * implemented by PaymentCheckoutPaymentMethodsBankTransferBindingImpl, which stores the value and
 * schedules a rebind. The getters here only return the stored fields. Instances come from the
 * static inflate and bind methods. Each of them passes the same layout resource to
 * ViewDataBinding, and uses the default component when the caller gives none.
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
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Subclasses must hand every view to the constructor already cast to its type; this class looks no
 * view up by itself.
 */
public abstract class PaymentCheckoutPaymentMethodsBankTransferBinding extends ViewDataBinding {
  /**
   * The four copy icons each get a click listener that sends one bank-transfer detail to the view
   * model's copy handler: amount, description, holder or IBAN.
   */
  @NonNull
  public final ImageView copyAmountImg;

  @NonNull
  public final ImageView copyDescriptionImg;

  @NonNull
  public final ImageView copyHolderImg;

  @NonNull
  public final ImageView copyIbanImg;

  @NonNull
  public final MaterialCardView ibanCard;

  /**
   * Its checked state mirrors the item's selection, and it is enabled under the same rule as the
   * whole row.
   */
  @NonNull
  public final MaterialRadioButton radioBtn;

  /**
   * Made visible instead of the detail group while a payment method change is in progress for the
   * selected row.
   */
  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  /**
   * The regular text views and textViewInterSemibold10 get no bound values. Only semibold views
   * 11, 21, 31 and 41 are filled, with IBAN number, holder, formatted amount and description.
   */
  @NonNull
  public final TextViewInterRegular textViewInterRegular12;

  @NonNull
  public final TextViewInterRegular textViewInterRegular14;

  @NonNull
  public final TextViewInterRegular textViewInterRegular24;

  @NonNull
  public final TextViewInterRegular textViewInterRegular34;

  @NonNull
  public final TextViewInterRegular textViewInterRegular44;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold10;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold11;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold21;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold31;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold41;

  /**
   * Written only by setItem in the subclass and read on each rebind and in click callbacks, so it
   * is null until the caller sets it.
   */
  public PaymentCheckoutPaymentMethodItem mItem;

  /**
   * Supplies the bank-transfer details and UI status flows, and receives every user action from
   * this row; while it is null, clicks do nothing and the row stays disabled.
   */
  public PaymentCheckoutViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding can track; the
   * implementation passes 2.
   */
  public PaymentCheckoutPaymentMethodsBankTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView copyAmountImg, ImageView copyDescriptionImg,
      ImageView copyHolderImg, ImageView copyIbanImg, MaterialCardView ibanCard,
      MaterialRadioButton radioBtn, FenradexShimmerLayout shimmerLayout,
      TextViewInterRegular textViewInterRegular12, TextViewInterRegular textViewInterRegular14,
      TextViewInterRegular textViewInterRegular24, TextViewInterRegular textViewInterRegular34,
      TextViewInterRegular textViewInterRegular44, TextViewInterSemibold textViewInterSemibold10,
      TextViewInterSemibold textViewInterSemibold11, TextViewInterSemibold textViewInterSemibold21,
      TextViewInterSemibold textViewInterSemibold31, TextViewInterSemibold textViewInterSemibold41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyAmountImg = copyAmountImg;
    this.copyDescriptionImg = copyDescriptionImg;
    this.copyHolderImg = copyHolderImg;
    this.copyIbanImg = copyIbanImg;
    this.ibanCard = ibanCard;
    this.radioBtn = radioBtn;
    this.shimmerLayout = shimmerLayout;
    this.textViewInterRegular12 = textViewInterRegular12;
    this.textViewInterRegular14 = textViewInterRegular14;
    this.textViewInterRegular24 = textViewInterRegular24;
    this.textViewInterRegular34 = textViewInterRegular34;
    this.textViewInterRegular44 = textViewInterRegular44;
    this.textViewInterSemibold10 = textViewInterSemibold10;
    this.textViewInterSemibold11 = textViewInterSemibold11;
    this.textViewInterSemibold21 = textViewInterSemibold21;
    this.textViewInterSemibold31 = textViewInterSemibold31;
    this.textViewInterSemibold41 = textViewInterSemibold41;
  }

  /**
   * Implementations must store the item in mItem and request a rebind, because getItem and the
   * rebind read that field.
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

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static PaymentCheckoutPaymentMethodsBankTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when false, root still supplies
   * layout parameters if it is not null.
   */
  @NonNull
  public static PaymentCheckoutPaymentMethodsBankTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in this method or the next one, which hand the bank-transfer layout
   * resource to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static PaymentCheckoutPaymentMethodsBankTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods_bank_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentCheckoutPaymentMethodsBankTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods_bank_transfer, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static PaymentCheckoutPaymentMethodsBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCheckoutPaymentMethodsBankTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentCheckoutPaymentMethodsBankTransferBinding)ViewDataBinding.bind(component, view, R.layout.payment_checkout_payment_methods_bank_transfer);
  }
}
