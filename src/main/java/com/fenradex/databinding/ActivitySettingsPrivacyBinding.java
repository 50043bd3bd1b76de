/*
 * Declares the typed view handles and the view-model slot for the privacy settings screen, along
 * with the static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_settings_privacy, and both bind overloads
 * end in ViewDataBinding.bind. Either way the caller gets a concrete subclass whose constructor
 * fills the final view fields. setViewModel is abstract so that the subclass can mark its bindings
 * dirty when the model changes.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivitySettingsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  public SettingsPrivacyViewModel mViewModel;

  /**
   * Takes views already located in the inflated hierarchy and stores each one unchanged;
   * _localFieldCount is the number of observed slots the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  public ActivitySettingsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, MaterialDivider divider, Group headerGroup,
      FenradexShimmerLayout shimmerLayout, CustomTabLayout tabLayout, TextViewInterSemibold titleTV,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.headerGroup = headerGroup;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SettingsPrivacyViewModel viewModel);

  @Nullable
  public SettingsPrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then goes through the component overload with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the parent-aware overloads; when root is null there is no parent, so nothing
    // is attached whatever attachToRoot says.
    return ViewDataBinding.<ActivitySettingsPrivacyBinding>inflateInternal(inflater, R.layout.activity_settings_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a tree itself.
    return ViewDataBinding.<ActivitySettingsPrivacyBinding>inflateInternal(inflater, R.layout.activity_settings_privacy, null, false, component);
  }

  public static ActivitySettingsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_settings_privacy instead of inflating a new
    // one; the layout id passed here determines the binding returned.
    return (ActivitySettingsPrivacyBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_privacy);
  }
}
