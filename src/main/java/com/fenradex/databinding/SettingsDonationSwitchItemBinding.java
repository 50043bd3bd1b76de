/*
 * Declares the switch and title views, the callbacks and item variables, and the static factories
 * for the settings_donation_switch_item layout. Concrete subclasses implement setCallbacks and
 * setItem to store into mCallbacks and mItem and schedule a rebind. Each inflate overload without
 * a component passes DataBindingUtil's default component to the overload that takes one, ending in
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated view instead
 * of inflating a new one.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter;
import com.fenradex.model.settingsRemake.donation.SettingsDonationItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class SettingsDonationSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final TextViewInterSemibold switchTitleTV;

  /**
   * Consulted when the switch is toggled; null until setCallbacks runs.
   */
  public SettingsDonationAdapter.Callbacks mCallbacks;

  /**
   * Supplies the switch's checked and enabled state; may be null.
   */
  public SettingsDonationItem.DonationSwitch mItem;

  public SettingsDonationSwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSwitch switchBtn, TextViewInterSemibold switchTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.switchTitleTV = switchTitleTV;
  }

  public abstract void setCallbacks(@Nullable SettingsDonationAdapter.Callbacks callbacks);

  @Nullable
  public SettingsDonationAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable SettingsDonationItem.DonationSwitch item);

  @Nullable
  public SettingsDonationItem.DonationSwitch getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsDonationSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDonationSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent; when it is false, parent is
    // used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_donation_switch_item, parent, attachToParent, component);
  }

  @NonNull
  public static SettingsDonationSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDonationSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_donation_switch_item, null, false, component);
  }

  public static SettingsDonationSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsDonationSwitchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (SettingsDonationSwitchItemBinding) ViewDataBinding.bind(component, view, R.layout.settings_donation_switch_item);
  }
}
