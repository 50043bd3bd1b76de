/*
 * Gives typed access to the views of the brand filter screen's layout,
 * activity_explore_remake_filter_brand, and to the view model bound to it. The static inflate and
 * bind methods hand that layout id to ViewDataBinding and cast the result to this type. The eleven
 * view fields and the view model field are the state that a subclass reads when it binds.
 * setViewModel is abstract, so storing a model and redrawing the screen is left to that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityExploreRemakeFilterBrandBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton applyBtn;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView brandRV;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditTextInterRegular searchET;

  @NonNull
  public final ConstraintLayout searchWrapper;

  @NonNull
  public final TextViewInterRegular selectAllOrClearBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  public ExploreRemakeFilterBrandViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed on to
   * ViewDataBinding. Each view argument is stored in the same-named final field.
   */
  public ActivityExploreRemakeFilterBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton applyBtn, FrameLayout backBtn, RecyclerView brandRV,
      FrameLayout buttonWrapper, ImageView deleteBtn, ConstraintLayout main,
      EditTextInterRegular searchET, ConstraintLayout searchWrapper,
      TextViewInterRegular selectAllOrClearBtn, TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.brandRV = brandRV;
    this.buttonWrapper = buttonWrapper;
    this.deleteBtn = deleteBtn;
    this.main = main;
    this.searchET = searchET;
    this.searchWrapper = searchWrapper;
    this.selectAllOrClearBtn = selectAllOrClearBtn;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ExploreRemakeFilterBrandViewModel viewModel);

  @Nullable
  public ExploreRemakeFilterBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExploreRemakeFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so it behaves like the deprecated overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds. The cast only holds
    // because that id is this layout.
    return (ActivityExploreRemakeFilterBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_filter_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreRemakeFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, through the overload below that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is not attached to any
    // parent, and no parent layout params are applied to it.
    return (ActivityExploreRemakeFilterBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_filter_brand, null, false, component);
  }

  public static ActivityExploreRemakeFilterBrandBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreRemakeFilterBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExploreRemakeFilterBrandBinding) ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_filter_brand);
  }
}
