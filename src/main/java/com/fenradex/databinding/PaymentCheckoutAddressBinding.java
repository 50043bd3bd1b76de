/*
 * Declares the typed view handle for the checkout address section: an add-address link, the
 * address text, an icon, a heading and a checkout view model variable. The static bind and inflate
 * factories all resolve to the payment_checkout_address layout. The concrete subclass uses the
 * view model to decide which of these views are shown.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class PaymentCheckoutAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterSemibold addDeliveryAddressTV;

    @NonNull
    public final TextViewInterRegular addressTV;

    @NonNull
    public final ImageView imageView32;

    /**
     * Last view model passed to setViewModel, returned by getViewModel. Assigning it directly
     * schedules no rebind.
     */
    public PaymentCheckoutViewModel mViewModel;

    @NonNull
    public final TextViewInterSemibold textViewInterSemibold12;

    /**
     * Stores the four views the subclass located. localFieldCount sizes the base class's
     * observable-field tracking.
     */
    public PaymentCheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewInterSemibold addDeliveryAddressTV, TextViewInterRegular addressTV, ImageView imageView32, TextViewInterSemibold textViewInterSemibold12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDeliveryAddressTV = addDeliveryAddressTV;
        this.addressTV = addressTV;
        this.imageView32 = imageView32;
        this.textViewInterSemibold12 = textViewInterSemibold12;
    }

    public static PaymentCheckoutAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentCheckoutAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of payment_checkout_address.
        return (PaymentCheckoutAddressBinding)bind(component, view, R.layout.payment_checkout_address);
    }

    @NonNull
    public static PaymentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PaymentCheckoutAddressBinding)inflateInternal(inflater, R.layout.payment_checkout_address, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PaymentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PaymentCheckoutAddressBinding)inflateInternal(inflater, R.layout.payment_checkout_address, root, attachToRoot, component);
    }

    /**
     * The shown subclass stores the model, sets its dirty bit, notifies listeners and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PaymentCheckoutViewModel viewModel);

    @Nullable
    public PaymentCheckoutViewModel getViewModel() {
        return this.mViewModel;
    }
}
