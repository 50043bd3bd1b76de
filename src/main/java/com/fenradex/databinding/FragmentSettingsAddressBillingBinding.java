/*
 * Declares the bound views of the billing address settings layout and the
 * SettingsAddressInfoViewModel variable that subclasses bind to them. The views are handed over
 * once in the constructor and exposed as final public fields. The view model is held in mViewModel
 * and read back through getViewModel. Static inflate and bind overloads create the concrete
 * binding from R.layout.fragment_settings_address_billing, and they use DataBindingUtil's default
 * component when none is passed.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Fields are declared in alphabetical order, which is also the constructor's parameter order.
 */
public abstract class FragmentSettingsAddressBillingBinding extends ViewDataBinding {

    @NonNull
    public final EditTextInterRegular addressET;
    @NonNull
    public final FenradexInputLayout addressInputLayout;
    @NonNull
    public final FrameLayout buttonWrapper;
    @NonNull
    public final FenradexDropdownTextView cityET;
    @NonNull
    public final FenradexInputLayout cityInputLayout;
    @NonNull
    public final FenradexDropdownTextView districtET;
    @NonNull
    public final FenradexInputLayout districtInputLayout;
    @NonNull
    public final EditTextInterRegular firstNameET;
    @NonNull
    public final FenradexInputLayout firstNameInputLayout;
    @NonNull
    public final EditTextInterRegular lastNameET;
    @NonNull
    public final FenradexInputLayout lastNameInputLayout;
    @NonNull
    public final FenradexInputGroup locationInputGroup;
    @NonNull
    public final FenradexInputGroup nameInputGroup;
    @NonNull
    public final EditTextInterRegular phoneET;
    @NonNull
    public final FenradexInputLayout phoneInputLayout;
    @NonNull
    public final MaterialCheckBox sameAddressCheckBox;
    @NonNull
    public final ProgressButton saveBtn;
    @NonNull
    public final EditTextInterRegular tcSerialNumberET;
    @NonNull
    public final FenradexInputLayout tcSerialNumberLayout;
    /**
     * Null until a view model is stored; getViewModel returns whatever is held here, including
     * null.
     */
    public SettingsAddressInfoViewModel mViewModel;

    /**
     * Views arrive already cast, in this parameter order, and callers must keep it. Many share a
     * type, e.g. firstNameET and lastNameET are both EditTextInterRegular and every *InputLayout
     * is a FenradexInputLayout, so a swapped argument still compiles.
     */
    public FragmentSettingsAddressBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditTextInterRegular addressET, FenradexInputLayout addressInputLayout, FrameLayout buttonWrapper,
        FenradexDropdownTextView cityET, FenradexInputLayout cityInputLayout, FenradexDropdownTextView districtET,
        FenradexInputLayout districtInputLayout, EditTextInterRegular firstNameET,
        FenradexInputLayout firstNameInputLayout, EditTextInterRegular lastNameET,
        FenradexInputLayout lastNameInputLayout, FenradexInputGroup locationInputGroup,
        FenradexInputGroup nameInputGroup, EditTextInterRegular phoneET, FenradexInputLayout phoneInputLayout,
        MaterialCheckBox sameAddressCheckBox, ProgressButton saveBtn, EditTextInterRegular tcSerialNumberET,
        FenradexInputLayout tcSerialNumberLayout) {
        // _localFieldCount only sizes ViewDataBinding's observed-field slots; the views are stored
        // as passed, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressET = addressET;
        this.addressInputLayout = addressInputLayout;
        this.buttonWrapper = buttonWrapper;
        this.cityET = cityET;
        this.cityInputLayout = cityInputLayout;
        this.districtET = districtET;
        this.districtInputLayout = districtInputLayout;
        this.firstNameET = firstNameET;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameET = lastNameET;
        this.lastNameInputLayout = lastNameInputLayout;
        this.locationInputGroup = locationInputGroup;
        this.nameInputGroup = nameInputGroup;
        this.phoneET = phoneET;
        this.phoneInputLayout = phoneInputLayout;
        this.sameAddressCheckBox = sameAddressCheckBox;
        this.saveBtn = saveBtn;
        this.tcSerialNumberET = tcSerialNumberET;
        this.tcSerialNumberLayout = tcSerialNumberLayout;
    }

    public abstract void setViewModel(@Nullable com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel);

    @Nullable
    public com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsAddressBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; the result is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsAddressBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsAddressBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only if that
        // binding is a FragmentSettingsAddressBillingBinding.
        return ((FragmentSettingsAddressBillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_address_billing,
            root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsAddressBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout params.
        return ((FragmentSettingsAddressBillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_address_billing,
                null, false, component));
    }

    public static FragmentSettingsAddressBillingBinding bind(@NonNull View view) {
        // Uses the default component, the same as the default inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsAddressBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from fragment_settings_address_billing
        // for the cast to succeed.
        return (FragmentSettingsAddressBillingBinding)bind(component, view, R.layout.fragment_settings_address_billing);
    }
}
