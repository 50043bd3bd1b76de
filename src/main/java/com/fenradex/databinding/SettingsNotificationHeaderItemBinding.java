/*
 * Declares a binding with no views or variables for R.layout.settings_notification_header_item and
 * offers only static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that call
 * ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class SettingsNotificationHeaderItemBinding extends ViewDataBinding {
  public SettingsNotificationHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SettingsNotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and the four-argument overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsNotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsNotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_notification_header_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SettingsNotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as part of this call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_notification_header_item, root, attachToRoot, component);
  }

  public static SettingsNotificationHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsNotificationHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of settings_notification_header_item for the cast to this type to
    // succeed.
    return (SettingsNotificationHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_notification_header_item);
  }
}
