/*
 * Holds the views and variables of the settings_personalisation_item layout: an arrow image, a
 * title, a subtitle, a Callbacks object and an Item. The static inflate and bind methods route
 * through ViewDataBinding with that layout id, fill in the default component when none is given,
 * and return the concrete binding that the library pairs with the layout. setCallbacks and setItem
 * are abstract so a subclass can record the change and schedule a rebind. The getters only return
 * the stored fields.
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
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationAdapter;
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem;

public abstract class SettingsPersonalisationItemBinding extends ViewDataBinding {
  /**
   * Exposed as a public final field so adapters can reach the view without calling findViewById.
   */
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextViewInterRegular sizeGroupSubTitleTV;

  @NonNull
  public final TextViewInterMedium sizeGroupTitleTV;

  /**
   * Set only through the abstract setCallbacks and returned as-is by getCallbacks. Null is
   * allowed.
   */
  public SettingsPersonalisationAdapter.Callbacks mCallbacks;

  /**
   * Set only through the abstract setItem and returned as-is by getItem. Null is allowed.
   */
  public SettingsPersonalisationItem.Item mItem;

  /**
   * The views arrive in the order arrow, subtitle, title, and a subclass must pass them in this
   * order for the fields to get the right views.
   */
  public SettingsPersonalisationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, TextViewInterRegular sizeGroupSubTitleTV,
      TextViewInterMedium sizeGroupTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.sizeGroupSubTitleTV = sizeGroupSubTitleTV;
    this.sizeGroupTitleTV = sizeGroupTitleTV;
  }

  public abstract void setCallbacks(@Nullable SettingsPersonalisationAdapter.Callbacks callbacks);

  @Nullable
  public SettingsPersonalisationAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable SettingsPersonalisationItem.Item item);

  @Nullable
  public SettingsPersonalisationItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsPersonalisationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component so that app-wide binding adapters still apply.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPersonalisationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false the parent is used only for layout params.
      return ViewDataBinding.<SettingsPersonalisationItemBinding>inflateInternal(
          inflater, R.layout.settings_personalisation_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPersonalisationItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPersonalisationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and without attaching, leaving the caller to add the view.
      return ViewDataBinding.<SettingsPersonalisationItemBinding>inflateInternal(inflater, R.layout.settings_personalisation_item, null, false, component);
  }

  public static SettingsPersonalisationItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPersonalisationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (SettingsPersonalisationItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_personalisation_item);
  }
}
