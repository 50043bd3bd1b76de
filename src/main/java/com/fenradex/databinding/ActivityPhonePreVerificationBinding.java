/*
 * Declares the typed view holder for the phone pre-verification layout. It has one final field per
 * identified view, a nullable viewModel field, and static factories that inflate or bind the
 * layout and cast the result to this type. Updating the views from the model is left to the
 * subclass, which implements setViewModel; this class only stores the views handed to its
 * constructor. Overloads without a component argument pass DataBindingUtil's default component,
 * and those that take one are deprecated.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPhonePreVerificationBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null until a model is set. The subclass's setViewModel writes it, and it is read again when
     * bindings run and when click or text events fire.
     */
    @Nullable
    public com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel viewModel;
    @NonNull
    public final android.widget.FrameLayout backBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonWrapper;
    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton continueBtn;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    @NonNull
    public final android.widget.LinearLayout main;
    @NonNull
    public final com.fenradex.library.fontView.EditTextInterRegular phoneET;
    @NonNull
    public final com.fenradex.library.components.textInputLayout.FenradexInputLayout phoneInputLayout;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold textView;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular textView2;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount is how many observables the subclass watches. The views must arrive already
     * cast from the mapped bindings array, in exactly this parameter order.
     */
    public ActivityPhonePreVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  android.widget.FrameLayout backBtn, androidx.constraintlayout.widget.ConstraintLayout buttonWrapper, com.fenradex.library.components.progressButton.ProgressButton continueBtn, com.google.android.material.divider.MaterialDivider divider, android.widget.LinearLayout main, com.fenradex.library.fontView.EditTextInterRegular phoneET, com.fenradex.library.components.textInputLayout.FenradexInputLayout phoneInputLayout, com.fenradex.library.fontView.TextViewInterSemibold textView, com.fenradex.library.fontView.TextViewInterRegular textView2, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backBtn = backBtn;
        this.buttonWrapper = buttonWrapper;
        this.continueBtn = continueBtn;
        this.divider = divider;
        this.main = main;
        this.phoneET = phoneET;
        this.phoneInputLayout = phoneInputLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    /**
     * The implementation in ActivityPhonePreVerificationBindingImpl stores the model, marks its
     * flows dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel viewModel);

    @Nullable
    public com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityPhonePreVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_phone_pre_verification using the default component; root and
        // attachToRoot behave as they do for LayoutInflater.
        return com.fenradex.databinding.ActivityPhonePreVerificationBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhonePreVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for the inflated layout. The cast holds because this
        // layout id maps to a subclass of this type.
        return (ActivityPhonePreVerificationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.activity_phone_pre_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhonePreVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return com.fenradex.databinding.ActivityPhonePreVerificationBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhonePreVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached, and the
        // inflater does not apply its XML layout params against a parent.
        return (ActivityPhonePreVerificationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.activity_phone_pre_verification, null, false, component);
    }

    public static ActivityPhonePreVerificationBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one; the view should be the
        // root of activity_phone_pre_verification.
        return com.fenradex.databinding.ActivityPhonePreVerificationBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhonePreVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id, then casts it to this type.
        return (ActivityPhonePreVerificationBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.fenradex.R.layout.activity_phone_pre_verification);
    }
}
