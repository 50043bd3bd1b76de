/*
 * Base binding for a header row that holds a Header item, with static inflate and bind helpers for
 * its layout. setItem is left to the subclass, which also triggers the rebind. getItem reads the
 * public mItem field directly, so a write to mItem that bypasses setItem appears in getItem but
 * refreshes no view. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones.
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
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultItem;

public abstract class ExploreRemakeSuggestionProductResultHeaderItemBinding extends ViewDataBinding {
  // variables
  public ExploreRemakeSuggestionProductResultItem.Header mItem;

  public ExploreRemakeSuggestionProductResultHeaderItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  // getters and setters
  public abstract void setItem(
      @Nullable ExploreRemakeSuggestionProductResultItem.Header Item);

  @Nullable
  public ExploreRemakeSuggestionProductResultItem.Header getItem() {
    return mItem;
  }

  // class methods
  @NonNull
  public static ExploreRemakeSuggestionProductResultHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeSuggestionProductResultHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeSuggestionProductResultHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSuggestionProductResultHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeSuggestionProductResultHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_suggestion_product_result_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSuggestionProductResultHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<ExploreRemakeSuggestionProductResultHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_suggestion_product_result_header_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeSuggestionProductResultHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ExploreRemakeSuggestionProductResultHeaderItemBinding)bind(component, view, R.layout.explore_remake_suggestion_product_result_header_item);
  }
}
