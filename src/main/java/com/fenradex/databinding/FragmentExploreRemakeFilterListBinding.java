/*
 * Declares the binding for the filter list layout: it keeps the six views of that layout as final
 * fields, holds the current filter view model, and offers static inflate and bind factories that
 * return a concrete subclass. The overloads without a component fall back to DataBindingUtil's
 * default component, and the subclass defines the view model setter.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;

public abstract class FragmentExploreRemakeFilterListBinding extends ViewDataBinding {

  /**
   * Public so the subclass can store the model; getViewModel reads it back and returns null until
   * one is set.
   */
  public ExploreRemakeFilterListViewModel mViewModel;

  @NonNull
  public final ProgressButton applyBtn;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final RecyclerView filterRV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed on as the number of
   * observable fields the subclass watches.
   */
  public FragmentExploreRemakeFilterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton applyBtn, FrameLayout backBtn, FrameLayout buttonWrapper,
      RecyclerView filterRV, ConstraintLayout main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.buttonWrapper = buttonWrapper;
    this.filterRV = filterRV;
    this.main = main;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentExploreRemakeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreRemakeFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRemakeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_explore_remake_filter_list; the new view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_filter_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRemakeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and never attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_filter_list, null, false, component);
  }

  public static FragmentExploreRemakeFilterListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentExploreRemakeFilterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding found for this layout id to this type.
    return (FragmentExploreRemakeFilterListBinding)bind(component, view, R.layout.fragment_explore_remake_filter_list);
  }

  @Nullable
  public ExploreRemakeFilterListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ExploreRemakeFilterListViewModel viewModel);
}
