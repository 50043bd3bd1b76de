/*
 * Holds typed references to the views of the AI settings layout and to the view model bound to
 * them. It also provides static factories that inflate R.layout.activity_settings_ai or attach to
 * a view built from it. The inflate overloads funnel into ViewDataBinding.inflateInternal, and the
 * bind overloads into ViewDataBinding.bind, so callers get the library's concrete subclass for
 * this layout. Only the view model changes after construction, through the abstract setViewModel.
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
import com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivitySettingsAiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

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
   * Assigned by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  public SettingsAiViewModel mViewModel;

  /**
   * The subclass passes views it has already found; the observed-field count goes straight to the
   * base class.
   */
  public ActivitySettingsAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, Group headerGroup, FenradexShimmerLayout shimmerLayout,
      CustomTabLayout tabLayout, TextViewInterSemibold titleTV, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerGroup = headerGroup;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The implementation keeps the model in mViewModel and requests a rebind, so the shimmer and
   * header visibility follow the new model.
   */
  public abstract void setViewModel(@Nullable SettingsAiViewModel viewModel);

  @Nullable
  public SettingsAiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_ai, null, false, component);
  }

  /**
   * The view must come from activity_settings_ai, since the result is cast to this type.
   */
  public static ActivitySettingsAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsAiBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_ai);
  }
}
