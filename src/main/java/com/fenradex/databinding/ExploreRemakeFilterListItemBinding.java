/*
 * Holds the views of one filter list row, an image with a title and a context text, plus the item
 * the row shows. Inflate and bind calls without a component fall through to the versions that take
 * one, using the data binding default component and the explore_remake_filter_list_item layout.
 * setItem is abstract, so the concrete subclass decides how a new item reaches the row's views.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem;

public abstract class ExploreRemakeFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular contextTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Item bound to the row; getItem returns it as stored, null before the first setItem.
   */
  public ExploreRemakeFilterItem.Item mItem;

  /**
   * Takes views already resolved from the layout; the three view fields are final and never
   * reassigned.
   */
  public ExploreRemakeFilterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular contextTV, ImageView imageView,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextTV = contextTV;
    this.imageView = imageView;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterItem.Item item);

  @Nullable
  public ExploreRemakeFilterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the row out of root, which supplies only layout params; the caller
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterListItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the row is created detached, without parent layout params.
    return ViewDataBinding.<ExploreRemakeFilterListItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_list_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeFilterListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view created from this layout.
    return (ExploreRemakeFilterListItemBinding)bind(component, view, R.layout.explore_remake_filter_list_item);
  }
}
