/*
 * Declares the view handles and view-model slot for the show-city settings screen, covering its
 * switch, city dropdown, input layout and shimmer, plus the static factories that build a binding
 * from the activity_settings_show_city layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind. Both return
 * the concrete subclass, which passes the located views to the constructor and implements
 * setViewModel.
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
import com.fenradex.controller.settingsRemake.showCity.SettingsShowCityViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ActivitySettingsShowCityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextViewInterRegular descriptionTV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final FenradexDropdownTextView showCityDropdown;

  @NonNull
  public final FenradexInputLayout showCityInputLayout;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final ConstraintLayout switchBtnWrapper;

  @NonNull
  public final TextViewInterSemibold switchTitleTV;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; while it is null the
   * subclass reads every flow as absent.
   */
  public SettingsShowCityViewModel mViewModel;

  /**
   * The views must already be located in the inflated tree, and each is stored unchanged in its
   * final field; _localFieldCount goes straight to ViewDataBinding as the number of observed
   * slots.
   */
  public ActivitySettingsShowCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, TextViewInterRegular descriptionTV,
      FenradexShimmerLayout shimmerLayout, FenradexDropdownTextView showCityDropdown,
      FenradexInputLayout showCityInputLayout, MaterialSwitch switchBtn,
      ConstraintLayout switchBtnWrapper, TextViewInterSemibold switchTitleTV,
      TextViewInterRegular textView, TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.descriptionTV = descriptionTV;
    this.shimmerLayout = shimmerLayout;
    this.showCityDropdown = showCityDropdown;
    this.showCityInputLayout = showCityInputLayout;
    this.switchBtn = switchBtn;
    this.switchBtnWrapper = switchBtnWrapper;
    this.switchTitleTV = switchTitleTV;
    this.textView = textView;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsShowCityViewModel viewModel);

  @Nullable
  public SettingsShowCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsShowCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsShowCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pass the intended parent, while attachToRoot decides whether the root is
    // actually added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsShowCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This method and the next are the two inflation paths, and both name
    // R.layout.activity_settings_show_city.
    return ViewDataBinding.<ActivitySettingsShowCityBinding>inflateInternal(inflater, R.layout.activity_settings_show_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsShowCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a view
    // tree itself.
    return ViewDataBinding.<ActivitySettingsShowCityBinding>inflateInternal(inflater, R.layout.activity_settings_show_city, null, false, component);
  }

  public static ActivitySettingsShowCityBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsShowCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, which makes ViewDataBinding.bind produce a
    // binding for activity_settings_show_city.
    return (ActivitySettingsShowCityBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_show_city);
  }
}
