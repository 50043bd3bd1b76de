/*
 * Holds typed references to the views of the account passivation agreement layout (two checkboxes,
 * an image and two text views) plus the bound SettingsPassivateAccountViewModel. Every inflate and
 * bind overload ends in ViewDataBinding with
 * R.layout.fragment_settings_passivate_account_agreement, using
 * DataBindingUtil.getDefaultComponent() where no component is passed. The subclass supplies the
 * views and keeps the checkboxes in sync with the view model.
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
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentSettingsPassivateAccountAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final TextViewInterSemibold textView;

  @NonNull
  public final TextViewInterRegular textView2;

  /**
   * Null until setViewModel runs; read back by getViewModel and, in the subclass, by the checkbox
   * listeners at the moment they fire.
   */
  public SettingsPassivateAccountViewModel mViewModel;

  /**
   * Views are stored by position, so firstCheckBox, imageView and secondCheckBox must arrive in
   * this order even though the subclass takes them from slots 1, 3 and 2.
   */
  public FragmentSettingsPassivateAccountAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox firstCheckBox, ImageView imageView,
      MaterialCheckBox secondCheckBox, TextViewInterSemibold textView,
      TextViewInterRegular textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.imageView = imageView;
    this.secondCheckBox = secondCheckBox;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * The subclass implementation stores mViewModel, sets flag 0x4 and requests a rebind, which
   * re-reads both checkbox states.
   */
  public abstract void setViewModel(@Nullable SettingsPassivateAccountViewModel viewModel);

  @Nullable
  public SettingsPassivateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsPassivateAccountAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsPassivateAccountAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPassivateAccountAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPassivateAccountAgreementBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_agreement, root, attachToRoot, component);
  }

  /**
   * A null root with attachToRoot false leaves the inflated view without a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsPassivateAccountAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPassivateAccountAgreementBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_agreement, null, false, component);
  }

  public static FragmentSettingsPassivateAccountAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPassivateAccountAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding the base class finds for this layout id to this type.
    return (FragmentSettingsPassivateAccountAgreementBinding)bind(component, view, R.layout.fragment_settings_passivate_account_agreement);
  }
}
