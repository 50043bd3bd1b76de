/*
 * Gives typed access to the vacation-mode passivation layout: an image, two text views, a switch
 * with its wrapping ConstraintLayout, and a title text view. Static factories inflate that layout
 * or wrap an inflated view. Each ends in ViewDataBinding.inflateInternal or bind with the
 * vacation-mode layout resource, and fills in DataBindingUtil's default component where none is
 * given. A concrete subclass must implement setViewModel. Callers set the model after obtaining an
 * instance and read it back through getViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentSettingsPassivateAccountVacationModeBinding extends ViewDataBinding {

    /**
     * Meant to be assigned by the subclass's setViewModel; it stays null until then and is what
     * getViewModel returns.
     */
    public SettingsPassivateAccountViewModel mViewModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialSwitch switchBtn;

    @NonNull
    public final ConstraintLayout switchBtnWrapper;

    @NonNull
    public final TextViewInterSemibold switchTitleTV;

    @NonNull
    public final TextViewInterSemibold textView;

    @NonNull
    public final TextViewInterRegular textView2;

    /**
     * Receives views already located by the subclass; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    public FragmentSettingsPassivateAccountVacationModeBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView imageView, MaterialSwitch switchBtn,
            ConstraintLayout switchBtnWrapper, TextViewInterSemibold switchTitleTV,
            TextViewInterSemibold textView, TextViewInterRegular textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.switchBtn = switchBtn;
        this.switchBtnWrapper = switchBtnWrapper;
        this.switchTitleTV = switchTitleTV;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static FragmentSettingsPassivateAccountVacationModeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPassivateAccountVacationModeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout without inflating a new one.
     */
    public static FragmentSettingsPassivateAccountVacationModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsPassivateAccountVacationModeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the new root is added to root or only takes its layout
        // parameters from it.
        return ViewDataBinding.<FragmentSettingsPassivateAccountVacationModeBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_vacation_mode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsPassivateAccountVacationModeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root comes back detached, and no parent layout parameters are
        // applied.
        return ViewDataBinding.<FragmentSettingsPassivateAccountVacationModeBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_vacation_mode, null, false, component);
    }

    @Deprecated
    public static FragmentSettingsPassivateAccountVacationModeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSettingsPassivateAccountVacationModeBinding)bind(component, view, R.layout.fragment_settings_passivate_account_vacation_mode);
    }

    /**
     * Only declared here; the concrete subclass decides how the model is stored and which views it
     * updates.
     */
    public abstract void setViewModel(
            @Nullable SettingsPassivateAccountViewModel viewModel);

    /**
     * Returns mViewModel as last assigned, or null if it was never set.
     */
    @Nullable
    public SettingsPassivateAccountViewModel getViewModel() {
        return mViewModel;
    }
}
