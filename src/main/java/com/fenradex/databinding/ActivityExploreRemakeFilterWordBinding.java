/*
 * Declares the view fields and view model slot for the layout
 * R.layout.activity_explore_remake_filter_word, and offers static inflate and bind helpers that
 * return its concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding. The subclass supplies setViewModel and the logic that keeps views and data in
 * step.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityExploreRemakeFilterWordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.fenradex.library.components.progressButton.ProgressButton applyBtn;

  @NonNull
  public final android.widget.FrameLayout backBtn;

  @NonNull
  public final android.widget.FrameLayout buttonWrapper;

  @NonNull
  public final com.fenradex.library.fontView.EditTextInterRegular filterET;

  @NonNull
  public final com.fenradex.library.components.textInputLayout.FenradexInputLayout filterInputLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular textView;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read by its bindings and listeners. It is public,
   * so outside code can read or overwrite it directly without a rebind.
   */
  public com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view arrives
   * already cast from the inflated tree.
   */
  public ActivityExploreRemakeFilterWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenradex.library.components.progressButton.ProgressButton applyBtn,
      android.widget.FrameLayout backBtn, android.widget.FrameLayout buttonWrapper,
      com.fenradex.library.fontView.EditTextInterRegular filterET,
      com.fenradex.library.components.textInputLayout.FenradexInputLayout filterInputLayout,
      androidx.constraintlayout.widget.ConstraintLayout main,
      com.fenradex.library.fontView.TextViewInterRegular textView,
      com.fenradex.library.fontView.TextViewInterSemibold titleTV, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.buttonWrapper = buttonWrapper;
    this.filterET = filterET;
    this.filterInputLayout = filterInputLayout;
    this.main = main;
    this.textView = textView;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordViewModel viewModel);

  @Nullable
  public com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExploreRemakeFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeFilterWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding registered for this layout is of another
    // type.
    return (ActivityExploreRemakeFilterWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_filter_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExploreRemakeFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return (ActivityExploreRemakeFilterWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_filter_word, null, false, component);
  }

  public static ActivityExploreRemakeFilterWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreRemakeFilterWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones.
    return (ActivityExploreRemakeFilterWordBinding)ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_filter_word);
  }
}
