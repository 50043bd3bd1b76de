/*
 * Declares the header row binding for the category list: three public views (the blur image, the
 * RecyclerView of popular items and the title) plus the Header item that subclasses bind. The
 * static inflate and bind overloads all resolve the same layout resource. The short ones pass
 * DataBindingUtil's default component to the deprecated variants that take it explicitly, and
 * those call ViewDataBinding.inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.exploreRemake.category.ExploreRemakeCategoryListItem;

public abstract class ExploreRemakeCategoryListHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurView;

  @NonNull
  public final RecyclerView categoryPopularRV;

  @NonNull
  public final TextViewInterSemibold textView;

  /**
   * setItem writes this field together with the dirty bit. Assigning it directly leaves the views
   * unchanged until another rebind.
   */
  public ExploreRemakeCategoryListItem.Header mItem;

  /**
   * The views arrive already located by the subclass, which passes a local field count of 0.
   */
  public ExploreRemakeCategoryListHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurView, RecyclerView categoryPopularRV,
      TextViewInterSemibold textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.categoryPopularRV = categoryPopularRV;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable ExploreRemakeCategoryListItem.Header item);

  @Nullable
  public ExploreRemakeCategoryListItem.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeCategoryListHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeCategoryListHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeCategoryListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeCategoryListHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_category_list_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeCategoryListHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so no parent layout params
    // are applied to its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_category_list_header_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeCategoryListHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (ExploreRemakeCategoryListHeaderItemBinding)bind(component, view, R.layout.explore_remake_category_list_header_item);
  }
}
