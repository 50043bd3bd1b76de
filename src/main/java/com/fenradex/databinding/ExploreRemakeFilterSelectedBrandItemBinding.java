/*
 * Declares the selected-brand row binding: one brandTV text view and an item field of type
 * SearchFilterOptionItem. The static inflate and bind helpers give this layout resource to
 * ViewDataBinding, and setItem is abstract so that the concrete class can mark the item dirty and
 * request a rebind.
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
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;

public abstract class ExploreRemakeFilterSelectedBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterMedium brandTV;

  /**
   * Public for the subclass to read while binding; a direct assignment changes no view because it
   * sets no dirty bit.
   */
  public ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem mItem;

  public ExploreRemakeFilterSelectedBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterMedium brandTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTV = brandTV;
  }

  public abstract void setItem(@Nullable ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem item);

  @Nullable
  public ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeFilterSelectedBrandItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and delegates to the Deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterSelectedBrandItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ExploreRemakeFilterSelectedBrandItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_brand_item, null, false, component);
  }

  @NonNull
  public static ExploreRemakeFilterSelectedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but the caller chooses the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterSelectedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterSelectedBrandItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_brand_item, root, attachToRoot, component);
  }

  public static ExploreRemakeFilterSelectedBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterSelectedBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the selected brand item layout.
    return (ExploreRemakeFilterSelectedBrandItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_filter_selected_brand_item);
  }
}
