/*
 * Declares the binding for the onboarding rate screen, exposing the close button and the bindings
 * of its four included sections (main, rate-up, form and success) as final fields set once in the
 * constructor. Callers get an instance only through the static bind and inflate methods. The short
 * overloads pass DataBindingUtil's default component on to the overloads that take a component,
 * and those hand the activity_onboarding_rate layout to ViewDataBinding and cast what comes back
 * to this type. ActivityOnboardingRateBindingImpl is the concrete subclass that supplies the
 * views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityOnboardingRateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final ActivityOnboardingRateFormViewBinding formView;

  @NonNull
  public final ActivityOnboardingRateMainViewBinding mainView;

  @NonNull
  public final ActivityOnboardingRateUpViewBinding rateUpView;

  @NonNull
  public final ActivityOnboardingRateSuccessBinding successView;

  /**
   * The views arrive already located in the inflated layout: the subclass passes slot 5 as
   * closeButton and slots 1 to 4 as the sections, with _localFieldCount 4, one observed field per
   * nested binding.
   */
  public ActivityOnboardingRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeButton, ActivityOnboardingRateFormViewBinding formView,
      ActivityOnboardingRateMainViewBinding mainView, ActivityOnboardingRateUpViewBinding rateUpView,
      ActivityOnboardingRateSuccessBinding successView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.formView = formView;
    this.mainView = mainView;
    this.rateUpView = rateUpView;
    this.successView = successView;
  }

  /**
   * Attaches to a view that is already inflated rather than inflating a new one, and uses the
   * default component for any binding adapters.
   */
  public static ActivityOnboardingRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityOnboardingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and the result is cast from the ViewDataBinding that the library
   * resolves for activity_onboarding_rate.
   */
  @Deprecated
  public static ActivityOnboardingRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnboardingRateBinding)ViewDataBinding.bind(component, view, R.layout.activity_onboarding_rate);
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOnboardingRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until the caller
   * attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityOnboardingRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, which is what gives the one-argument
    // inflate its parentless behaviour.
    return (ActivityOnboardingRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate, null, false, component);
  }
}
