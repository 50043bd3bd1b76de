/*
 * Holds the radio button of the explore_remake_product_sort_item layout together with a sort item
 * and a callbacks object, and provides static factories that inflate the layout or bind a view
 * already inflated from it. Filling the view is left to subclasses through the abstract setItem
 * and setCallbacks; both values start null and are read back through the getters.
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
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductSortAdapter;
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductSortItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ExploreRemakeProductSortItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * Set only through setCallbacks; it is null until then, and getCallbacks returns it as stored.
   */
  public ExploreRemakeProductSortAdapter.Callbacks mCallbacks;

  public ExploreRemakeProductSortItem mItem;

  /**
   * Stores the given radio button, so the caller must pass the one found in the inflated layout.
   */
  public ExploreRemakeProductSortItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Abstract, so what happens on a null callbacks object depends on the implementing subclass.
   */
  public abstract void setCallbacks(@Nullable ExploreRemakeProductSortAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeProductSortAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable ExploreRemakeProductSortItem item);

  @Nullable
  public ExploreRemakeProductSortItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeProductSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the deprecated overloads take an explicit one and
    // cast the inflated binding to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeProductSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeProductSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExploreRemakeProductSortItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_product_sort_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeProductSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExploreRemakeProductSortItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_product_sort_item, null, false, component);
  }

  public static ExploreRemakeProductSortItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from explore_remake_product_sort_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeProductSortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreRemakeProductSortItemBinding)bind(component, view, R.layout.explore_remake_product_sort_item);
  }
}
