/*
 * Declares the binding for the phone verification layout. It holds final references to the
 * layout's views, two bindable variables (a Phone and a PhoneVerificationViewModel), and static
 * inflate and bind factories. The concrete setters store the variables and schedule a refresh of
 * the views; the getters here only return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_phone_verification. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity;
import com.fenradex.controller.core.verification.presentation.PhoneVerificationViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterSemibold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final TextViewInterSemibold resendCodeTV;

  @NonNull
  public final TextViewInterRegular textViewInterRegular4;

  @NonNull
  public final TextViewInterRegular textViewInterRegular6;

  @NonNull
  public final TextViewInterRegular timerTV;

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
   * Current phone variable, written by setPhone. Each pass that rebuilds the instruction text
   * reads it when the view model has no saved number.
   */
  public PhoneVerificationActivity.Type.Phone mPhone;

  /**
   * Current view model, null until setViewModel runs. While it is null, the bound buttons and the
   * input layout stay disabled.
   */
  public PhoneVerificationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed value slots the subclass needs. The view arguments
   * arrive already cast from the inflated hierarchy.
   */
  public ActivityPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonWrapper, FrameLayout cancelButton,
      TextViewInterSemibold resendCodeTV, TextViewInterRegular textViewInterRegular4,
      TextViewInterRegular textViewInterRegular6, TextViewInterRegular timerTV,
      TextViewInterSemibold titleTV, Toolbar toolbar, EditTextInterSemibold verificationET,
      FenradexInputLayout verificationInputLayout, ProgressButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWrapper = buttonWrapper;
    this.cancelButton = cancelButton;
    this.resendCodeTV = resendCodeTV;
    this.textViewInterRegular4 = textViewInterRegular4;
    this.textViewInterRegular6 = textViewInterRegular6;
    this.timerTV = timerTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.verificationET = verificationET;
    this.verificationInputLayout = verificationInputLayout;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setPhone(@Nullable PhoneVerificationActivity.Type.Phone phone);

  @Nullable
  public PhoneVerificationActivity.Type.Phone getPhone() {
    return mPhone;
  }

  public abstract void setViewModel(@Nullable PhoneVerificationViewModel viewModel);

  @Nullable
  public PhoneVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the new hierarchy is added to root as well as
   * returned through this binding.
   */
  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container and the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verification, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from this layout; the cast assumes the binding
   * found or created for it is of this type.
   */
  public static ActivityPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_phone_verification);
  }
}
