/*
 * Declares the binding for a recommended-brand row: it exposes the row's radio button, holds the
 * item and callbacks variables, and offers static factories for the
 * new_product_remake_brand_recommended_item layout. The overloads without a component pass the
 * default component on to the deprecated ones. Those either inflate the layout through
 * inflateInternal or bind an existing view.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandRecommendListAdapter;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class NewProductRemakeBrandRecommendedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioBtn;

  /**
   * Filled by setCallbacks in the implementation and read by its click handler at tap time, not
   * during binding.
   */
  public NewProductRemakeBrandRecommendListAdapter.Callbacks mCallbacks;

  /**
   * Holds the row's item; the implementation reads it both when binding views and when forwarding
   * a tap.
   */
  public NewProductBrandRecommendedItem mItem;

  public NewProductRemakeBrandRecommendedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioBtn) {
    // The implementation passes 0 observed local fields, so only the setters and invalidateAll
    // ever schedule a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
  }

  /**
   * Abstract so the implementation can set its own dirty bit and request a rebind along with
   * storing the field.
   */
  public abstract void setCallbacks(
      @Nullable NewProductRemakeBrandRecommendListAdapter.Callbacks callbacks);

  @Nullable
  public NewProductRemakeBrandRecommendListAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable NewProductBrandRecommendedItem item);

  @Nullable
  public NewProductBrandRecommendedItem getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeBrandRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeBrandRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewProductRemakeBrandRecommendedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeBrandRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NewProductRemakeBrandRecommendedItemBinding>inflateInternal(inflater, R.layout.new_product_remake_brand_recommended_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeBrandRecommendedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<NewProductRemakeBrandRecommendedItemBinding>inflateInternal(inflater, R.layout.new_product_remake_brand_recommended_item, null, false, component);
  }

  @Deprecated
  public static NewProductRemakeBrandRecommendedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (NewProductRemakeBrandRecommendedItemBinding)bind(component, view, R.layout.new_product_remake_brand_recommended_item);
  }
}
