/*
 * Binding type for the settings_personalisation_header_item layout, which has no variables and no
 * view fields. The static inflate and bind methods pass the layout id to ViewDataBinding, use the
 * default component when none is given, and return the concrete binding that the library pairs
 * with the layout. Callers use it only to inflate the header view or to wrap an existing one.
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

public abstract class SettingsPersonalisationHeaderItemBinding extends ViewDataBinding {
  public SettingsPersonalisationHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SettingsPersonalisationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component so app-wide binding adapters still apply.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPersonalisationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false, root supplies only layout params and the caller adds the view.
      return ViewDataBinding.<SettingsPersonalisationHeaderItemBinding>inflateInternal(
          inflater, R.layout.settings_personalisation_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPersonalisationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPersonalisationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent, so the view's layout params stay unset until the view is added.
      return ViewDataBinding.<SettingsPersonalisationHeaderItemBinding>inflateInternal(inflater, R.layout.settings_personalisation_header_item, null, false, component);
  }

  public static SettingsPersonalisationHeaderItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPersonalisationHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (SettingsPersonalisationHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_personalisation_header_item);
  }
}
