/*
 * Declares the binding for the payment-methods layout: it keeps the three nested bindings (card,
 * bank transfer, wallet) as final fields and the current view model in a public field, while a
 * subclass supplies setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.payment_checkout_payment_methods, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;

public abstract class PaymentCheckoutPaymentMethodsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; getViewModel only returns it, so it stays null until
     * a view model is set.
     */
    public PaymentCheckoutViewModel mViewModel;

    @NonNull
    public final PaymentCheckoutPaymentMethodsCardBinding paymentMethodCard;

    @NonNull
    public final PaymentCheckoutPaymentMethodsBankTransferBinding paymentMethodIban;

    @NonNull
    public final PaymentCheckoutPaymentMethodsWalletBinding paymentMethodWallet;

    /**
     * Receives the nested bindings already cast by the subclass; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    public PaymentCheckoutPaymentMethodsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PaymentCheckoutPaymentMethodsCardBinding paymentMethodCard,
        PaymentCheckoutPaymentMethodsBankTransferBinding paymentMethodIban,
        PaymentCheckoutPaymentMethodsWalletBinding paymentMethodWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentMethodCard = paymentMethodCard;
        this.paymentMethodIban = paymentMethodIban;
        this.paymentMethodWallet = paymentMethodWallet;
    }

    public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

    @Nullable
    public PaymentCheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PaymentCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view comes back detached and without layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods, null, false, component);
    }

    public static PaymentCheckoutPaymentMethodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentCheckoutPaymentMethodsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of this layout, since bind looks it up by that layout
        // id.
        return (PaymentCheckoutPaymentMethodsBinding)ViewDataBinding.bind(component, view, R.layout.payment_checkout_payment_methods);
    }
}
