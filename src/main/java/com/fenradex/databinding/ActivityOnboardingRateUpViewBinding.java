/*
 * Exposes the views of the activity_onboarding_rate_up_view layout as typed fields through Android
 * data binding. Both inflate paths end in ViewDataBinding.inflateInternal with that layout id, and
 * both bind paths end in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The single view field is set once by a subclass
 * constructor, and callers use it to reach the button.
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

public abstract class ActivityOnboardingRateUpViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout openPlayStoreButton;

  /**
   * Subclasses call this after finding the views themselves, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityOnboardingRateUpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout openPlayStoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openPlayStoreButton = openPlayStoreButton;
  }

  @NonNull
  public static ActivityOnboardingRateUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingRateUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and leaves the
    // new view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_up_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingRateUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingRateUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent, and it has
    // default layout parameters until a caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_up_view, null, false, component);
  }

  public static ActivityOnboardingRateUpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingRateUpViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists; the cast holds only when that tree came from this
    // same layout.
    return (ActivityOnboardingRateUpViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_onboarding_rate_up_view);
  }
}
