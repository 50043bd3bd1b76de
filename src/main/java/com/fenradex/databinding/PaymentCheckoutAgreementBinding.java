/*
 * Declares the typed view handle for the checkout agreement row: a checkbox, its text and a
 * checkout view model variable. The static bind and inflate factories all resolve to the
 * payment_checkout_agreement layout. setViewModel is left to a concrete subclass, and getViewModel
 * returns whatever was stored in mViewModel.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class PaymentCheckoutAgreementBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox agreementCheckBox;

    @NonNull
    public final TextViewInterRegular agreementTV;

    /**
     * Read by getViewModel. Assigning it directly schedules no rebind.
     */
    public PaymentCheckoutViewModel mViewModel;

    /**
     * Receives the checkbox and text view located by the subclass. localFieldCount sizes the base
     * class's observable-field tracking.
     */
    public PaymentCheckoutAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox agreementCheckBox, TextViewInterRegular agreementTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.agreementTV = agreementTV;
    }

    public static PaymentCheckoutAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentCheckoutAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of payment_checkout_agreement for the cast to hold.
        return (PaymentCheckoutAgreementBinding)bind(component, view, R.layout.payment_checkout_agreement);
    }

    @NonNull
    public static PaymentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The parent only supplies layout params unless attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root comes back standalone.
        return (PaymentCheckoutAgreementBinding)inflateInternal(inflater, R.layout.payment_checkout_agreement, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PaymentCheckoutAgreementBinding)inflateInternal(inflater, R.layout.payment_checkout_agreement, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

    @Nullable
    public PaymentCheckoutViewModel getViewModel() {
        return this.mViewModel;
    }
}
