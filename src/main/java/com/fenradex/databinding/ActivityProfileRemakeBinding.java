/*
 * Declares typed fields for the profile screen layout and the static factories that create or
 * attach them. Two of the fields are nested bindings for included header and toolbar layouts
 * rather than plain views. Each overload without a component argument forwards to the matching
 * overload that takes DataBindingUtil's default component. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_profile_remake
 * and cast the result. A concrete subclass supplies the constructor arguments from its mapped view
 * array.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityProfileRemakeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included header layout; its own views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final ProfileRemakeHeaderBinding profileHeader;

  @NonNull
  public final ProfileRemakeToolbarBinding profileToolbar;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextViewInterMedium toolbarFollowStatusTV;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the concrete
   * subclass passes 2, one for each nested binding.
   */
  public ActivityProfileRemakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProfileRemakeHeaderBinding profileHeader,
      ProfileRemakeToolbarBinding profileToolbar, FenradexShimmerLayout shimmerLayout,
      SwipeRefreshLayout swipeRefreshLayout, View tabDivider, CustomTabLayout tabLayout,
      TextViewInterMedium toolbarFollowStatusTV, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.profileHeader = profileHeader;
    this.profileToolbar = profileToolbar;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.toolbarFollowStatusTV = toolbarFollowStatusTV;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityProfileRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it calls uses a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root, and with attachToRoot true the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the resource passed is this binding's own layout.
    return (ActivityProfileRemakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and without parent layout
    // params.
    return (ActivityProfileRemakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake, null, false, component);
  }

  public static ActivityProfileRemakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileRemakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_profile_remake; otherwise the returned
    // binding does not match this type and the cast fails.
    return (ActivityProfileRemakeBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile_remake);
  }
}
