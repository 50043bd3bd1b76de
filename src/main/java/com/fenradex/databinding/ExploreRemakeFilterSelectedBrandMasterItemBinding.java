/*
 * Declares a layout binding whose only bound view is the selected-brand RecyclerView. It has no
 * variables, so its static inflate and bind helpers, which give the layout resource to
 * ViewDataBinding, are all it offers. Whatever the list shows must be set on selectedBrandRV
 * directly.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class ExploreRemakeFilterSelectedBrandMasterItemBinding extends ViewDataBinding {
  /**
   * This view is also the layout root, since the concrete class takes it from index 0 of the
   * mapped views.
   */
  @NonNull
  public final RecyclerView selectedBrandRV;

  public ExploreRemakeFilterSelectedBrandMasterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectedBrandRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedBrandRV = selectedBrandRV;
  }

  @NonNull
  public static ExploreRemakeFilterSelectedBrandMasterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterSelectedBrandMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and not attached.
    return ViewDataBinding.<ExploreRemakeFilterSelectedBrandMasterItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_brand_master_item, null, false, component);
  }

  @NonNull
  public static ExploreRemakeFilterSelectedBrandMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterSelectedBrandMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterSelectedBrandMasterItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_brand_master_item, root, attachToRoot, component);
  }

  public static ExploreRemakeFilterSelectedBrandMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterSelectedBrandMasterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the selected brand master item layout.
    return (ExploreRemakeFilterSelectedBrandMasterItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_filter_selected_brand_master_item);
  }
}
