/*
 * Holds the sort quick-filter button's label and image views, created from the
 * explore_remake_quick_filter_sort_button_item layout by the static inflate and bind methods.
 * Unlike the size button it declares no bound values, so anything the views show beyond the layout
 * must be set on filterTV and img directly.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ExploreRemakeQuickFilterSortButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterTV;

  @NonNull
  public final ImageView img;

  /**
   * Stores the two views already located in the layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ExploreRemakeQuickFilterSortButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterTV, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTV = filterTV;
    this.img = img;
  }

  @NonNull
  public static ExploreRemakeQuickFilterSortButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeQuickFilterSortButtonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the button is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeQuickFilterSortButtonItemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeQuickFilterSortButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<ExploreRemakeQuickFilterSortButtonItemBinding>inflateInternal(inflater, R.layout.explore_remake_quick_filter_sort_button_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeQuickFilterSortButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeQuickFilterSortButtonItemBinding>inflateInternal(inflater, R.layout.explore_remake_quick_filter_sort_button_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeQuickFilterSortButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ExploreRemakeQuickFilterSortButtonItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_quick_filter_sort_button_item);
  }
}
