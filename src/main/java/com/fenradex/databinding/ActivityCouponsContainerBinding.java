/*
 * Declares the abstract binding for the coupons container layout: seven final view references and
 * the view model the layout reads. The static inflate and bind factories fill in DataBindingUtil's
 * default component when none is given. They pass R.layout.activity_coupons_container to
 * inflateInternal or bind and cast the result to this type. A subclass supplies setViewModel and
 * the logic that turns the view model's state into view properties.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsContainerViewModel;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityCouponsContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FrameLayout infoBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Public and read back by getViewModel. It stays null until setViewModel runs, and the bound
   * views then fall back to their default values.
   */
  public CouponsContainerViewModel mViewModel;

  /**
   * The view arguments come from the binding array that the subclass maps. _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  public ActivityCouponsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, MaterialDivider divider, FrameLayout infoBtn,
      ConstraintLayout main, CustomTabLayout tabLayout, TextViewInterSemibold toolbarTitle,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.divider = divider;
    this.infoBtn = infoBtn;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable CouponsContainerViewModel viewModel);

  @Nullable
  public CouponsContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCouponsContainerBinding)inflateInternal(inflater, R.layout.activity_coupons_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCouponsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must attach the returned root view.
    return (ActivityCouponsContainerBinding)inflateInternal(inflater, R.layout.activity_coupons_container, null, false, component);
  }

  public static ActivityCouponsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return (ActivityCouponsContainerBinding)bind(component, view, R.layout.activity_coupons_container);
  }
}
