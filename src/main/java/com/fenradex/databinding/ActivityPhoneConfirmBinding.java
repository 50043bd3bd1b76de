/*
 * Binds the activity_phone_confirm layout, exposing 12 views as typed fields: toolbar and back
 * button, the phone input layout with its edit text, three text views, a divider, the button
 * wrapper with its progress button, the "not my number" text and the root LinearLayout. It also
 * carries a nullable PhoneConfirmViewModel variable, whose setter a subclass implements and whose
 * getter returns the stored value. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when none is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.core.verification.presentation.PhoneConfirmViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

/**
 * The views themselves are fixed at construction, so only the view model can change after
 * inflation.
 */
public abstract class ActivityPhoneConfirmBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backBtn;
    @NonNull
    public final ConstraintLayout buttonWrapper;
    @NonNull
    public final ProgressButton continueBtn;
    @NonNull
    public final MaterialDivider divider;
    /**
     * Stays null until setViewModel stores a value; it is public and mutable, but assigning it
     * directly skips the setter's work.
     */
    public PhoneConfirmViewModel mViewModel;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextViewInterRegular notMyNumberBtn;
    @NonNull
    public final EditTextInterRegular phoneET;
    @NonNull
    public final FenradexInputLayout phoneInputLayout;
    @NonNull
    public final TextViewInterSemibold textView;
    @NonNull
    public final TextViewInterRegular textView2;
    @NonNull
    public final TextViewInterRegular textView3;
    @NonNull
    public final Toolbar toolbar;
    /**
     * All views arrive already cast from the subclass's binding array; this constructor only
     * stores them.
     */
    public ActivityPhoneConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout backBtn, ConstraintLayout buttonWrapper, ProgressButton continueBtn,
            MaterialDivider divider, LinearLayout main, TextViewInterRegular notMyNumberBtn,
            EditTextInterRegular phoneET, FenradexInputLayout phoneInputLayout,
            TextViewInterSemibold textView, TextViewInterRegular textView2, TextViewInterRegular textView3,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.buttonWrapper = buttonWrapper;
        this.continueBtn = continueBtn;
        this.divider = divider;
        this.main = main;
        this.notMyNumberBtn = notMyNumberBtn;
        this.phoneET = phoneET;
        this.phoneInputLayout = phoneInputLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
    }
    /**
     * Null is allowed, so implementations must handle the view model being cleared.
     */
    public abstract void setViewModel(@Nullable PhoneConfirmViewModel viewModel);
    @Nullable
    public PhoneConfirmViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityPhoneConfirmBinding>inflateInternal(inflater, R.layout.activity_phone_confirm, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneConfirmBinding>inflateInternal(inflater, R.layout.activity_phone_confirm, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated activity_phone_confirm view instead of inflating a new one.
     */
    public static ActivityPhoneConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhoneConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is activity_phone_confirm.
        return (ActivityPhoneConfirmBinding)bind(component, view, R.layout.activity_phone_confirm);
    }
}
