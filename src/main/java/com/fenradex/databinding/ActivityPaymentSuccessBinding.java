/*
 * Binds the activity_payment_success layout, holding references to its back button, fragment
 * holder and toolbar, with no binding variables. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when the caller passes none.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

/**
 * There is no variable setter, so the binding's only job is to hand out typed view references.
 */
public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final FrameLayout fragmentHolder;
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount tells the base class how many observed fields a subclass tracks.
     */
    public ActivityPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout backButton, FrameLayout fragmentHolder, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.fragmentHolder = fragmentHolder;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view rather than inflating anew.
     */
    public static ActivityPaymentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_payment_success.
        return (ActivityPaymentSuccessBinding)bind(component, view, R.layout.activity_payment_success);
    }
}
