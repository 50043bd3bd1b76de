/*
 * Gives typed access to the views of the category filter screen's layout,
 * activity_explore_remake_filter_category, and to its bound view model. Besides the search field,
 * its delete and select-all-or-clear controls and the apply button, the layout holds an app bar, a
 * tab layout and a ViewPager2. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the result to this type. setViewModel is abstract, so storing the model
 * in mViewModel and refreshing the views is left to a subclass.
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
import com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityExploreRemakeFilterCategoryBinding extends ViewDataBinding {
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
   * The model last handed to setViewModel. It stays null until one is set, and getViewModel
   * returns it unchanged.
   */
  public ExploreRemakeFilterCategoryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Each
   * of the twelve view arguments is stored in its same-named final field.
   */
  public ActivityExploreRemakeFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ProgressButton applyBtn, FrameLayout backBtn,
      FrameLayout buttonWrapper, ImageView deleteBtn, EditTextInterRegular searchET,
      ConstraintLayout searchWrapper, TextViewInterRegular selectAllOrClearBtn,
      CustomTabLayout tabLayout, TextViewInterSemibold titleTV, Toolbar toolbar,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.buttonWrapper = buttonWrapper;
    this.deleteBtn = deleteBtn;
    this.searchET = searchET;
    this.searchWrapper = searchWrapper;
    this.selectAllOrClearBtn = selectAllOrClearBtn;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable ExploreRemakeFilterCategoryViewModel viewModel);

  @Nullable
  public ExploreRemakeFilterCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExploreRemakeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component that DataBindingUtil holds for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates. The cast is valid only
    // for this layout.
    return (ActivityExploreRemakeFilterCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreRemakeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below, so the result is never attached on
    // creation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root view is returned detached, without layout
    // params taken from a parent.
    return (ActivityExploreRemakeFilterCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_filter_category, null, false, component);
  }

  public static ActivityExploreRemakeFilterCategoryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreRemakeFilterCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here must be the one the view was inflated from for the cast to this
    // type to succeed.
    return (ActivityExploreRemakeFilterCategoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_filter_category);
  }
}
