/*
 * Declares the view references and the single bound item for the recommended-categories master
 * row, which holds a RecyclerView and a heading text view. The implementing class supplies
 * setItem. The static inflate and bind methods build an instance for the
 * new_product_remake_category_recommended_master_item layout, using the default binding component
 * when none is passed.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductRemakeCategoryRecommendedMasterItemBinding extends ViewDataBinding {
  /**
   * The nested list for recommended entries. This class only keeps the reference and sets no
   * adapter.
   */
  @NonNull
  public final RecyclerView categoryRecommendedRV;

  @NonNull
  public final TextViewInterSemibold recommendTV;

  /**
   * Public so the implementing class can store it. getItem returns it as stored, null until set.
   */
  public NewProductRemakeCategoryItem.RecommendedContainer mItem;

  public NewProductRemakeCategoryRecommendedMasterItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView categoryRecommendedRV,
      TextViewInterSemibold recommendTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecommendedRV = categoryRecommendedRV;
    this.recommendTV = recommendTV;
  }

  /**
   * Implementations store the container and schedule a rebind. There is no callbacks variable for
   * this row.
   */
  public abstract void setItem(@Nullable NewProductRemakeCategoryItem.RecommendedContainer item);

  @Nullable
  public NewProductRemakeCategoryItem.RecommendedContainer getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeCategoryRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot follow
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeCategoryRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<NewProductRemakeCategoryRecommendedMasterItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_recommended_master_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryRecommendedMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewProductRemakeCategoryRecommendedMasterItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_recommended_master_item, root, attachToRoot, bindingComponent);
  }

  public static NewProductRemakeCategoryRecommendedMasterItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeCategoryRecommendedMasterItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id so that the existing view is bound as this binding type.
    return (NewProductRemakeCategoryRecommendedMasterItemBinding)bind(bindingComponent, view, R.layout.new_product_remake_category_recommended_master_item);
  }
}
