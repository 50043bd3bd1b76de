/*
 * Declares the typed binding for the IBAN previous-IBAN verification layout. It exposes that
 * layout's views that have ids as final fields, among them the verification input, its input
 * layout, three regular text views and the verify button, and it holds the view model for a
 * concrete subclass to bind. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout resource.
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
import com.fenradex.controller.settingsRemake.iban.SettingsIbanPreviousIbanVerificationViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterSemibold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivitySettingsIbanPreviousIbanVerificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final TextViewInterRegular textViewInterRegular4;

  @NonNull
  public final TextViewInterRegular textViewInterRegular7;

  @NonNull
  public final TextViewInterRegular textViewInterRegular8;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditTextInterSemibold verificationET;

  @NonNull
  public final FenradexInputLayout verificationInputLayout;

  @NonNull
  public final ProgressButton verifyBtn;

  /**
   * This class only stores the model for getViewModel. Setting it and updating the views is left
   * to the subclass's setViewModel.
   */
  public SettingsIbanPreviousIbanVerificationViewModel mViewModel;

  /**
   * Receives the views already resolved by the subclass and keeps them as final references.
   * _localFieldCount goes to the base class as the number of observable sources the subclass
   * tracks by index.
   */
  public ActivitySettingsIbanPreviousIbanVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonWrapper, FrameLayout cancelButton,
      TextViewInterRegular textViewInterRegular4, TextViewInterRegular textViewInterRegular7,
      TextViewInterRegular textViewInterRegular8, TextViewInterSemibold titleTV, Toolbar toolbar,
      EditTextInterSemibold verificationET, FenradexInputLayout verificationInputLayout,
      ProgressButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWrapper = buttonWrapper;
    this.cancelButton = cancelButton;
    this.textViewInterRegular4 = textViewInterRegular4;
    this.textViewInterRegular7 = textViewInterRegular7;
    this.textViewInterRegular8 = textViewInterRegular8;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.verificationET = verificationET;
    this.verificationInputLayout = verificationInputLayout;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Abstract, so each concrete binding decides which views follow the model. The annotation allows
   * null.
   */
  public abstract void setViewModel(
      @Nullable SettingsIbanPreviousIbanVerificationViewModel viewModel);

  @Nullable
  public SettingsIbanPreviousIbanVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component. A root given with attachToRoot false only lends layout
   * parameters.
   */
  @NonNull
  public static ActivitySettingsIbanPreviousIbanVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsIbanPreviousIbanVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this screen's layout and returns the binding made for its root,
    // cast to this type.
    return ViewDataBinding.<ActivitySettingsIbanPreviousIbanVerificationBinding>inflateInternal(inflater, R.layout.activity_settings_iban_previous_iban_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsIbanPreviousIbanVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view receives no layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsIbanPreviousIbanVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsIbanPreviousIbanVerificationBinding>inflateInternal(inflater, R.layout.activity_settings_iban_previous_iban_verification, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout. The layout id is how data binding picks the
   * concrete class.
   */
  public static ActivitySettingsIbanPreviousIbanVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsIbanPreviousIbanVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivitySettingsIbanPreviousIbanVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_iban_previous_iban_verification);
  }
}
