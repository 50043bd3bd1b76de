/*
 * Abstract binding for the name settings layout that keeps final references to the first- and
 * last-name edit texts, their input layouts, the input group and the save button, plus the view
 * model variable. Instances come from inflate, which inflates
 * R.layout.fragment_settings_personal_info_name through ViewDataBinding.inflateInternal, or from
 * bind on a view already inflated. Because the class is abstract, what they return is a concrete
 * subclass, and that subclass implements setViewModel. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;

public abstract class FragmentSettingsPersonalInfoNameBinding extends ViewDataBinding {
  @NonNull
  public final EditTextInterRegular firstNameET;

  @NonNull
  public final FenradexInputLayout firstNameInputLayout;

  @NonNull
  public final EditTextInterRegular lastNameET;

  @NonNull
  public final FenradexInputLayout lastNameInputLayout;

  @NonNull
  public final FenradexInputGroup nameInputGroup;

  @NonNull
  public final ProgressButton saveBtn;

  /**
   * Returned as is by getViewModel. It holds null until the subclass's setViewModel assigns it.
   */
  public SettingsPersonalInfoViewModel mViewModel;

  /**
   * Only stores the views. The binding component, root and local field count go straight to
   * ViewDataBinding.
   */
  public FragmentSettingsPersonalInfoNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextInterRegular firstNameET,
      FenradexInputLayout firstNameInputLayout, EditTextInterRegular lastNameET,
      FenradexInputLayout lastNameInputLayout, FenradexInputGroup nameInputGroup,
      ProgressButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameET = firstNameET;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameET = lastNameET;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nameInputGroup = nameInputGroup;
    this.saveBtn = saveBtn;
  }

  public abstract void setViewModel(@Nullable SettingsPersonalInfoViewModel viewModel);

  @Nullable
  public SettingsPersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Three-argument form that forwards to the deprecated overload with the default component.
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentSettingsPersonalInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPersonalInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPersonalInfoNameBinding>inflateInternal(inflater, R.layout.fragment_settings_personal_info_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPersonalInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsPersonalInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPersonalInfoNameBinding>inflateInternal(inflater, R.layout.fragment_settings_personal_info_name, null, false, component);
  }

  public static FragmentSettingsPersonalInfoNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPersonalInfoNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsPersonalInfoNameBinding)bind(component, view, R.layout.fragment_settings_personal_info_name);
  }
}
