/*
 * Holds the title view and SubTitle variable of the settings_notification_sub_header_item layout.
 * The static inflate and bind methods route through ViewDataBinding with that layout id, use the
 * default component when none is given, and return the concrete binding that the library pairs
 * with the layout. setItem is abstract so the subclass can flag the change and rebind. getItem
 * only returns the stored field.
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
import com.fenradex.model.settingsRemake.notification.SettingsNotificationItem;

public abstract class SettingsNotificationSubHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Written by the subclass setter. Its title fills titleTV on the next binding pass.
   */
  public SettingsNotificationItem.SubTitle mItem;

  /**
   * The subclass passes the title view taken from its mapped view array.
   */
  public SettingsNotificationSubHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable SettingsNotificationItem.SubTitle item);

  @Nullable
  public SettingsNotificationItem.SubTitle getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsNotificationSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component so that app-wide binding adapters are still applied.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false the parent is used only for layout params.
      return ViewDataBinding.<SettingsNotificationSubHeaderItemBinding>inflateInternal(
          inflater, R.layout.settings_notification_sub_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsNotificationSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller adds the view.
      return ViewDataBinding.<SettingsNotificationSubHeaderItemBinding>inflateInternal(inflater, R.layout.settings_notification_sub_header_item, null, false, component);
  }

  public static SettingsNotificationSubHeaderItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsNotificationSubHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result.
    return (SettingsNotificationSubHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_notification_sub_header_item);
  }
}
