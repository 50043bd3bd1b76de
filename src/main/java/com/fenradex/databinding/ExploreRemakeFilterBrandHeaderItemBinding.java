/*
 * Holds the title text view of the brand filter list's section header and its bound Header item,
 * and supplies factories that inflate that layout or attach to an existing view. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which give the layout id to ViewDataBinding. setItem is abstract; getItem returns the shared
 * field.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem;

@SuppressWarnings("all")
public abstract class ExploreRemakeFilterBrandHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Filled by a subclass's setItem; it stays null before then, and getItem returns it unchanged.
   */
  public ExploreRemakeFilterBrandItem.Header item;

  /**
   * The caller passes the title view taken from the inflated tree, plus the observed-field count
   * for ViewDataBinding.
   */
  public ExploreRemakeFilterBrandHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterBrandItem.Header item);

  @Nullable
  public ExploreRemakeFilterBrandItem.Header getItem() {
    return item;
  }

  @NonNull
  public static ExploreRemakeFilterBrandHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets layout parameters resolve against it without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterBrandHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterBrandHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller has to add the returned root to a container itself.
    return ViewDataBinding.<ExploreRemakeFilterBrandHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_brand_header_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterBrandHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterBrandHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_brand_header_item, root, attachToRoot, component);
  }

  public static ExploreRemakeFilterBrandHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterBrandHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the header layout, or the cast to this type fails.
    return (ExploreRemakeFilterBrandHeaderItemBinding)bind(component, view, R.layout.explore_remake_filter_brand_header_item);
  }
}
