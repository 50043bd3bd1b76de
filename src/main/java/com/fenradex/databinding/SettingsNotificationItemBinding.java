/*
 * Holds the views and variables of the settings_notification_item layout: a switch, a title text
 * view, a Callbacks object and an Item. The static inflate and bind methods go through
 * ViewDataBinding with the layout id, filling in the default component when the caller gives none,
 * and return the concrete binding that the data binding library pairs with that layout. The
 * setters are abstract so the subclass can mark its state dirty and schedule a rebind, while the
 * getters only return the stored fields.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.settingsRemake.notification.SettingsNotificationAdapter;
import com.fenradex.model.settingsRemake.notification.SettingsNotificationItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class SettingsNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final TextViewInterRegular titleTV;

  /**
   * Written by the subclass setter and read when the switch is toggled, so a null value makes
   * toggles do nothing.
   */
  public SettingsNotificationAdapter.Callbacks mCallbacks;

  /**
   * Supplies the title text and checked state on the next binding pass. It is read again when the
   * switch is toggled.
   */
  public SettingsNotificationItem.Item mItem;

  /**
   * The subclass passes the views it pulled from the mapped view array, so the argument order must
   * match that array.
   */
  public SettingsNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSwitch switchBtn, TextViewInterRegular titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.titleTV = titleTV;
  }

  public abstract void setCallbacks(@Nullable SettingsNotificationAdapter.Callbacks callbacks);

  @Nullable
  public SettingsNotificationAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable SettingsNotificationItem.Item item);

  @Nullable
  public SettingsNotificationItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default component so custom binding adapters registered there still
      // apply.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false the parent only provides layout params, and the caller adds the
      // view itself.
      return ViewDataBinding.<SettingsNotificationItemBinding>inflateInternal(
          inflater, R.layout.settings_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent, so the root's layout params come out unset until the view is
      // added somewhere.
      return ViewDataBinding.<SettingsNotificationItemBinding>inflateInternal(inflater, R.layout.settings_notification_item, null, false, component);
  }

  public static SettingsNotificationItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsNotificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (SettingsNotificationItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_notification_item);
  }
}
