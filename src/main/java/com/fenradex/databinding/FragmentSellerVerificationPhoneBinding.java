/*
 * Declares the binding type for the fragment_seller_verification_phone layout. It holds final
 * references to nine of the layout's views and the SellerVerificationPhoneViewModel variable. The
 * static inflate and bind factories hand the layout resource to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. A subclass implements setViewModel and
 * fills mViewModel, which getViewModel returns.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSellerVerificationPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonWrapper;
    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton continueBtn;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.fenradex.library.fontView.EditTextInterRegular phoneET;
    @NonNull
    public final com.fenradex.library.components.textInputLayout.FenradexInputLayout phoneInputLayout;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold title;
    /**
     * Written by the subclass's setViewModel. It stays null until a model is set, so getViewModel
     * returns null before then.
     */
    public com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel mViewModel;
    /**
     * _localFieldCount passes through to ViewDataBinding and sizes its slots for observed fields.
     * The view arguments are stored in the order the subclass supplies them from its bindings
     * array.
     */
    public FragmentSellerVerificationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buttonWrapper
        , com.fenradex.library.components.progressButton.ProgressButton continueBtn
        , com.google.android.material.divider.MaterialDivider divider
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , android.widget.RelativeLayout loadingContainer
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.fenradex.library.fontView.EditTextInterRegular phoneET
        , com.fenradex.library.components.textInputLayout.FenradexInputLayout phoneInputLayout
        , com.fenradex.library.fontView.TextViewInterSemibold title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWrapper = buttonWrapper;
        this.continueBtn = continueBtn;
        this.divider = divider;
        this.loadingAnimation = loadingAnimation;
        this.loadingContainer = loadingContainer;
        this.main = main;
        this.phoneET = phoneET;
        this.phoneInputLayout = phoneInputLayout;
        this.title = title;
    }
    /**
     * Each subclass decides which views and flows react to a new model.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel viewModel);
    @Nullable
    public com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSellerVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellerVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether it
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSellerVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for its
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fragment_seller_verification_phone
                , root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSellerVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable Object component) {
        // Same as above but with no parent, so the root view gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fragment_seller_verification_phone
                , null
                , false
                , component
        );
    }
    /**
     * Binds to a view that was already inflated from this layout.
     */
    public static FragmentSellerVerificationPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSellerVerificationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast to this
        // layout's binding.
        return (FragmentSellerVerificationPhoneBinding)ViewDataBinding.bind(component, view, com.fenradex.R.layout.fragment_seller_verification_phone
        );
    }
}
