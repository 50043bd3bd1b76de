/*
 * Declares the binding for the main rate section, which exposes a yes row and a no row as final
 * fields set once by the constructor. Instances come from the static bind and inflate methods; the
 * overloads without a component pass DataBindingUtil's default, and the others cast the
 * ViewDataBinding that the library builds for activity_onboarding_rate_main_view. The screen
 * binding holds one of these as mainView.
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

public abstract class ActivityOnboardingRateMainViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainViewNoButton;

  @NonNull
  public final RelativeLayout mainViewYesButton;

  /**
   * The subclass passes slot 1 as the no row and slot 2 as the yes row, with _localFieldCount 0
   * because nothing here is observed.
   */
  public ActivityOnboardingRateMainViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainViewNoButton, RelativeLayout mainViewYesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewNoButton = mainViewNoButton;
    this.mainViewYesButton = mainViewYesButton;
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  public static ActivityOnboardingRateMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the returned view.
   */
  @NonNull
  public static ActivityOnboardingRateMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and the cast holds only for views inflated from
   * activity_onboarding_rate_main_view.
   */
  @Deprecated
  public static ActivityOnboardingRateMainViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnboardingRateMainViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_onboarding_rate_main_view);
  }

  /**
   * The overloads that take a component all end here or in the parentless variant below.
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardingRateMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOnboardingRateMainViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_main_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityOnboardingRateMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingRateMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach flag produce the parentless result.
    return (ActivityOnboardingRateMainViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_main_view, null, false, component);
  }
}
