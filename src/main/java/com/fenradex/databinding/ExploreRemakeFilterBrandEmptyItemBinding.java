/*
 * Holds the single text view of the brand filter list's empty-state row, plus its bound Empty
 * item, and supplies static factories that inflate that layout or attach to an already inflated
 * view. The factories without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding with the layout id. setItem is abstract, and
 * getItem reads back the shared field.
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
import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem;

@SuppressWarnings("all")
public abstract class ExploreRemakeFilterBrandEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular textView;

  /**
   * Set only through a subclass's setItem; it stays null until then, and getItem returns it as
   * stored.
   */
  public ExploreRemakeFilterBrandItem.Empty item;

  /**
   * The caller supplies the text view found in the inflated tree, along with the observed-field
   * count that ViewDataBinding keeps.
   */
  public ExploreRemakeFilterBrandEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterBrandItem.Empty item);

  @Nullable
  public ExploreRemakeFilterBrandItem.Empty getItem() {
    return item;
  }

  @NonNull
  public static ExploreRemakeFilterBrandEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both the parent and the attach choice reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterBrandEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterBrandEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<ExploreRemakeFilterBrandEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_brand_empty_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterBrandEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterBrandEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_brand_empty_item, root, attachToRoot, component);
  }

  public static ExploreRemakeFilterBrandEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterBrandEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the empty-item layout, since the result is cast to this type.
    return (ExploreRemakeFilterBrandEmptyItemBinding)bind(component, view, R.layout.explore_remake_filter_brand_empty_item);
  }
}
