/*
 * Declares the typed view holder for the personalisation settings layout: each view the layout
 * names is exposed as a final field, and a nullable view-model slot is left for a subclass to fill
 * through setViewModel. Every static inflate and bind overload ends in one of two base-class
 * calls, inflateInternal or bind, always with R.layout.activity_settings_personalisation. Callers
 * therefore get the same kind of instance whichever entry point they pick. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() in its place.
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
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivitySettingsPersonalisationBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned, so a reference to
   * one stays valid across rebinds.
   */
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
   * Written by the subclass setter; it stays null until a view model is set, and getViewModel
   * reports exactly what is stored here.
   */
  public SettingsPersonalisationViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class and sizes its table of observed values;
   * the subclass decides how many it watches.
   */
  public ActivitySettingsPersonalisationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, MaterialDivider divider, Group headerGroup,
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

  public abstract void setViewModel(@Nullable SettingsPersonalisationViewModel viewModel);

  @Nullable
  public SettingsPersonalisationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated view; with true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static ActivitySettingsPersonalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsPersonalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsPersonalisationBinding>inflateInternal(inflater, R.layout.activity_settings_personalisation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivitySettingsPersonalisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsPersonalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsPersonalisationBinding>inflateInternal(inflater, R.layout.activity_settings_personalisation, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the component overload assumes the view
   * came from this same layout.
   */
  public static ActivitySettingsPersonalisationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsPersonalisationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsPersonalisationBinding)bind(component, view, R.layout.activity_settings_personalisation);
  }
}
