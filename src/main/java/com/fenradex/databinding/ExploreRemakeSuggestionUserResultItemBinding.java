/*
 * Declares the binding type for a user search result row, exposing the avatar image and the
 * username text and holding an ExploreRemakeSuggestionUserResultItem.Item for the subclass to
 * bind. The static inflate overloads create the binding from
 * R.layout.explore_remake_suggestion_user_result_item, and the bind overloads wrap a view already
 * inflated from that layout; the short forms fall back to DataBindingUtil's default component.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserResultItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreRemakeSuggestionUserResultItemBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor; the subclass supplies slot 1 as the
   * avatar and slot 2 as the username text.
   */
  @NonNull
  public final ShapeableImageView userAvatarImg;

  @NonNull
  public final TextViewInterRegular userNameTV;

  // variables
  @Nullable
  public ExploreRemakeSuggestionUserResultItem.Item mItem;

  public ExploreRemakeSuggestionUserResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView userAvatarImg, TextViewInterRegular userNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatarImg = userAvatarImg;
    this.userNameTV = userNameTV;
  }

  public abstract void setItem(@Nullable ExploreRemakeSuggestionUserResultItem.Item item);

  @Nullable
  public ExploreRemakeSuggestionUserResultItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeSuggestionUserResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSuggestionUserResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ExploreRemakeSuggestionUserResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_suggestion_user_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRemakeSuggestionUserResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSuggestionUserResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ExploreRemakeSuggestionUserResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_suggestion_user_result_item, null, false, component);
  }

  public static ExploreRemakeSuggestionUserResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeSuggestionUserResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the library picks the
    // binding class from the layout id given here.
    return (ExploreRemakeSuggestionUserResultItemBinding)bind(component, view, R.layout.explore_remake_suggestion_user_result_item);
  }
}
