/*
 * Declares the binding for the card that groups recommended brands. It exposes the nested list and
 * the title text view, holds a RecommendedContainer item, and provides factories for the
 * new_product_remake_brand_recommended_master_item layout. Overloads without a component delegate,
 * with the default component, to the deprecated overloads. Those inflate through inflateInternal
 * or bind an existing view.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductRemakeBrandRecommendedMasterItemBinding extends ViewDataBinding {
  /**
   * The binding sets no data on this list; only the reference is exposed.
   */
  @NonNull
  public final RecyclerView brandRecommendedRV;

  /**
   * Its text is picked in the implementation from the number of items in the container.
   */
  @NonNull
  public final TextViewInterSemibold recommendTV;

  /**
   * Set through setItem in the implementation. Null is allowed and yields the same title as a
   * count of zero.
   */
  public NewProductRemakeBrandItem.RecommendedContainer mItem;

  public NewProductRemakeBrandRecommendedMasterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView brandRecommendedRV, TextViewInterSemibold recommendTV) {
    // The implementation passes 0 observed local fields, so only setItem and invalidateAll trigger
    // a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRecommendedRV = brandRecommendedRV;
    this.recommendTV = recommendTV;
  }

  public abstract void setItem(@Nullable NewProductRemakeBrandItem.RecommendedContainer item);

  @Nullable
  public NewProductRemakeBrandItem.RecommendedContainer getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeBrandRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeBrandRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewProductRemakeBrandRecommendedMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeBrandRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the card is returned
    // unattached.
    return ViewDataBinding.<NewProductRemakeBrandRecommendedMasterItemBinding>inflateInternal(inflater, R.layout.new_product_remake_brand_recommended_master_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeBrandRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewProductRemakeBrandRecommendedMasterItemBinding>inflateInternal(inflater, R.layout.new_product_remake_brand_recommended_master_item, null, false, component);
  }

  @Deprecated
  public static NewProductRemakeBrandRecommendedMasterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (NewProductRemakeBrandRecommendedMasterItemBinding)bind(component, view, R.layout.new_product_remake_brand_recommended_master_item);
  }
}
