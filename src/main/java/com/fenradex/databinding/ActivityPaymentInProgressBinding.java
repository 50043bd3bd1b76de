/*
 * Holds the two views of the in-progress screen, an animation view and the root ConstraintLayout,
 * which the constructor stores once. No variables or model are declared, so this binding only
 * offers typed access to those views. inflate and bind resolve instances through ViewDataBinding
 * for R.layout.activity_payment_in_progress, and the overloads that are not deprecated use
 * DataBindingUtil's default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;

public abstract class ActivityPaymentInProgressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView inProgressLottie;

  @NonNull
  public final ConstraintLayout main;

  public ActivityPaymentInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView inProgressLottie, ConstraintLayout main) {
    // The implementation passes 0 local fields, since nothing on this screen is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.inProgressLottie = inProgressLottie;
    this.main = main;
  }

  @NonNull
  public static ActivityPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_in_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_in_progress, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from activity_payment_in_progress instead of inflating a new
   * one.
   */
  public static ActivityPaymentInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentInProgressBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_in_progress);
  }
}
