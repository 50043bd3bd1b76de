/*
 * Declares the icon, arrow and title views of a settings list row, the item and callbacks
 * variables, and the static ways to inflate or bind R.layout.settings_list_item. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that call
 * ViewDataBinding.inflateInternal or bind. The subclass implements setItem and setCallbacks, and
 * the getters return the stored fields.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.settingsRemake.main.SettingsAdapter;
import com.fenradex.model.settingsRemake.main.SettingsItem;

public abstract class SettingsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextViewInterRegular titleTV;

  /**
   * The nested item inside this value supplies the title and icon; assign it through setItem so
   * that a rebind follows.
   */
  public SettingsItem.Item mItem;

  /**
   * Consulted only when the row is clicked, so replacing it needs no rebind.
   */
  public SettingsAdapter.Callbacks mCallbacks;

  public SettingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIV, ImageView imageView26, TextViewInterRegular titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIV = iconIV;
    this.imageView26 = imageView26;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable SettingsItem.Item item);

  @Nullable
  public SettingsItem.Item getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable SettingsAdapter.Callbacks callbacks);

  @Nullable
  public SettingsAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached for the caller to
    // add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root during this call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_list_item, root, attachToRoot, component);
  }

  public static SettingsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of settings_list_item for the returned binding to have this type.
    return (SettingsListItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_list_item);
  }
}
