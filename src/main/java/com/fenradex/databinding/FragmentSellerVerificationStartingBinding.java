/*
 * Entry point for the seller-verification starting layout, which has no bound views or variables.
 * Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_seller_verification_starting, and the result is cast to this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSellerVerificationStartingBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed field slots the concrete binding needs, and it is
     * passed straight to ViewDataBinding.
     */
    public FragmentSellerVerificationStartingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSellerVerificationStartingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellerVerificationStartingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellerVerificationStartingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned root is attached to root only when attachToRoot is true.
        return ((FragmentSellerVerificationStartingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_verification_starting,
            root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static FragmentSellerVerificationStartingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return ((FragmentSellerVerificationStartingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_verification_starting,
                null, false, component));
    }

    public static FragmentSellerVerificationStartingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellerVerificationStartingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (FragmentSellerVerificationStartingBinding)bind(component, view, R.layout.fragment_seller_verification_starting);
    }
}
