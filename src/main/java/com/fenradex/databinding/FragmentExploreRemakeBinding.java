/*
 * Declares the base binding for the explore screen, holding final references to the app bar,
 * divider, search bar with its text switcher, shimmer placeholder, swipe-to-refresh container, tab
 * layout and pager. The view model sits in the public mViewModel field that getViewModel returns;
 * setViewModel is abstract, so storing it and rebinding are left to the concrete binding. All
 * inflate and bind overloads funnel into ViewDataBinding with R.layout.fragment_explore_remake,
 * and those without a component pass DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.customViews.SearchTextSwitcher;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentExploreRemakeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final SearchTextSwitcher searchET;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The field is named mViewModel here, unlike viewModel in the seller stats base, so code reading
   * it directly must use this name.
   */
  public ExploreRemakeViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentExploreRemakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialDivider divider,
      ConstraintLayout searchBarContainer, SearchTextSwitcher searchET,
      FenradexShimmerLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout,
      CustomTabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.searchBarContainer = searchBarContainer;
    this.searchET = searchET;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable ExploreRemakeViewModel viewModel);

  @Nullable
  public ExploreRemakeViewModel getViewModel() {
    // Returns null until something assigns mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentExploreRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root given and attachToRoot true, the inflated tree is added to root; the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentExploreRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExploreRemakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container.
    return (FragmentExploreRemakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake, null, false, component);
  }

  public static FragmentExploreRemakeBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreRemakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExploreRemakeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_explore_remake);
  }
}
