/*
 * Declares the binding for the success section of the rate flow, which exposes a single backToApp
 * row as a final field set in the constructor. Instances come from the static bind and inflate
 * methods, which default the component where none is given and cast the ViewDataBinding that the
 * library builds for activity_onboarding_rate_success. The screen binding holds one of these as
 * successView.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityOnboardingRateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backToApp;

  /**
   * The subclass passes slot 1 as backToApp with _localFieldCount 0, since nothing in this section
   * is observed.
   */
  public ActivityOnboardingRateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backToApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToApp = backToApp;
  }

  /**
   * Attaches to an already inflated view with the default component.
   */
  public static ActivityOnboardingRateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOnboardingRateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and the cast holds only for views inflated from
   * activity_onboarding_rate_success.
   */
  @Deprecated
  public static ActivityOnboardingRateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnboardingRateSuccessBinding)ViewDataBinding.bind(component, view, R.layout.activity_onboarding_rate_success);
  }

  /**
   * The overloads that take a component end here or in the parentless variant below.
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardingRateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOnboardingRateSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ActivityOnboardingRateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingRateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach flag are what give the parentless overload its
    // behaviour.
    return (ActivityOnboardingRateSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_success, null, false, component);
  }
}
