/*
 * Gives typed access to the password-update screen's layout: final references to the toolbar, back
 * button, titles, the two password fields with their input layouts and the save button, plus the
 * current view model. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_settings_update_password. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned
 * is a concrete subclass, and its constructor fills these fields. The view model is assigned
 * through setViewModel, which the concrete binding below implements by marking it dirty and
 * requesting a rebind.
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
import com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivitySettingsUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final EditTextInterRegular passwordAgainET;

  @NonNull
  public final FenradexInputLayout passwordAgainInputLayout;

  @NonNull
  public final EditTextInterRegular passwordET;

  @NonNull
  public final FenradexInputLayout passwordInputLayout;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextViewInterSemibold subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel, and by the concrete binding's text listeners and executeBindings.
   * setViewModel assigns it and requests a rebind, so assigning the field directly would not
   * refresh the views.
   */
  public SettingsUpdatePasswordViewModel viewModel;

  public ActivitySettingsUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, EditTextInterRegular passwordAgainET,
      FenradexInputLayout passwordAgainInputLayout, EditTextInterRegular passwordET,
      FenradexInputLayout passwordInputLayout, ProgressButton saveBtn,
      TextViewInterSemibold subTitleTV, TextViewInterSemibold titleTV, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to reserve for flow
    // registrations; the concrete binding passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.passwordAgainET = passwordAgainET;
    this.passwordAgainInputLayout = passwordAgainInputLayout;
    this.passwordET = passwordET;
    this.passwordInputLayout = passwordInputLayout;
    this.saveBtn = saveBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model, sets its dirty bit and requests a
   * rebind; null is accepted and clears every bound value on the next pass.
   */
  public abstract void setViewModel(@Nullable SettingsUpdatePasswordViewModel viewModel);

  @Nullable
  public SettingsUpdatePasswordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySettingsUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose a parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads with an explicit component remain; inflateInternal inflates this layout
    // and returns the binding built for its root.
    return ViewDataBinding.<ActivitySettingsUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_settings_update_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the returned root view itself, for
    // example as activity content.
    return ViewDataBinding.<ActivitySettingsUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_settings_update_password, null, false, component);
  }

  public static ActivitySettingsUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type; view is
    // expected to be that layout's root.
    return (ActivitySettingsUpdatePasswordBinding)bind(component, view, R.layout.activity_settings_update_password);
  }
}
