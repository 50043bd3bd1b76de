/*
 * Declares the typed binding for the personal-info email layout. It holds the email field, its
 * input layout and the save button, along with the view-model variable, and leaves setViewModel
 * for a subclass to implement. Each static inflate and bind helper goes through ViewDataBinding
 * with the fragment_settings_personal_info_email layout and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public abstract class FragmentSettingsPersonalInfoEmailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.fenradex.library.fontView.EditTextInterRegular emailET;

    @NonNull
    public final com.fenradex.library.components.textInputLayout.FenradexInputLayout emailInputLayout;

    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton saveBtn;

    /**
     * Stays null until setViewModel stores a model; getViewModel reads it back.
     */
    public com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel;

    public FragmentSettingsPersonalInfoEmailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.fenradex.library.fontView.EditTextInterRegular emailET,
        com.fenradex.library.components.textInputLayout.FenradexInputLayout emailInputLayout,
        com.fenradex.library.components.progressButton.ProgressButton saveBtn
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the email subclass passes
        // 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailET = emailET;
        this.emailInputLayout = emailInputLayout;
        this.saveBtn = saveBtn;
    }

    /**
     * The implementation stores the model, marks its dirty bit and requests a rebind so the views
     * pick up the model's values.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel);

    @Nullable
    public com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel getViewModel() {
        return viewModel;
    }

    // static methods

    @NonNull
    public static FragmentSettingsPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentSettingsPersonalInfoEmailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_personal_info_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSettingsPersonalInfoEmailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_personal_info_email, null, false, bindingComponent);
    }

    public static FragmentSettingsPersonalInfoEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsPersonalInfoEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentSettingsPersonalInfoEmailBinding)bind(bindingComponent, view, R.layout.fragment_settings_personal_info_email);
    }

}
