/*
 * Provides typed access to the main feed container layout. Each public final field holds one view
 * of that layout, and two mutable fields hold the activity-level and feed-level view models that
 * the layout reads. The static inflate and bind factories all pass the fixed layout resource to
 * ViewDataBinding. A concrete subclass implements the abstract setters, which mark state as
 * changed so the views update. Callers get an instance from a factory and then assign both view
 * models.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.MainActivityViewModel;
import com.fenradex.R;
import com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.ProductsTabLayout;
import com.fenradex.library.customViews.SearchTextSwitcher;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMainFeedContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView basketBadgeIV;

  @NonNull
  public final FrameLayout basketIconBtn;

  @NonNull
  public final ImageView favoritesIconBtn;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final SearchTextSwitcher searchET;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final ProductsTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigning this public field directly skips the dirty-bit update that setActivityViewModel
   * performs, so the basket badge does not change until something else triggers a rebind. It is
   * null until it is assigned.
   */
  public MainActivityViewModel mActivityViewModel;

  /**
   * Assigning this directly skips the work done by setViewModel, so the tab and shimmer views keep
   * their old state.
   */
  public MainFeedContainerViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass tracks. The
   * ten views are stored as given and are declared non-null by the field annotations.
   */
  public FragmentMainFeedContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView basketBadgeIV, FrameLayout basketIconBtn,
      ImageView favoritesIconBtn, ImageView mainLogo, ConstraintLayout searchBarContainer,
      SearchTextSwitcher searchET, FenradexShimmerLayout shimmerLayout,
      ProductsTabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.basketBadgeIV = basketBadgeIV;
    this.basketIconBtn = basketIconBtn;
    this.favoritesIconBtn = favoritesIconBtn;
    this.mainLogo = mainLogo;
    this.searchBarContainer = searchBarContainer;
    this.searchET = searchET;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Null is accepted. In the implementing class a null model hides the basket badge, because its
   * count reads as zero.
   */
  public abstract void setActivityViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainFeedContainerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainFeedContainerViewModel viewModel);

  @NonNull
  public static FragmentMainFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_feed_container and returns its binding, typed by the
    // return type of this method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_feed_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_feed_container, null, false, component);
  }

  public static FragmentMainFeedContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_main_feed_container instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFeedContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the general binding returned by bind to this class.
    return (FragmentMainFeedContainerBinding)bind(component, view, R.layout.fragment_main_feed_container);
  }
}
