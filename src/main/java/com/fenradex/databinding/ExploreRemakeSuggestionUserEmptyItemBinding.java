/*
 * Base binding for a layout made of an image and two text views. It declares no variables, so
 * callers fill the views directly. The static helpers inflate the layout or bind a view that
 * already exists. The plain overloads pass DataBindingUtil's default component to the deprecated
 * ones, which give ViewDataBinding the layout id.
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
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ExploreRemakeSuggestionUserEmptyItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final TextViewInterRegular noResultSubTV;

  @NonNull
  public final TextViewInterBold noResultTV;

  /**
   * The views arrive already located in the inflated layout, and the local field count is passed
   * unchanged to ViewDataBinding.
   */
  public ExploreRemakeSuggestionUserEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noResultImg, TextViewInterRegular noResultSubTV,
      TextViewInterBold noResultTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultImg = noResultImg;
    this.noResultSubTV = noResultSubTV;
    this.noResultTV = noResultTV;
  }

  // class methods
  @NonNull
  public static ExploreRemakeSuggestionUserEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeSuggestionUserEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeSuggestionUserEmptyItemBinding bind(@NonNull View view) {
    // view must be the root of a copy of this layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSuggestionUserEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeSuggestionUserEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_suggestion_user_empty_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeSuggestionUserEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ExploreRemakeSuggestionUserEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_suggestion_user_empty_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeSuggestionUserEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this layout.
    return (ExploreRemakeSuggestionUserEmptyItemBinding)bind(component, view, R.layout.explore_remake_suggestion_user_empty_item);
  }
}
