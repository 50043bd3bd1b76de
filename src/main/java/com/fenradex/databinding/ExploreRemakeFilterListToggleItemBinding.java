/*
 * Declares the view fields and variable storage for a filter-list row with a switch and a title,
 * plus static factories that inflate or bind the explore_remake_filter_list_toggle_item layout.
 * The setters are abstract: the implementation class fills mItem and mCallbacks, marks them dirty
 * and rebinds, while the getters just return the fields. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ExploreRemakeFilterListToggleItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.materialswitch.MaterialSwitch switchBtn;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;

  /**
   * This field is public and can be assigned directly, but only setItem raises a dirty bit, so
   * writing the field alone does not refresh the views.
   */
  public ExploreRemakeFilterItem.ToggleItem mItem;

  public ExploreRemakeFilterListAdapter.Callbacks mCallbacks;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields tracked;
   * the view arguments come from the slots that mapBindings filled.
   */
  public ExploreRemakeFilterListToggleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSwitch switchBtn,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterItem.ToggleItem item);

  @Nullable
  public ExploreRemakeFilterItem.ToggleItem getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable ExploreRemakeFilterListAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterListAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static ExploreRemakeFilterListToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterListToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterListToggleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_filter_list_toggle_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterListToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_filter_list_toggle_item, null, false, component);
  }

  public static ExploreRemakeFilterListToggleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterListToggleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreRemakeFilterListToggleItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_filter_list_toggle_item);
  }
}
