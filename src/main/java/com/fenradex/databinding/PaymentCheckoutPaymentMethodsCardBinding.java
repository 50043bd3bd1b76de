/*
 * Declares the binding for one card payment-method row: it exposes a radio button, a FrameLayout
 * holder, a shimmer layout and a text view as final fields, and keeps an item and a view model in
 * public fields behind abstract setters. The payment-methods binding sets both on this row and
 * then runs its pass. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.payment_checkout_payment_methods_card, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PaymentCheckoutPaymentMethodsCardBinding extends ViewDataBinding {
    /**
     * Receives the card item from the payment-methods binding; when that item is null, that
     * binding also hides this row.
     */
    public PaymentCheckoutPaymentMethodItem mItem;

    public PaymentCheckoutViewModel mViewModel;

    @NonNull
    public final MaterialRadioButton radioBtn;

    @NonNull
    public final FrameLayout savedOrNewCardSectionHolder;

    @NonNull
    public final FenradexShimmerLayout shimmerLayout;

    @NonNull
    public final TextViewInterSemibold textViewInterSemibold10;

    /**
     * Stores the views passed in by the subclass; _localFieldCount sizes the base class's
     * observed-field table.
     */
    public PaymentCheckoutPaymentMethodsCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialRadioButton radioBtn, FrameLayout savedOrNewCardSectionHolder,
        FenradexShimmerLayout shimmerLayout, TextViewInterSemibold textViewInterSemibold10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtn = radioBtn;
        this.savedOrNewCardSectionHolder = savedOrNewCardSectionHolder;
        this.shimmerLayout = shimmerLayout;
        this.textViewInterSemibold10 = textViewInterSemibold10;
    }

    public abstract void setItem(@Nullable PaymentCheckoutPaymentMethodItem item);

    /**
     * Returns the field as last written, which is null before any item is set.
     */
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
    public static PaymentCheckoutPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentCheckoutPaymentMethodsCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with the default component, which gives a
        // detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed to the inflater unchanged, and the result is typed to
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods_card, null, false, component);
    }

    public static PaymentCheckoutPaymentMethodsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentCheckoutPaymentMethodsCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast needs view to be the root of the card layout.
        return (PaymentCheckoutPaymentMethodsCardBinding)ViewDataBinding.bind(component, view, R.layout.payment_checkout_payment_methods_card);
    }
}
