/*
 * Binds one search-suggestion product model to the explore_remake_search_suggestion_chip_item
 * layout. It exposes no view fields, only the item. setItem is abstract, so a concrete subclass
 * stores the model and updates the layout, and getItem returns the last stored model. The static
 * inflate and bind methods create the binding, and the non-deprecated ones pass the default
 * binding component.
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
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResponseModel;

public abstract class ExploreRemakeSearchSuggestionChipItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is called.
   */
  public ExploreRemakeSuggestionProductResponseModel mItem;

  /**
   * Takes no views because none of the layout's views are exposed as fields here.
   */
  public ExploreRemakeSearchSuggestionChipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ExploreRemakeSuggestionProductResponseModel item);

  @Nullable
  public ExploreRemakeSuggestionProductResponseModel getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeSearchSuggestionChipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the chip is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeSearchSuggestionChipItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chip gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeSearchSuggestionChipItemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSearchSuggestionChipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<ExploreRemakeSearchSuggestionChipItemBinding>inflateInternal(inflater, R.layout.explore_remake_search_suggestion_chip_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSearchSuggestionChipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeSearchSuggestionChipItemBinding>inflateInternal(inflater, R.layout.explore_remake_search_suggestion_chip_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeSearchSuggestionChipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ExploreRemakeSearchSuggestionChipItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_search_suggestion_chip_item);
  }
}
