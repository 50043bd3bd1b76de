/*
 * Binding for a location filter row that has no addressable views and no variables, so it holds
 * only the constructor and static factories for the explore_remake_filter_location_empty_item
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions. Those versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout.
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

public abstract class ExploreRemakeFilterLocationEmptyItemBinding extends androidx.databinding.ViewDataBinding {
  public ExploreRemakeFilterLocationEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExploreRemakeFilterLocationEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterLocationEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root view's layout parameters from the layout are not
    // applied until it is attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterLocationEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_filter_location_empty_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterLocationEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_filter_location_empty_item, null, false, component);
  }

  public static ExploreRemakeFilterLocationEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterLocationEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreRemakeFilterLocationEmptyItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_filter_location_empty_item);
  }
}
