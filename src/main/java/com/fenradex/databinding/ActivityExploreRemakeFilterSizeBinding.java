/*
 * Holds typed references to the size-filter screen's views, together with its
 * ExploreRemakeFilterSizeViewModel. The static inflate and bind helpers all lead to
 * ViewDataBinding with the activity_explore_remake_filter_size layout, returning a concrete
 * subclass that implements setViewModel. Callers inflate or bind first, then set the view model so
 * that expressions have data.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;

/**
 * Abstract because setViewModel and the binding logic are supplied by a subclass created during
 * inflation.
 */
public abstract class ActivityExploreRemakeFilterSizeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  public ExploreRemakeFilterSizeViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressButton applyBtn;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EditTextInterRegular searchET;

  @NonNull
  public final ConstraintLayout searchWrapper;

  @NonNull
  public final TextViewInterRegular selectAllOrClearBtn;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass will
   * track; the view arguments are stored as is.
   */
  public ActivityExploreRemakeFilterSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ProgressButton applyBtn,
      FrameLayout backBtn, FrameLayout buttonWrapper, ImageView deleteBtn, MaterialDivider divider,
      EditTextInterRegular searchET, ConstraintLayout searchWrapper,
      TextViewInterRegular selectAllOrClearBtn, CustomTabLayout tabLayout,
      TextViewInterSemibold titleTV, Toolbar toolbar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.buttonWrapper = buttonWrapper;
    this.deleteBtn = deleteBtn;
    this.divider = divider;
    this.searchET = searchET;
    this.searchWrapper = searchWrapper;
    this.selectAllOrClearBtn = selectAllOrClearBtn;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations are expected to store the view model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable ExploreRemakeFilterSizeViewModel viewModel);

  @Nullable
  public ExploreRemakeFilterSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExploreRemakeFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeFilterSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExploreRemakeFilterSizeBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityExploreRemakeFilterSizeBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreRemakeFilterSizeBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_size, null, false, component);
  }

  @Deprecated
  public static ActivityExploreRemakeFilterSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the base bind resolves the binding
    // class from the layout id.
    return (ActivityExploreRemakeFilterSizeBinding)bind(component, view, R.layout.activity_explore_remake_filter_size);
  }
}
