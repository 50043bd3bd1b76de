/*
 * Declares the checkbox field and the item and callbacks storage for a location filter row, plus
 * static factories that inflate or bind the explore_remake_filter_location_item layout. Storing
 * the variables is left to an implementation class through the abstract setters, while the getters
 * return the stored fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated versions.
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
import com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationAdapter;
import com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ExploreRemakeFilterLocationItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

  public ExploreRemakeFilterLocationItem.Item mItem;

  public ExploreRemakeFilterLocationAdapter.Callbacks mCallbacks;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
   * observable fields tracked.
   */
  public ExploreRemakeFilterLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterLocationItem.Item item);

  @Nullable
  public ExploreRemakeFilterLocationItem.Item getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable ExploreRemakeFilterLocationAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterLocationAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static ExploreRemakeFilterLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_filter_location_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_filter_location_item, null, false, component);
  }

  public static ExploreRemakeFilterLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterLocationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind works on a view already inflated from this layout, and its result is
    // cast to this binding type.
    return (ExploreRemakeFilterLocationItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_filter_location_item);
  }
}
