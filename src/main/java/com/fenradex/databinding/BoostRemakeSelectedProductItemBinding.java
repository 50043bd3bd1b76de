/*
 * Declares the binding type for the selected-product layout. It exposes the product image and the
 * remove button, and holds the AddedProductItem and the adapter callbacks that a subclass must
 * bind through the abstract setters. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, which then inflates or binds
 * R.layout.boost_remake_selected_product_item.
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
import com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel;
import com.fenradex.model.boostRemake.product.BoostRemakeSelectedProductAdapter;

public abstract class BoostRemakeSelectedProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ImageView removeBtn;

  /**
   * Public so that subclasses can assign it; outside code should use setCallbacks so that a rebind
   * is requested.
   */
  public BoostRemakeSelectedProductAdapter.Callbacks mCallbacks;

  public BoostRemakeProductResponseModel.AddedProductItem mItem;

  public BoostRemakeSelectedProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImg, ImageView removeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
    this.removeBtn = removeBtn;
  }

  /**
   * A subclass sets the field and marks it dirty; the getter only returns the field.
   */
  public abstract void setCallbacks(@Nullable BoostRemakeSelectedProductAdapter.Callbacks callbacks);

  @Nullable
  public BoostRemakeSelectedProductAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable BoostRemakeProductResponseModel.AddedProductItem item);

  @Nullable
  public BoostRemakeProductResponseModel.AddedProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static BoostRemakeSelectedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeSelectedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostRemakeSelectedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller adds the root view to a
    // parent itself.
    return ViewDataBinding.<BoostRemakeSelectedProductItemBinding>inflateInternal(inflater, R.layout.boost_remake_selected_product_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BoostRemakeSelectedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoostRemakeSelectedProductItemBinding>inflateInternal(inflater, R.layout.boost_remake_selected_product_item, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the cast in the two-argument overload
   * expects that layout's binding.
   */
  public static BoostRemakeSelectedProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeSelectedProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoostRemakeSelectedProductItemBinding)bind(component, view, R.layout.boost_remake_selected_product_item);
  }
}
