/*
 * Abstract binding for the current password settings screen. It holds seven view references and
 * the view model field that a subclass fills through setViewModel. Each inflate and bind factory
 * resolves to the layout activity_settings_current_password through ViewDataBinding. The overloads
 * without a binding component pass DataBindingUtil's default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivitySettingsCurrentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final EditTextInterRegular currentPasswordET;

  @NonNull
  public final FenradexInputLayout currentPasswordInputLayout;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and non-final. getViewModel returns it as is, so it stays null until a model is set.
   */
  public SettingsCurrentPasswordViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and is the number of observed fields the
   * concrete subclass tracks.
   */
  public ActivitySettingsCurrentPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cancelButton, EditTextInterRegular currentPasswordET,
      FenradexInputLayout currentPasswordInputLayout, ProgressButton saveBtn,
      TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV, Toolbar toolbar) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.currentPasswordET = currentPasswordET;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.saveBtn = saveBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding supplies how a model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable SettingsCurrentPasswordViewModel viewModel);

  @Nullable
  public SettingsCurrentPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivitySettingsCurrentPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivitySettingsCurrentPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsCurrentPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_current_password, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsCurrentPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_current_password, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySettingsCurrentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsCurrentPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so a view that ViewDataBinding.bind does not map to this
    // layout cannot produce this binding.
    return (ActivitySettingsCurrentPasswordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_settings_current_password);
  }
}
