/*
 * Declares the binding for a section holding a card input group, two text views for moving between
 * a new card and saved cards, a saved-cards list, and the checkout view model it is bound to.
 * Every inflate and bind helper goes through the same layout resource and falls back to the
 * default binding component when none is given. A concrete subclass supplies setViewModel and the
 * binding logic that reads mViewModel.
 */
package com.fenradex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding extends ViewDataBinding {

    @NonNull
    public final com.fenradex.library.components.textInputLayout.FenradexInputGroup cardInputGroup;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold returnToNewCardTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold returnToSavedCardsTV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView savedCardsRV;
    /**
     * Holds the current view model. The subclass's setViewModel writes it and getViewModel returns
     * it, which gives null before one is set.
     */
    public com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel mViewModel;

    public PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.fenradex.library.components.textInputLayout.FenradexInputGroup cardInputGroup
        , com.fenradex.library.fontView.TextViewInterSemibold returnToNewCardTV
        , com.fenradex.library.fontView.TextViewInterSemibold returnToSavedCardsTV
        , androidx.recyclerview.widget.RecyclerView savedCardsRV
    ) {
        // localFieldCount is passed straight through, telling the base class how many observable
        // local fields the subclass may watch.
        super(bindingComponent, root, localFieldCount);
        this.cardInputGroup = cardInputGroup;
        this.returnToNewCardTV = returnToNewCardTV;
        this.returnToSavedCardsTV = returnToSavedCardsTV;
        this.savedCardsRV = savedCardsRV;
    }

    /**
     * Implementations are expected to store the value in mViewModel so that getViewModel reflects
     * it.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel ViewModel);
    @Nullable
    public com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel getViewModel() {
        return mViewModel;
    }

    // static methods
    @NonNull
    public static PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view itself.
        return (PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods_saved_or_new_card_section, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only if
        // attachToRoot is false.
        return (PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_checkout_payment_methods_saved_or_new_card_section, root, attachToRoot, component);
    }
    public static PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout resource.
        return (PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding)bind(component, view, R.layout.payment_checkout_payment_methods_saved_or_new_card_section);
    }
}
