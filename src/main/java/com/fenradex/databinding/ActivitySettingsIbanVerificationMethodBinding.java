/*
 * Declares the binding type for the verification-method screen. It holds final references to the
 * layout's toolbar, cancel button, title, methods list, button wrapper and proceed button, plus a
 * viewModel field that subclasses write through setViewModel. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which creates the concrete subclass and returns it
 * under this type.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySettingsIbanVerificationMethodBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout buttonWrapper;
    @NonNull
    public final android.widget.FrameLayout cancelButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView methodsRV;
    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton proceedBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Public and non-final; it is written by the subclass's setViewModel before that method marks
     * the binding dirty, and getViewModel returns it as is.
     */
    public com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodViewModel viewModel;
    /**
     * _localFieldCount is forwarded unchanged and sizes the superclass's tracking of observed
     * fields; the subclass passes 1.
     */
    public ActivitySettingsIbanVerificationMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout buttonWrapper
            , android.widget.FrameLayout cancelButton
            , androidx.recyclerview.widget.RecyclerView methodsRV
            , com.fenradex.library.components.progressButton.ProgressButton proceedBtn
            , com.fenradex.library.fontView.TextViewInterSemibold titleTV
            , androidx.appcompat.widget.Toolbar toolbar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWrapper = buttonWrapper;
        this.cancelButton = cancelButton;
        this.methodsRV = methodsRV;
        this.proceedBtn = proceedBtn;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodViewModel viewModel);
    @Nullable
    public com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActivitySettingsIbanVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsIbanVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsIbanVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.activity_settings_iban_verification_method, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsIbanVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.activity_settings_iban_verification_method, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component instead of
     * inflating a new one.
     */
    public static ActivitySettingsIbanVerificationMethodBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsIbanVerificationMethodBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySettingsIbanVerificationMethodBinding)bind(component, view, com.fenradex.R.layout.activity_settings_iban_verification_method);
    }
}
