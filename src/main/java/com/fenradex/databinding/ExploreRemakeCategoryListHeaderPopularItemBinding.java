/*
 * Declares the binding for a popular-category card in the header: it exposes the MaterialCardView
 * and holds a response-model CategoryItem directly rather than a list wrapper. The inflate and
 * bind overloads all target the same layout resource. The short forms supply DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding.inflateInternal or bind.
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
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ExploreRemakeCategoryListHeaderPopularItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  /**
   * setItem writes this field together with its dirty bit. Direct assignment does not refresh the
   * views.
   */
  public ExploreRemakeResponseModel.CategoryItem mItem;

  /**
   * The card arrives already located by the subclass, which passes a local field count of 0.
   */
  public ExploreRemakeCategoryListHeaderPopularItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable ExploreRemakeResponseModel.CategoryItem item);

  @Nullable
  public ExploreRemakeResponseModel.CategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeCategoryListHeaderPopularItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeCategoryListHeaderPopularItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeCategoryListHeaderPopularItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeCategoryListHeaderPopularItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_category_list_header_popular_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeCategoryListHeaderPopularItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_category_list_header_popular_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeCategoryListHeaderPopularItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This is valid only for a view that is the root of this layout.
    return (ExploreRemakeCategoryListHeaderPopularItemBinding)bind(component, view, R.layout.explore_remake_category_list_header_popular_item);
  }
}
