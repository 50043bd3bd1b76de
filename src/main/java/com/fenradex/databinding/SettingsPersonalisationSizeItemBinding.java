/*
 * Abstract binding for a size-option checkbox row. It holds the inflated checkbox and the row's
 * option and callbacks variables, and its static factories inflate the
 * settings_personalisation_size_item layout or bind a view that already exists. The subclass
 * implements the setters and the rebinding, while the getters here only return the stored fields.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class SettingsPersonalisationSizeItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialCheckBox personalisationSizeCheckBox;

  /**
   * Written by the subclass's setItem and read when it binds and when the checkbox changes; it may
   * be null.
   */
  public com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option mItem;

  /**
   * Written by the subclass's setCallbacks and read only when the checked state changes; it may be
   * null.
   */
  public com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeAdapter.Callbacks mCallbacks;

  public SettingsPersonalisationSizeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox personalisationSizeCheckBox) {
    // _localFieldCount is the number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalisationSizeCheckBox = personalisationSizeCheckBox;
  }

  public abstract void setItem(@Nullable com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option item);

  @Nullable
  public com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeAdapter.Callbacks callbacks);

  @Nullable
  public com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static SettingsPersonalisationSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads pass the default binding component into the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsPersonalisationSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the row is inflated unattached and without a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsPersonalisationSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<SettingsPersonalisationSizeItemBinding>inflateInternal(inflater, R.layout.settings_personalisation_size_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsPersonalisationSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsPersonalisationSizeItemBinding>inflateInternal(inflater, R.layout.settings_personalisation_size_item, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from settings_personalisation_size_item.
   */
  public static SettingsPersonalisationSizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPersonalisationSizeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsPersonalisationSizeItemBinding)bind(component, view, R.layout.settings_personalisation_size_item);
  }
}
