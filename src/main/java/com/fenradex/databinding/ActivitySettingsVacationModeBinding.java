/*
 * Gives typed access to the vacation-mode settings layout: final references to the toolbar, back
 * button, titles, description, shimmer container, the switch and its wrapper, plus the current
 * view model. Every inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_settings_vacation_mode. The default binding component is used when none is
 * given. Because the class is abstract, the returned instance is a concrete subclass whose
 * constructor fills the fields. The view model is assigned through the abstract setViewModel and
 * read back with getViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ActivitySettingsVacationModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final TextViewInterRegular descriptionTV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final ConstraintLayout switchBtnWrapper;

  @NonNull
  public final TextViewInterSemibold switchTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getViewModel returns this field unchanged, so it stays null until a view model is assigned.
   */
  public SettingsVacationModeViewModel mViewModel;

  public ActivitySettingsVacationModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, ConstraintLayout constLayout,
      TextViewInterRegular descriptionTV, FenradexShimmerLayout shimmerLayout,
      MaterialSwitch switchBtn, ConstraintLayout switchBtnWrapper,
      TextViewInterSemibold switchTitleTV, TextViewInterSemibold titleTV, Toolbar toolbar) {
    // _localFieldCount is passed on to the base class, which reserves that many observable slots
    // for the concrete binding's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constLayout = constLayout;
    this.descriptionTV = descriptionTV;
    this.shimmerLayout = shimmerLayout;
    this.switchBtn = switchBtn;
    this.switchBtnWrapper = switchBtnWrapper;
    this.switchTitleTV = switchTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the instance returned by the helpers below supplies the implementation; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SettingsVacationModeViewModel viewModel);

  @Nullable
  public SettingsVacationModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsVacationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose a parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsVacationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsVacationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads with an explicit component remain; inflateInternal inflates this layout
    // and returns the binding for its root.
    return ViewDataBinding.<ActivitySettingsVacationModeBinding>inflateInternal(inflater, R.layout.activity_settings_vacation_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsVacationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root still has to be added to a container or set
    // as content.
    return ViewDataBinding.<ActivitySettingsVacationModeBinding>inflateInternal(inflater, R.layout.activity_settings_vacation_mode, null, false, component);
  }

  public static ActivitySettingsVacationModeBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsVacationModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type; view is
    // expected to be that layout's root.
    return (ActivitySettingsVacationModeBinding)bind(component, view, R.layout.activity_settings_vacation_mode);
  }
}
