/*
 * Declares the views and variables of the size-filter checkbox row, plus the static ways to obtain
 * one. The checkbox field and the item and callbacks variables live here.
 * ExploreRemakeFilterSizeItemBindingImpl supplies setItem and setCallbacks, which update these
 * fields and schedule a rebind. Each inflate overload and bind ends in the same layout,
 * explore_remake_filter_size_item, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentAdapter;
import com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ExploreRemakeFilterSizeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Read at bind time for the label and checked state, and read again when the checkbox is
   * toggled.
   */
  public ExploreRemakeFilterSizeContentItem.Item mItem;

  /**
   * Read only when the checkbox is toggled; a null value makes toggles do nothing.
   */
  public ExploreRemakeFilterSizeContentAdapter.Callbacks mCallbacks;

  public ExploreRemakeFilterSizeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterSizeContentItem.Item item);

  @Nullable
  public ExploreRemakeFilterSizeContentItem.Item getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable ExploreRemakeFilterSizeContentAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterSizeContentAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static ExploreRemakeFilterSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterSizeItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeFilterSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ExploreRemakeFilterSizeItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_item, null, false, component);
  }

  public static ExploreRemakeFilterSizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterSizeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must belong to explore_remake_filter_size_item.
    return (ExploreRemakeFilterSizeItemBinding)bind(component, view, R.layout.explore_remake_filter_size_item);
  }
}
