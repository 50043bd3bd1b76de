/*
 * Declares the binding type for the popular-user list item, holding the current
 * ExploreRemakeSuggestionUserListResponseModel.Item and leaving setItem to the subclass that
 * updates the views. The static inflate overloads build a binding by inflating
 * R.layout.explore_remake_suggestion_user_popular_item through ViewDataBinding.inflateInternal,
 * and the bind overloads attach one to a view already inflated from that layout. The overloads
 * without a component argument forward to their deprecated counterparts with DataBindingUtil's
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
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserListResponseModel;

public abstract class ExploreRemakeSuggestionUserPopularItemBinding extends ViewDataBinding {
  // variables
  @Nullable
  public ExploreRemakeSuggestionUserListResponseModel.Item mItem;

  public ExploreRemakeSuggestionUserPopularItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views change on the
   * next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable ExploreRemakeSuggestionUserListResponseModel.Item item);

  @Nullable
  public ExploreRemakeSuggestionUserListResponseModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeSuggestionUserPopularItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSuggestionUserPopularItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ExploreRemakeSuggestionUserPopularItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_suggestion_user_popular_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRemakeSuggestionUserPopularItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSuggestionUserPopularItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a view group itself.
    return (ExploreRemakeSuggestionUserPopularItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_suggestion_user_popular_item, null, false, component);
  }

  public static ExploreRemakeSuggestionUserPopularItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeSuggestionUserPopularItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreRemakeSuggestionUserPopularItemBinding)bind(component, view, R.layout.explore_remake_suggestion_user_popular_item);
  }
}
