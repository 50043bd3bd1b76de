/*
 * Base binding for a layout that holds a RecyclerView, with static ways to inflate that layout or
 * bind a view that already exists. The plain overloads pass DataBindingUtil's default component to
 * the deprecated ones, which hand the layout id to ViewDataBinding. The layout declares no
 * variables, so the class has no setter or getter, only the view field.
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

public abstract class ExploreRemakeSearchSuggestionChipMasterItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView suggestionChipsRV;

  public ExploreRemakeSearchSuggestionChipMasterItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView suggestionChipsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionChipsRV = suggestionChipsRV;
  }

  // class methods
  @NonNull
  public static ExploreRemakeSearchSuggestionChipMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root. root may be null, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeSearchSuggestionChipMasterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeSearchSuggestionChipMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSearchSuggestionChipMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeSearchSuggestionChipMasterItemBinding>inflateInternal(inflater, R.layout.explore_remake_search_suggestion_chip_master_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSearchSuggestionChipMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ExploreRemakeSearchSuggestionChipMasterItemBinding>inflateInternal(inflater, R.layout.explore_remake_search_suggestion_chip_master_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeSearchSuggestionChipMasterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this same layout, since ViewDataBinding.bind
    // chooses the binding class from the layout id.
    return (ExploreRemakeSearchSuggestionChipMasterItemBinding)bind(component, view, R.layout.explore_remake_search_suggestion_chip_master_item);
  }
}
