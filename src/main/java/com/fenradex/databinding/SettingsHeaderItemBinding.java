/*
 * Declares the title view and the header item variable for the settings_header_item layout, with
 * static factories that inflate the layout or wrap an existing view through ViewDataBinding. A
 * concrete subclass implements setItem to store into mItem and schedule a rebind. Overloads
 * without a component use DataBindingUtil's default component and delegate to the overload that
 * takes one.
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
import com.fenradex.model.settingsRemake.main.SettingsItem;

public abstract class SettingsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Last value passed to setItem; null until then.
   */
  public SettingsItem.Header mItem;

  public SettingsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable SettingsItem.Header item);

  @Nullable
  public SettingsItem.Header getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when it is false, parent is used
    // only to resolve layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_header_item, parent, attachToParent, component);
  }

  @NonNull
  public static SettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_header_item, null, false, component);
  }

  public static SettingsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from that
    // layout.
    return (SettingsHeaderItemBinding) ViewDataBinding.bind(component, view, R.layout.settings_header_item);
  }
}
