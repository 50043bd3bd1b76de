/*
 * Declares the typed view references and the view model slot for the condition filter screen's
 * layout. It also provides static factories that inflate activity_explore_remake_filter_condition,
 * or bind a view already inflated from it, and return this type. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding directly. Compared with the color screen's binding it holds no title or
 * select-all-or-clear view, and setViewModel is declared here and left for a subclass to
 * implement.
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
import com.fenradex.controller.exploreRemake.filter.condition.ExploreRemakeFilterConditionViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;

/**
 * Holds final references to the layout's views, which a subclass finds and passes to the
 * constructor.
 */
public abstract class ActivityExploreRemakeFilterConditionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton applyBtn;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final RecyclerView conditionRV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  public ExploreRemakeFilterConditionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed data slots the subclass uses; each
   * view argument is stored unchanged.
   */
  public ActivityExploreRemakeFilterConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton applyBtn, FrameLayout backBtn,
      FrameLayout buttonWrapper, RecyclerView conditionRV, ConstraintLayout main,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.buttonWrapper = buttonWrapper;
    this.conditionRV = conditionRV;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the model and schedule a rebind for the views to reflect it.
   */
  public abstract void setViewModel(@Nullable ExploreRemakeFilterConditionViewModel viewModel);

  @Nullable
  public ExploreRemakeFilterConditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the default component is used.
   */
  @NonNull
  public static ActivityExploreRemakeFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation of activity_explore_remake_filter_condition; the component is passed
   * through even when null.
   */
  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreRemakeFilterConditionBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_condition, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreRemakeFilterConditionBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_condition, null, false, component);
  }

  /**
   * Binds to an existing view tree inflated from activity_explore_remake_filter_condition, using
   * the default component.
   */
  public static ActivityExploreRemakeFilterConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The general binding returned by ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  public static ActivityExploreRemakeFilterConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExploreRemakeFilterConditionBinding)ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_filter_condition);
  }
}
