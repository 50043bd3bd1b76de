/*
 * Base binding for a result row that holds an Item variable and exposes the row's icon and two
 * text views, with static inflate and bind helpers for its layout. The subclass implements setItem
 * and fills the two text views from the item's nested response model. No expression writes to the
 * icon, so callers must set it directly. getItem returns the public mItem field as it was last
 * stored.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultItem;

public abstract class ExploreRemakeSuggestionProductResultItemBinding extends ViewDataBinding {
  // variables
  public ExploreRemakeSuggestionProductResultItem.Item mItem;

  // views
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextViewInterRegular searchResultTV;

  @NonNull
  public final TextViewInterRegular textViewInterRegular15;

  public ExploreRemakeSuggestionProductResultItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      ImageView iconImg,
      TextViewInterRegular searchResultTV,
      TextViewInterRegular textViewInterRegular15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.searchResultTV = searchResultTV;
    this.textViewInterRegular15 = textViewInterRegular15;
  }
  // getters and setters
  public abstract void setItem(
      @Nullable ExploreRemakeSuggestionProductResultItem.Item Item);

  @Nullable
  public ExploreRemakeSuggestionProductResultItem.Item getItem() {
    return mItem;
  }

  // class methods
  @NonNull
  public static ExploreRemakeSuggestionProductResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeSuggestionProductResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeSuggestionProductResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSuggestionProductResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeSuggestionProductResultItemBinding>inflateInternal(inflater, R.layout.explore_remake_suggestion_product_result_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSuggestionProductResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ExploreRemakeSuggestionProductResultItemBinding>inflateInternal(inflater, R.layout.explore_remake_suggestion_product_result_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeSuggestionProductResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ExploreRemakeSuggestionProductResultItemBinding)bind(component, view, R.layout.explore_remake_suggestion_product_result_item);
  }
}
