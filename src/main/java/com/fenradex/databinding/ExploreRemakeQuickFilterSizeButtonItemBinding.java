/*
 * Holds the size quick-filter button's label and image views and its one value, a Size
 * quick-filter item. The static inflate and bind methods create an instance from the
 * explore_remake_quick_filter_size_button_item layout. setItem is abstract, so the concrete
 * subclass stores the item and refreshes the label and background. getItem returns whatever
 * setItem last stored, and null before any call.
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
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem;

public abstract class ExploreRemakeQuickFilterSizeButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterTV;

  @NonNull
  public final ImageView img;

  /**
   * Set only through setItem; a null value leaves the button with a null label and the unselected
   * background.
   */
  public ExploreRemakeQuickFilterItem.Size mItem;

  /**
   * Stores the two views already located in the layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ExploreRemakeQuickFilterSizeButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterTV, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTV = filterTV;
    this.img = img;
  }

  public abstract void setItem(@Nullable ExploreRemakeQuickFilterItem.Size item);

  @Nullable
  public ExploreRemakeQuickFilterItem.Size getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeQuickFilterSizeButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeQuickFilterSizeButtonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the button is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeQuickFilterSizeButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeQuickFilterSizeButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<ExploreRemakeQuickFilterSizeButtonItemBinding>inflateInternal(inflater, R.layout.explore_remake_quick_filter_size_button_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeQuickFilterSizeButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeQuickFilterSizeButtonItemBinding>inflateInternal(inflater, R.layout.explore_remake_quick_filter_size_button_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeQuickFilterSizeButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ExploreRemakeQuickFilterSizeButtonItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_quick_filter_size_button_item);
  }
}
