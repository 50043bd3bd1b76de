/*
 * Declares the typed view references and the view model slot for the color filter screen's layout.
 * It also provides static factories that either inflate activity_explore_remake_filter_color or
 * bind a view already inflated from it, returning this type. The factories without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ActivityExploreRemakeFilterColorBindingImpl provides setViewModel, which stores the model and
 * schedules a rebind.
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
import com.fenradex.controller.exploreRemake.filter.color.ExploreRemakeFilterColorViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Holds final references to the layout's views; the subclass finds them once and passes them to
 * the constructor.
 */
public abstract class ActivityExploreRemakeFilterColorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton applyBtn;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final RecyclerView colorRV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextViewInterRegular selectAllOrClearBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until one has been
   * set.
   */
  public ExploreRemakeFilterColorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed data slots the subclass tracks; each view argument
   * is stored as given.
   */
  public ActivityExploreRemakeFilterColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton applyBtn, FrameLayout backBtn,
      FrameLayout buttonWrapper, RecyclerView colorRV, ConstraintLayout main,
      TextViewInterRegular selectAllOrClearBtn, TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.buttonWrapper = buttonWrapper;
    this.colorRV = colorRV;
    this.main = main;
    this.selectAllOrClearBtn = selectAllOrClearBtn;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model and request a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable ExploreRemakeFilterColorViewModel viewModel);

  @Nullable
  public ExploreRemakeFilterColorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityExploreRemakeFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation of activity_explore_remake_filter_color; a null component is
   * passed through as given.
   */
  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreRemakeFilterColorBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreRemakeFilterColorBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_color, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from activity_explore_remake_filter_color,
   * using the default component.
   */
  public static ActivityExploreRemakeFilterColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreRemakeFilterColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, which is cast to this class.
    return (ActivityExploreRemakeFilterColorBinding)ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_filter_color);
  }
}
