/*
 * Holds the views of one colour filter row together with the item the row shows, and offers ways
 * to create the binding from a layout inflater or an existing view. The shorter inflate and bind
 * overloads fill in the data binding default component and hand off to the longer ones, which pass
 * the explore_remake_filter_color_item layout to ViewDataBinding. Setting the item is abstract, so
 * the concrete subclass decides how a new item reaches the views.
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
import com.fenradex.model.exploreRemake.filter.color.ExploreRemakeFilterColorItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreRemakeFilterColorItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView colorImg;

  @NonNull
  public final ImageView selectedColorTick;

  /**
   * Current row model; it is public so the subclass setter can store it, and getItem returns it
   * unchanged, null until an item is set.
   */
  public ExploreRemakeFilterColorItem mItem;

  /**
   * Receives views already found in the layout, so the two final view fields are assigned once
   * here and never change.
   */
  public ExploreRemakeFilterColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView colorImg, ImageView selectedColorTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImg = colorImg;
    this.selectedColorTick = selectedColorTick;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the views change on the
   * next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable ExploreRemakeFilterColorItem item);

  @Nullable
  public ExploreRemakeFilterColorItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeFilterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root; root only supplies layout params and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeFilterColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterColorItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_color_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<ExploreRemakeFilterColorItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_color_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeFilterColorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from this same layout.
    return (ExploreRemakeFilterColorItemBinding)bind(component, view, R.layout.explore_remake_filter_color_item);
  }
}
