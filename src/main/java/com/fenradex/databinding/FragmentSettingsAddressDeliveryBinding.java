/*
 * Holds typed references to the views of the address delivery settings layout (name, phone,
 * address, city and district fields, their input layouts and groups, the button wrapper and the
 * save button) along with the bound view model. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_settings_address_delivery. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes the
 * views into the constructor and implements setViewModel, while getViewModel only returns
 * mViewModel.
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

public abstract class FragmentSettingsAddressDeliveryBinding extends ViewDataBinding {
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
  public final ProgressButton saveBtn;

  /**
   * Public and non-final so a subclass's setViewModel can store into it; it is null until a view
   * model is set, and getViewModel returns it unchanged.
   */
  public SettingsAddressInfoViewModel mViewModel;

  /**
   * View arguments are stored by position, so a caller has to pass them in exactly the declared
   * order; _localFieldCount is handed to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public FragmentSettingsAddressDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextInterRegular addressET,
      FenradexInputLayout addressInputLayout, FrameLayout buttonWrapper,
      FenradexDropdownTextView cityET, FenradexInputLayout cityInputLayout,
      FenradexDropdownTextView districtET, FenradexInputLayout districtInputLayout,
      EditTextInterRegular firstNameET, FenradexInputLayout firstNameInputLayout,
      EditTextInterRegular lastNameET, FenradexInputLayout lastNameInputLayout,
      FenradexInputGroup locationInputGroup, FenradexInputGroup nameInputGroup,
      EditTextInterRegular phoneET, FenradexInputLayout phoneInputLayout, ProgressButton saveBtn) {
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
    this.saveBtn = saveBtn;
  }

  /**
   * Abstract so the layout-specific subclass decides which bindings to mark dirty when the view
   * model changes; null is accepted.
   */
  public abstract void setViewModel(@Nullable SettingsAddressInfoViewModel viewModel);

  @Nullable
  public SettingsAddressInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the parent whose layout parameters apply to the inflated root view, and
   * attachToRoot true also adds that view to root.
   */
  @NonNull
  public static FragmentSettingsAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentSettingsAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAddressDeliveryBinding>inflateInternal(inflater, R.layout.fragment_settings_address_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAddressDeliveryBinding>inflateInternal(inflater, R.layout.fragment_settings_address_delivery, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one; the view is
   * expected to be that layout's root.
   */
  public static FragmentSettingsAddressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAddressDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding created for this layout id, and the cast narrows it to
    // this type.
    return (FragmentSettingsAddressDeliveryBinding)bind(component, view, R.layout.fragment_settings_address_delivery);
  }
}
