/*
 * Abstract binding for the fragment_new_product_remake_condition layout, exposing its app bar,
 * toolbar, back button, title text, content container and condition RecyclerView as typed fields
 * alongside the viewModel variable. The static bind and inflate overloads all resolve to
 * ViewDataBinding.bind or inflateInternal with this layout id. When the caller passes no
 * component, they substitute DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and performs the actual view updates. A view model is expected to be set after
 * inflation so that bound expressions can read it.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.NewProductRemakeConditionViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentNewProductRemakeConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView conditionRV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the layout's viewModel variable. It is null until setViewModel runs, and getViewModel
   * returns it unchanged.
   */
  public NewProductRemakeConditionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The remaining
   * arguments are the views resolved for each id.
   */
  public FragmentNewProductRemakeConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout backBtn,
      RecyclerView conditionRV, ConstraintLayout main, TextViewInterSemibold titleTV,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.conditionRV = conditionRV;
    this.main = main;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must keep the model and request a rebind so that dependent views update.
   */
  public abstract void setViewModel(@Nullable NewProductRemakeConditionViewModel viewModel);

  @Nullable
  public NewProductRemakeConditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static FragmentNewProductRemakeConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductRemakeConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id given to ViewDataBinding.bind determines which
    // binding class is created.
    return (FragmentNewProductRemakeConditionBinding)bind(component, view, R.layout.fragment_new_product_remake_condition);
  }

  @NonNull
  public static FragmentNewProductRemakeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductRemakeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is unattached and the caller
    // decides where it goes.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here, and inflateInternal chooses the concrete binding from the
    // layout id.
    return (FragmentNewProductRemakeConditionBinding)inflateInternal(inflater, R.layout.fragment_new_product_remake_condition, root, attachToRoot, component);
  }
}
