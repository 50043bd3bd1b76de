/*
 * Declares the view references and bound variables for the recommended-category row layout, and
 * leaves setItem and setCallbacks to the implementing class. The static inflate and bind methods
 * build an instance for the new_product_remake_category_recommended_item layout. When no binding
 * component is given, they use DataBindingUtil's default one.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryRecommendListAdapter;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class NewProductRemakeCategoryRecommendedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Public so the implementing class and its click handling can read them. The getters below
   * return whatever the setters last stored, which may be null.
   */
  public NewProductRemakeCategoryRecommendListAdapter.Callbacks mCallbacks;

  public NewProductCategoryRecommendedItem mItem;

  public NewProductRemakeCategoryRecommendedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioBtn, TextViewInterRegular subTitleTV,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setCallbacks(
      @Nullable NewProductRemakeCategoryRecommendListAdapter.Callbacks callbacks);

  @Nullable
  public NewProductRemakeCategoryRecommendListAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable NewProductCategoryRecommendedItem item);

  @Nullable
  public NewProductCategoryRecommendedItem getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeCategoryRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. root and attachToRoot behave as they do
    // for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeCategoryRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is never attached here, whatever the
    // bindingComponent.
    return ViewDataBinding.<NewProductRemakeCategoryRecommendedItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_recommended_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewProductRemakeCategoryRecommendedItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_recommended_item, root, attachToRoot, bindingComponent);
  }

  public static NewProductRemakeCategoryRecommendedItemBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeCategoryRecommendedItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so that the view is matched against this layout and the result can
    // be cast to this binding type.
    return (NewProductRemakeCategoryRecommendedItemBinding)bind(bindingComponent, view, R.layout.new_product_remake_category_recommended_item);
  }
}
