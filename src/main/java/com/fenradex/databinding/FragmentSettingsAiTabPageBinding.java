/*
 * Holds typed references to the views of the AI settings tab page layout (a switch with its
 * wrapper and title, and two text views) plus the bound SettingsAiViewModel. All inflate and bind
 * overloads resolve to ViewDataBinding with R.layout.fragment_settings_ai_tab_page, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass stores the views
 * through the constructor and implements setViewModel.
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
import com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentSettingsAiTabPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final ConstraintLayout switchBtnWrapper;

  @NonNull
  public final TextViewInterSemibold switchTitleTV;

  @NonNull
  public final TextViewInterRegular text1;

  @NonNull
  public final TextViewInterRegular text2;

  /**
   * Stays null until setViewModel stores a view model; getViewModel just returns it.
   */
  public SettingsAiViewModel mViewModel;

  /**
   * Views are stored in parameter order; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass registers.
   */
  public FragmentSettingsAiTabPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSwitch switchBtn, ConstraintLayout switchBtnWrapper,
      TextViewInterSemibold switchTitleTV, TextViewInterRegular text1, TextViewInterRegular text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.switchBtnWrapper = switchBtnWrapper;
    this.switchTitleTV = switchTitleTV;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * FragmentSettingsAiTabPageBindingImpl implements this by storing mViewModel, setting its view
   * model dirty bit and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsAiViewModel viewModel);

  @Nullable
  public SettingsAiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsAiTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsAiTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAiTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAiTabPageBinding>inflateInternal(inflater, R.layout.fragment_settings_ai_tab_page, root, attachToRoot, component);
  }

  /**
   * A null root with attachToRoot false leaves the inflated view without a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsAiTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAiTabPageBinding>inflateInternal(inflater, R.layout.fragment_settings_ai_tab_page, null, false, component);
  }

  public static FragmentSettingsAiTabPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAiTabPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding the base class finds for this layout id to this type.
    return (FragmentSettingsAiTabPageBinding)bind(component, view, R.layout.fragment_settings_ai_tab_page);
  }
}
