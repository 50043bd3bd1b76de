/*
 * Holds the checkbox of one brand row in the brand filter list, plus two bound variables: the
 * row's item and the adapter's callbacks object. Static factories inflate the row layout or attach
 * to an already inflated view, and the overloads without a component forward with
 * DataBindingUtil's default component. Both setters are abstract, so storing the values and
 * refreshing the checkbox fall to a subclass; the getters read the shared fields.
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
import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandAdapter;
import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem;
import com.google.android.material.checkbox.MaterialCheckBox;

@SuppressWarnings("all")
public abstract class ExploreRemakeFilterBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Callbacks object handed in through setCallbacks; it stays null until a subclass stores it, and
   * getCallbacks returns it as stored.
   */
  public ExploreRemakeFilterBrandAdapter.Callbacks callbacks;

  /**
   * Row item stored through setItem; it stays null until it is set, and getItem returns it
   * unchanged.
   */
  public ExploreRemakeFilterBrandItem.Item item;

  /**
   * Only the checkbox is held as a field; the caller supplies it from the inflated tree, with the
   * observed-field count for ViewDataBinding.
   */
  public ExploreRemakeFilterBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setCallbacks(@Nullable ExploreRemakeFilterBrandAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterBrandAdapter.Callbacks getCallbacks() {
    return callbacks;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterBrandItem.Item item);

  @Nullable
  public ExploreRemakeFilterBrandItem.Item getItem() {
    return item;
  }

  @NonNull
  public static ExploreRemakeFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the parent and the attach choice reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ExploreRemakeFilterBrandItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_brand_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterBrandItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_brand_item, root, attachToRoot, component);
  }

  public static ExploreRemakeFilterBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the brand-item layout, since the result is cast to this type.
    return (ExploreRemakeFilterBrandItemBinding)bind(component, view, R.layout.explore_remake_filter_brand_item);
  }
}
