/*
 * Declares the typed binding for the similar-product row layout. It holds the five views the
 * layout exposes and the product item they show, and leaves it to the concrete subclass to decide
 * how the item reaches those views. Callers get an instance in one of two ways: the static inflate
 * overloads inflate the layout, and bind wraps a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPriceItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.card.MaterialCardView;

public abstract class NewProductRemakeSimilarProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final TextViewInterRegular pBoxBrandTV;

  @NonNull
  public final MaterialCardView pBoxCoverCV;

  @NonNull
  public final TextViewInterRegular pBoxPriceTV;

  @NonNull
  public final TextViewInterRegular primaryBadge;

  /**
   * Last item handed to setItem. Writing this field directly does not request a rebind, so the
   * views keep their old values until something else triggers one.
   */
  public NewProductRemakeSimilarProductPriceItem.ProductBoxItem mItem;

  /**
   * Receives views that the subclass has already located and cast. The binding component, root and
   * local field count go unchanged to ViewDataBinding.
   */
  public NewProductRemakeSimilarProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIV, TextViewInterRegular pBoxBrandTV,
      MaterialCardView pBoxCoverCV, TextViewInterRegular pBoxPriceTV,
      TextViewInterRegular primaryBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIV = coverIV;
    this.pBoxBrandTV = pBoxBrandTV;
    this.pBoxCoverCV = pBoxCoverCV;
    this.pBoxPriceTV = pBoxPriceTV;
    this.primaryBadge = primaryBadge;
  }

  /**
   * Abstract so the implementation can mark the item dirty and schedule a rebind, in addition to
   * storing the item.
   */
  public abstract void setItem(@Nullable NewProductRemakeSimilarProductPriceItem.ProductBoxItem item);

  @Nullable
  public NewProductRemakeSimilarProductPriceItem.ProductBoxItem getItem() {
    // Returns null until an item has been set, or after null was set.
    return mItem;
  }

  @NonNull
  public static NewProductRemakeSimilarProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When root is null, layout
    // params from the XML have no parent to apply to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeSimilarProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.new_product_remake_similar_product_item and returns the
    // binding created for its root view.
    return ViewDataBinding.<NewProductRemakeSimilarProductItemBinding>inflateInternal(inflater, R.layout.new_product_remake_similar_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductRemakeSimilarProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view somewhere
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeSimilarProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewProductRemakeSimilarProductItemBinding>inflateInternal(inflater, R.layout.new_product_remake_similar_product_item, null, false, component);
  }

  public static NewProductRemakeSimilarProductItemBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from this layout, because the lookup below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeSimilarProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewProductRemakeSimilarProductItemBinding)bind(component, view, R.layout.new_product_remake_similar_product_item);
  }
}
