/*
 * Declares the typed binding for the average-selling row layout: two public final text views
 * (category name and price) plus the bound item held in mItem. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_estimator_average_selling, using the default binding component when none is given
 * and casting the result to this type. The subclass supplies setItem and the rebinding logic.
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

public abstract class ItemEstimatorAverageSellingBinding extends ViewDataBinding {

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular categoryName;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold priceText;
  /**
   * Written by the subclass's setItem and read by getItem. Because the field is public, assigning
   * it directly bypasses setItem's dirty bit and rebind request, so the views would not refresh.
   */
  public com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingItem mItem;

  /**
   * Receives views the subclass has already taken from the mapped bindings array; the local field
   * count goes straight to ViewDataBinding.
   */
  public ItemEstimatorAverageSellingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.fenradex.library.fontView.TextViewInterRegular categoryName,
      com.fenradex.library.fontView.TextViewInterSemibold priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.priceText = priceText;
  }

  public abstract void setItem(
      @Nullable com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingItem item);

  @Nullable
  public com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingItem getItem() {
    return mItem;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * component-taking forms.
   */
  @NonNull
  public static ItemEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, this passes null and false, so the caller must attach the returned root
    // itself.
    return (ItemEstimatorAverageSellingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_estimator_average_selling, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEstimatorAverageSellingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_estimator_average_selling, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemEstimatorAverageSellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstimatorAverageSellingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEstimatorAverageSellingBinding)ViewDataBinding.bind(component, view, R.layout.item_estimator_average_selling);
  }
}
