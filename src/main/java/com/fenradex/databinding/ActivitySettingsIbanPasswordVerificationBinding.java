/*
 * Declares the typed binding for the IBAN password-verification layout. It exposes the layout's
 * views that have ids as final fields, holds the view model that a concrete subclass reads when
 * updating those views, and offers static factories that either inflate the layout or attach to a
 * view tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so the object returned is the subclass
 * registered for that layout.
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
import com.fenradex.controller.settingsRemake.iban.SettingsIbanPasswordVerificationViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivitySettingsIbanPasswordVerificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final EditTextInterRegular passwordET;

  @NonNull
  public final FenradexInputLayout passwordInputLayout;

  @NonNull
  public final TextViewInterRegular textViewInterRegular4;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressButton verifyBtn;

  /**
   * Public so the subclass can read it during rebinding and from click callbacks. Assign it
   * through setViewModel, because writing the field directly marks nothing dirty and the views
   * stay as they were.
   */
  public SettingsIbanPasswordVerificationViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass from its bindings array. _localFieldCount
   * is how many observable sources the subclass registers by index; the password screen
   * implementation passes five.
   */
  public ActivitySettingsIbanPasswordVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonWrapper, FrameLayout cancelButton,
      EditTextInterRegular passwordET, FenradexInputLayout passwordInputLayout,
      TextViewInterRegular textViewInterRegular4, TextViewInterSemibold titleTV, Toolbar toolbar,
      ProgressButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWrapper = buttonWrapper;
    this.cancelButton = cancelButton;
    this.passwordET = passwordET;
    this.passwordInputLayout = passwordInputLayout;
    this.textViewInterRegular4 = textViewInterRegular4;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.verifyBtn = verifyBtn;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind. Null is
   * accepted and leaves the views on default values, false or null text, after the next pass.
   */
  public abstract void setViewModel(
      @Nullable SettingsIbanPasswordVerificationViewModel viewModel);

  @Nullable
  public SettingsIbanPasswordVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivitySettingsIbanPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsIbanPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsIbanPasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_settings_iban_password_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsIbanPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets layout parameters only once it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsIbanPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsIbanPasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_settings_iban_password_verification, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout. The layout id lets data binding choose the
   * matching implementation.
   */
  public static ActivitySettingsIbanPasswordVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsIbanPasswordVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsIbanPasswordVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_iban_password_verification);
  }
}
