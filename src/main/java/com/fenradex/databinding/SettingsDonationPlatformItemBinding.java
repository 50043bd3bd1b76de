/*
 * Declares the view fields, the two bound variables and the static factories for the
 * settings_donation_platform_item layout. Concrete subclasses supply setCallbacks and setItem,
 * which store into mCallbacks and mItem and schedule a rebind. Each inflate overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one.
 * Every inflate ends in ViewDataBinding.inflateInternal with the same layout id, so all paths
 * yield this binding type.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SettingsDonationPlatformItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold5;

  /**
   * Read when the check box changes, not only during binding; null until setCallbacks is called.
   */
  public SettingsDonationAdapter.Callbacks mCallbacks;

  /**
   * The row's data; getItem returns whatever was last set, which may be null.
   */
  public SettingsDonationItem.DonationPlatformItem mItem;

  /**
   * The view arguments arrive already found in the inflated layout; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public SettingsDonationPlatformItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarImg, MaterialCheckBox checkBox,
      TextViewInterSemibold textViewInterSemibold5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.checkBox = checkBox;
    this.textViewInterSemibold5 = textViewInterSemibold5;
  }

  public abstract void setCallbacks(@Nullable SettingsDonationAdapter.Callbacks callbacks);

  @Nullable
  public SettingsDonationAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable SettingsDonationItem.DonationPlatformItem item);

  @Nullable
  public SettingsDonationItem.DonationPlatformItem getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsDonationPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDonationPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the new root; when
    // it is true, the root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_donation_platform_item, parent, attachToParent, component);
  }

  @NonNull
  public static SettingsDonationPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDonationPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_donation_platform_item, null, false, component);
  }

  public static SettingsDonationPlatformItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsDonationPlatformItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one; the cast
    // assumes view came from that layout.
    return (SettingsDonationPlatformItemBinding) ViewDataBinding.bind(component, view, R.layout.settings_donation_platform_item);
  }
}
