/*
 * Declares the binding for the privacy settings page. It holds a description text, a Material
 * switch, the switch's wrapping ConstraintLayout and a title text. It carries two variables, a
 * SettingsPrivacyPageFragment.NavState and a SettingsPrivacyViewModel: the getters return the
 * stored fields mNavState and mViewModel, while the setters are abstract, so a subclass decides
 * how assigning them updates the views. The inflate and bind overloads resolve
 * R.layout.fragment_settings_privacy_page and use DataBindingUtil's default component when none is
 * given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyPageFragment;
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentSettingsPrivacyPageBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular descriptionTV;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final ConstraintLayout switchBtnWrapper;

  @NonNull
  public final TextViewInterSemibold switchTitleTV;

  /**
   * Public and non-final; getNavState returns whatever was last stored here, which is null until
   * it is assigned.
   */
  public SettingsPrivacyPageFragment.NavState mNavState;

  public SettingsPrivacyViewModel mViewModel;

  /**
   * The four views come from the subclass's mapped bindings and are kept as final public fields.
   */
  public FragmentSettingsPrivacyPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular descriptionTV, MaterialSwitch switchBtn,
      ConstraintLayout switchBtnWrapper, TextViewInterSemibold switchTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTV = descriptionTV;
    this.switchBtn = switchBtn;
    this.switchBtnWrapper = switchBtnWrapper;
    this.switchTitleTV = switchTitleTV;
  }

  public abstract void setNavState(@Nullable SettingsPrivacyPageFragment.NavState navState);

  @Nullable
  public SettingsPrivacyPageFragment.NavState getNavState() {
    return mNavState;
  }

  public abstract void setViewModel(@Nullable SettingsPrivacyViewModel viewModel);

  @Nullable
  public SettingsPrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsPrivacyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPrivacyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, the root stays detached, and the parent only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsPrivacyPageBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsPrivacyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPrivacyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSettingsPrivacyPageBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy_page, null, false, component);
  }

  public static FragmentSettingsPrivacyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPrivacyPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing root view of this layout instead of inflating a new one.
    return (FragmentSettingsPrivacyPageBinding)bind(component, view, R.layout.fragment_settings_privacy_page);
  }
}
